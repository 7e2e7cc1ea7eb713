/*
 * A single adapter class plays many unrelated roles. Each constructor records a kind number and
 * stores a delegate in target, and each interface method casts target to the one type it works
 * with. A method that does not match how the instance was built therefore fails with a
 * ClassCastException. The roles include a JSON response converter, a content-provider query and
 * close wrapper, a window-insets listener for a coordinator layout, cascading-menu hover and
 * submenu callbacks, list diff callbacks, analytics-to-breadcrumb forwarding and image-load state
 * callbacks. Only onStart and toString branch on kind, and registerBreadcrumbHandler can replace
 * target after construction.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase;

import com.skydoves.landscapist.ImageLoadState;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class CompatHolder implements MenuPresenterCallback, ProgressCallbacks, TaskContinuation, AnalyticsEventReceiver, ContentInfoDelegate, MenuHoverListener, ResponseConverter, InsetsListener, ImageTarget, BreadcrumbSource, ContentQueryWrapper, AnalyticsEventLogger {
    public static final IndexedHelper sharedHelper = new IndexedHelper(15);
    /**
     * Shared instance that the kind 2 constructor places second in its component array, after the
     * base component.
     */
    public static final IndexedComponent sharedFactory = new IndexedComponent(13);
    public static volatile CompatHolder instance;

    /**
     * Fixed by each constructor, it records which type target holds; onStart and toString read it
     * to pick a branch.
     */
    public int kind;
    /**
     * Delegate whose runtime type depends on the constructor used; methods cast it without
     * checking.
     */
    public Object target;

    public static final LogSink sharedHandler = new LogSink();

    /**
     * Kinds 2, 12 and 20 each get a purpose-built target: a two-element composite, an indexed
     * registry, or a handler created for the main looper; every other kind gets an empty list.
     */
    public CompatHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                {
                    int version = RuntimeVersion.CURRENT;
                    Component[] components = {Components.BASE, sharedFactory};
                    CompositeComponent composite = new CompositeComponent(2, components);
                    Charset charset = DefaultCharsets.PRIMARY;
                    this.target = composite;
                    return;
                }
            case 12:
                this.target = new IndexedRegistry(14);
                return;
            case 20:
                this.target = HandlerUtils.createAsync(Looper.getMainLooper());
                return;
            default:
                // A copy-on-write list can be iterated while other threads add or remove entries,
                // because each change copies the backing array.
                this.target = new CopyOnWriteArrayList<>();
                return;
        }
    }

    private void clearDrawableFirst(Drawable drawable) {
    }

    private void clearDrawableSecond(Drawable drawable) {
    }

    private void clearDrawableThird(Drawable drawable) {
    }

    private void clearDrawableFourth(Drawable drawable) {
    }

    /**
     * Target stays null here until something assigns it, for example registerBreadcrumbHandler.
     */
    public CompatHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * The caller supplies the delegate directly, so its type must match what the methods used for
     * this kind cast target to.
     */
    public CompatHolder(int kind, Object value) {
        this.kind = kind;
        this.target = value;
    }

    /**
     * All three arguments are null-checked before the lookup is built, so a missing one throws
     * NullPointerException and no target is stored.
     */
    public CompatHolder(ModelStore owner, ViewModelFactory factory, ViewModelExtras extras) {
        super();
        this.kind = 1;
        Objects.requireNonNull(owner);
        Objects.requireNonNull(factory);
        Objects.requireNonNull(extras);
        ViewModelLookup viewModel = new ViewModelLookup(owner, factory, extras);
        this.target = viewModel;
    }

    public CompatHolder(ViewModelOwner owner, ViewModelFactory factory) {
        // The creation extras come from casting owner to DefaultViewModelSource, so owner must
        // implement that interface as well as supply a store.
        this(owner.getViewModelStore(), Objects.requireNonNull(factory), ((DefaultViewModelSource) owner).getDefaultViewModelCreationExtras());
    }

    /**
     * Models are keyed by the default-key prefix plus the class's qualified name; for class
     * a.b.Foo the key is "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.Foo", so repeated
     * calls for one class share a key. A null qualified name goes to illegalArgument instead of a
     * lookup.
     */
    public ViewModelBase obtainViewModel(ModelClass modelClass) {
        ViewModelLookup helper = (ViewModelLookup) this.target;
        String key = modelClass.qualifiedName();
        if (key != null) {
            String tag = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key);
            return helper.get(modelClass, tag);
        }
        ThrowHelper.illegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }

    public CompatHolder(WorkDatabase database) {
        super();
        this.kind = 27;
        Objects.requireNonNull(database);
        this.target = database;
    }

    public CompatHolder(TextView textView) {
        super();
        this.kind = 24;
        this.target = new TextViewEmojiHelper(textView);
    }

    public CompatHolder(EditText editText) {
        super();
        this.kind = 23;
        this.target = new EditTextHelper(editText, 27);
    }

    /**
     * Only the adapter is kept; convert later casts target back to it to read each response.
     */
    public CompatHolder(com.google.gson.a factory, com.google.gson.b adapter) {
        super();
        this.kind = 26;
        this.target = adapter;
    }

    @Override
    public Object convert(Object responseBody) {
        HttpBody typedResponse = (HttpBody) responseBody;
        BomSkippingReader responseHandler = typedResponse.reader;
        if (responseHandler == null) {
            ByteSource source = typedResponse.source();
            MediaTypeInfo contentType = typedResponse.contentType();
            // The charset comes from the content type when there is one; with no content type, or
            // one naming no charset, the default charset is used instead.
            Charset charset = contentType != null ? MediaTypeInfo.charsetOf(contentType) : null;
            if (charset == null) {
                charset = TextCharsets.DEFAULT;
            }
            responseHandler = new BomSkippingReader(source, charset);
            // Caching the reader on the body means a later call on the same body reuses it rather
            // than building a second reader over the same source.
            typedResponse.reader = responseHandler;
        }
        JsonTokenReader jsonReader = new JsonTokenReader(responseHandler);
        jsonReader.strictness = 2;
        try {
            Object parsedValue = ((com.google.gson.b) this.target).b(jsonReader);
            // Peeking one more token checks that the value used up the input; any token other than
            // 10 leads to the "not fully consumed" error.
            int token = jsonReader.peekToken();
            if (token != 10) {
                throw new JsonIoError("JSON document was not fully consumed.", 4);
            }
            return parsedValue;
        } finally {
            typedResponse.close();
        }
    }

    /**
     * Kind 28 uses a platform-backed content-info object on API 25 and above, and a holder that
     * simply keeps the three values on older versions.
     */
    public CompatHolder(Uri uri, ClipDescription description, Uri linkUri) {
        super();
        this.kind = 28;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new InputContentInfoApi25(uri, description, linkUri);
            return;
        }
        this.target = new InputContentInfoHolder(uri, description, linkUri, 18);
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View rootView, InsetsCompat insets) {
        InsetsImpl windowInsets = insets.impl;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        if (!Objects.equals(coordinatorLayout.B, insets)) {
            coordinatorLayout.B = insets;
            boolean hasTopInset = insets.systemWindowInsetTop() > 0;
            coordinatorLayout.C = hasTopInset;
            // Drawing stays enabled when there is a top inset or a background; e.g. a top inset of
            // 24 gives hasTopInset true, so willNotDraw is false even without a background.
            coordinatorLayout.setWillNotDraw((hasTopInset || coordinatorLayout.getBackground() != null) ? false : true);
            if (!windowInsets.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                // The scan stops early at a child that fits system windows, has a behavior, and
                // leaves the insets consumed.
                for (int i = 0; i < childCount; i++) {
                    View child = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = ViewCompatRegistry.viewMap;
                    if (child.getFitsSystemWindows() && ((CoordinatorParams) child.getLayoutParams()).behavior != null && windowInsets.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItemImpl callback) {
        CascadingPopup menuHelper = (CascadingPopup) this.target;
        menuHelper.subMenuHoverHandler.removeCallbacksAndMessages(null);
        ArrayList items = menuHelper.showingMenus;
        int menuIndex = items.size();
        for (int i = 0; i < menuIndex; i++) {
            if (menu == ((ShowingMenuInfo) items.get(i)).menu) {
                int nextIndex = i + 1;
                ShowingMenuInfo nextInfo = nextIndex < items.size() ? (ShowingMenuInfo) items.get(nextIndex) : null;
                // The menu is passed as the message token so onItemHoverExit can cancel exactly
                // this callback with removeCallbacksAndMessages(menu).
                menuHelper.subMenuHoverHandler.postAtTime(new HoverSubmenuRunnable(this, nextInfo, callback, menu, 0), menu, SystemClock.uptimeMillis() + 200);
                return;
            }
        }
    }

    /**
     * Reads the item at each position from the old and new lists and asks the item callback for a
     * change payload; if either item is null, an AssertionError is thrown.
     */
    public Object changePayload(int oldPosition, int newPosition) {
        DiffLists asyncAdapter = (DiffLists) this.target;
        Object oldItem = asyncAdapter.oldList.get(oldPosition);
        Object newItem = asyncAdapter.newList.get(newPosition);
        if (oldItem != null && newItem != null) {
            return ((ItemDiffCallback) ((ListDiffer) asyncAdapter.differ).config.itemCallback).getChangePayload(oldItem, newItem);
        }
        throw new AssertionError();
    }

    @Override
    public void close() {
        try {
            ContentProviderClient client = (ContentProviderClient) this.target;
            if (client != null) {
                if (client instanceof AutoCloseable) {
                    ((AutoCloseable) client).close();
                    return;
                }
                if (client instanceof ExecutorService) {
                    ExecutorUtils.closeExecutor((ExecutorService) client);
                    return;
                }
                client.release();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) this.target;
        Cursor cursor = null;
        if (client != null) {
            try {
                cursor = client.query(uri, projection, "query = ?", selectionArgs, null, null);
            } catch (RemoteException e) {
                Log.w("FontsProvider", "Unable to query the content provider", e);
            }
        }
        return cursor;
    }

    /**
     * This accessor and the three after it assume kind 16, where target is a platform ContentInfo;
     * each forwards the call unchanged.
     */
    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.target;
    }

    /**
     * Kind 18 keeps only the reporter; then() reads its controller when settings arrive.
     */
    public CompatHolder(CrashReportRequest reporter, String previousSessionId) {
        super();
        this.kind = 18;
        this.target = reporter;
    }

    public CompatHolder(Context context, Uri uri) {
        super();
        this.kind = 25;
        // An unstable client may be null when no provider matches the URI; query and close both
        // handle a null target.
        ContentProviderClient resolverClient = context.getContentResolver().acquireUnstableContentProviderClient(uri);
        this.target = resolverClient;
    }

    /**
     * Builds {"name": type, "parameters": {...}} from the bundle's entries; e.g. type "purchase"
     * with value=5 gives {"name":"purchase","parameters":{"value":5}}. JSONObject.put can throw
     * JSONException, which callers must handle.
     */
    public static String serializeEvent(String type, Bundle params) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject paramsJson = new JSONObject();
        Iterator keyIterator = params.keySet().iterator();
        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            paramsJson.put(key, params.get(key));
        }
        json.put("name", type);
        json.put("parameters", paramsJson);
        return json.toString();
    }

    public static void reportLoggingError(String message, LogRecordData record) {
        StringBuilder builder = new StringBuilder();
        // Nanoseconds are divided by 1,000,000 to get milliseconds for Date; e.g. 1,500,000,000 ns
        // becomes 1500 ms.
        Date date = new Date(record.timestampNanos / 1000000L);
        builder.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date));
        builder.append(": logging error [");
        LogSite logSite = record.logSite;
        // A log site must be present. With one, the line "<time>: logging error [<site>]:
        // <message>" goes to standard error and is flushed; without one, illegalState is called.
        if (logSite != null) {
            SharedUtils.appendLogSite(1, logSite, builder);
            StringBuilder line = builder.append("]: ").append(message);
            System.err.println(line);
            System.err.flush();
            return;
        }
        ThrowHelper.illegalState("cannot request log site information prior to postProcess()");
    }

    @Override
    public void logAppExceptionEvent(Bundle eventParams) {
        MeasurementConnector firebaseAnalytics = (MeasurementConnector) ((MeasurementConnectorApi) this.target);
        firebaseAnalytics.getClass();
        boolean shouldSkip = AnalyticsRestrictions.originBlocklist.contains("clx") || AnalyticsRestrictions.eventBlocklist.contains("_ae");
        if (!shouldSkip) {
            KeyList screenViewKeys = AnalyticsRestrictions.paramBlocklist;
            int count = screenViewKeys.count;
            for (int i = 0; i < count; i++) {
                String key = (String) screenViewKeys.get(i);
                if (eventParams.containsKey(key)) {
                    shouldSkip = true;
                    break;
                }
            }
        }
        if (!shouldSkip) {
            eventParams.putLong("_r", 1L);
            firebaseAnalytics.sdk.logEvent("clx", "_ae", eventParams);
        }
    }

    @Override
    public void onEvent(String eventType, Bundle eventParams) {
        BreadcrumbHandler analyticsEventLogger = (BreadcrumbHandler) this.target;
        if (analyticsEventLogger != null) {
            String eventData;
            try {
                eventData = serializeEvent(eventType, eventParams);
                String breadcrumb = "$A$:" + eventData;
                CrashlyticsSession crashlyticsCore = analyticsEventLogger.session;
                ((SerialWorker) crashlyticsCore.workers.worker).submit(new BreadcrumbTask(crashlyticsCore, System.currentTimeMillis() - crashlyticsCore.startTime, breadcrumb));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler analyticsEventLogger) {
        this.target = analyticsEventLogger;
        boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
        if (isLoggable) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public BackgroundTask then(Object settings) {
        AppSettings appSettings = (AppSettings) settings;
        CrashReportController crashReportSender = ((CrashReportRequest) this.target).controller;
        if (appSettings != null) {
            BackgroundTask compositeSignal = SharedUtils.whenAllTasks(Arrays.asList(new BackgroundTask[]{CrashReportController.logAppExceptionEvents(crashReportSender), crashReportSender.reportingCoordinator.sendReports(null, (SerialWorker) crashReportSender.workers.worker)}));
            return compositeSignal;
        }
        Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
        return SharedUtils.completedTask(null);
    }

    public CompatHolder(ContentInfo contentInfo) {
        super();
        this.kind = 16;
        // The null check runs before target is set, so a null ContentInfo throws and leaves target
        // unset.
        Objects.requireNonNull(contentInfo);
        this.target = (ContentInfo) contentInfo;
    }

    /**
     * If either item is null, the result is true only when both are null; e.g. old null and new
     * non-null gives false.
     */
    public boolean areItemsSame(int oldPosition, int newPosition) {
        DiffLists asyncAdapter = (DiffLists) this.target;
        Object oldItem = asyncAdapter.oldList.get(oldPosition);
        Object newItem = asyncAdapter.newList.get(newPosition);
        if (oldItem != null && newItem != null) {
            return ((ItemDiffCallback) ((ListDiffer) asyncAdapter.differ).config.itemCallback).areItemsTheSame(oldItem, newItem);
        }
        return oldItem == null && newItem == null;
    }

    /**
     * Two null items count as equal contents, but exactly one null throws AssertionError rather
     * than returning false.
     */
    public boolean areContentsSame(int oldPosition, int newPosition) {
        DiffLists asyncAdapter = (DiffLists) this.target;
        Object oldItem = asyncAdapter.oldList.get(oldPosition);
        Object newItem = asyncAdapter.newList.get(newPosition);
        if (oldItem != null && newItem != null) {
            return ((ItemDiffCallback) ((ListDiffer) asyncAdapter.differ).config.itemCallback).areContentsTheSame(oldItem, newItem);
        }
        if (oldItem == null && newItem == null) {
            return true;
        }
        throw new AssertionError();
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        MenuPresenterBase toolbar = (MenuPresenterBase) this.target;
        if (menu != toolbar.menu) {
            ((NestedMenuBuilder) menu).item.getClass();
            MenuPresenterCallback registeredCallback = toolbar.callback;
            if (registeredCallback != null) {
                return registeredCallback.onOpenSubMenu(menu);
            }
        }
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean isMenuChanged) {
        if (menu instanceof NestedMenuBuilder) {
            ((NestedMenuBuilder) menu).parentMenu.getRootMenu().close(false);
        }
        MenuPresenterBase toolbar = (MenuPresenterBase) this.target;
        MenuPresenterCallback delegate = toolbar.callback;
        if (delegate == null) {
            return;
        }
        delegate.onCloseMenu(menu, isMenuChanged);
    }

    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem selectedItem) {
        CascadingPopup menuHelper = (CascadingPopup) this.target;
        menuHelper.subMenuHoverHandler.removeCallbacksAndMessages(menu);
    }

    public void notifyChanged() {
        ((ChangeTarget) this.target).getClass();
    }

    @Override
    public void onSelected(int position) {
    }

    @Override
    public void onSuccess(Drawable drawable) {
        int kind = this.kind;
    }

    @Override
    public void onError(Drawable drawable) {
        int kind = this.kind;
    }

    @Override
    public void onProgress(int chunkIndex, float chunkProgress) {
    }

    @Override
    public void onStateChanged(int loadState) {
    }

    @Override
    public void onStart(Drawable drawable) {
        int kind = this.kind;
        ImagePainter noPainter = null;
        switch (kind) {
            case 8:
                {
                    PainterStateHolder source = (PainterStateHolder) this.target;
                    LoadingState phase = new LoadingState(drawable != null ? source.toPainter(drawable) : noPainter);
                    source.updateState(phase);
                    return;
                }
            default:
                {
                    StateProducer panel = (StateProducer) this.target;
                    ImageLoadState.Loading loading = ImageLoadState.Loading.INSTANCE;
                    Object representation = ((ChannelImpl) panel).trySend(loading);
                    if (!(representation instanceof FailedSend)) {
                        KotlinUnit unit = (KotlinUnit) representation;
                    } else {
                        // The channel refused the state, so it is sent blocking instead.
                        SuspendBlock block = new SuspendBlock(panel, loading, null, 4);
                        // runBlocking holds the calling thread until the blocking send finishes.
                        SendResult result = (SendResult) CoroutineRunner.runBlocking(EmptyContext.INSTANCE, block);
                        Object finalValue = result.value;
                    }
                    return;
                }
        }
    }

    /**
     * Both arguments are null-checked before the event is built, so a null one throws
     * NullPointerException and nothing is sent.
     */
    public void dispatchEvent(EventType event, List content) {
        ((EventSink) this.target).send(new ListEvent(Objects.requireNonNull(event), Objects.requireNonNull(content)));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 16:
                ContentInfo contentInfo = (ContentInfo) this.target;
                String description = "ContentInfoCompat{" + contentInfo + "}";
                return description;
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable propagates as it is;
        // the return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
