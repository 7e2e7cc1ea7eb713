/*
 * Holds one target object and implements many small callback roles on top of it. Each method casts
 * target to the type its role needs, so a call that doesn't match what the instance holds fails
 * with ClassCastException. The roles include canceling a task, finding a connection across routes,
 * delivering fragment results, reporting horizontal bounds for a layout manager, logging profile
 * installs, resuming a continuation from an HTTP call, and gating hardware bitmaps. Others cover
 * nested scrolling, JSON output, focus and keyboard handling, splash theming, settings parsing and
 * subscription tracking. Apart from construction, only runWithSubscriptions replaces target.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalor.app.MainActivity;
import com.bratalor.app.R;

import io.nekohasekai.libbox.StringIterator;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

public class DelegatingCallbacks implements Releasable, ResultCallback, ConnectionFinder, InstallDiagnostics, FlingController, ChildBoundsCallback, ValueMapper, StringIterator, CallCallback, HardwareBitmapPolicy, InstanceProvider {
    /**
     * Left null by the no-argument constructor and by unlisted codes in the int constructor.
     */
    public Object target;

    @Override
    public void release() {
        boolean bl = this.isReleased();
        // An already released instance returns early, so repeated calls cancel the task once, with
        // a null cause.
        if (bl) {
            return;
        }
        ((CancellableTask) this.target).cancel(null);
    }

    @Override
    public Object apply() {
        return (ProvidedInstance)this.target;
    }

    @Override
    public boolean isReleased() {
        boolean bl = ((CancellableTask)this.target).isActive();
        // XOR with true negates, so the instance counts as released once the task is no longer
        // active.
        return bl ^ true;
    }

    @Override
    public PooledConnection find() {
        try {
            IOException iOException = null;

            // The loop repeats until the call is canceled. Each pass takes a plan; a plan that
            // isn't ready connects TCP and then TLS, and a ready or connected plan returns
            // handleSuccess().
            while (!((ConnectionRoutePlanner)this.target).call.canceled) {
                try {
                    ConnectionPlan plan = ((ConnectionRoutePlanner)this.target).plan();
                    if (!plan.isReady()) {
                        ConnectAttempt attempt = plan.connectTcp();
                        // TLS is tried only when the TCP step neither failed nor produced a
                        // follow-up plan.
                        if (attempt.nextPlan == null && attempt.failure == null) {
                            attempt = plan.connectTlsEtc();
                        }
                        ConnectionPlan nextPlan = attempt.nextPlan;
                        Throwable failure = attempt.failure;
                        if (failure != null) {
                            throw failure;
                        }
                        // A follow-up plan goes to the front of the planner's deferredPlans, and
                        // the loop starts over.
                        if (nextPlan != null) {
                            ((ConnectionRoutePlanner)this.target).deferredPlans.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.handleSuccess();
                }
                catch (IOException iOException2) {
                    // The first IOException is the one finally thrown. Later ones are attached to
                    // it as suppressed, so every route's failure is kept.
                    if (iOException == null) {
                        iOException = iOException2;
                    } else {
                        ExceptionUtils.addSuppressed(iOException, iOException2);
                    }
                    // The search retries while the planner reports more routes; otherwise the
                    // collected exception ends it.
                    if (((ConnectionRoutePlanner)this.target).hasMoreRoutes(null)) continue;
                    throw iOException;
                }
            }
            IoFailures.fail("Canceled");
            return null;
        }
        catch (Throwable throwable) {
            // Anything thrown, checked or not, is rethrown unchanged through sneakyThrow instead
            // of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onResult(Object object) {
        ActivityResultData result = (ActivityResultData)object;
        FragmentManager fragmentManager = (FragmentManager)this.target;
        // With no pending launch record, the result is logged and dropped.
        LaunchedFragmentRecord record = (LaunchedFragmentRecord)fragmentManager.F.pollLast();
        if (record == null) {
            Log.w((String)"FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = record.who;
        int requestCode = record.requestCode;
        // The fragment is looked up by the record's who key. An unknown key also drops the result
        // with a warning; otherwise the request code, result code and data go to onActivityResult.
        Fragment fragment = fragmentManager.c.c(who);
        if (fragment == null) {
            Log.w((String)"FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(requestCode, result.resultCode, result.data);
    }

    @Override
    public ConnectionRoutePlanner getRoutePlanner() {
        return (ConnectionRoutePlanner)this.target;
    }

    @Override
    public int getChildStart(View view) {
        // The start edge is horizontal: the decorated left edge minus the left margin, so the
        // margin counts toward the child's extent. getChildEnd mirrors this on the right.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerLayoutParams)view.getLayoutParams();
        int n = ((RecyclerView.LayoutManager)this.target).getDecoratedLeft(view);
        int n2 = layoutParams.leftMargin;
        return n - n2;
    }

    @Override
    public void onProfileCompressed() {
        Log.d((String)"ProfileInstaller", (String)"DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public Object map(Object object) {
        // A null mapped value becomes an empty Optional rather than null.
        return Optional.ofNullable(((ValueMapper)this.target).map((MapperInput)object));
    }

    @Override
    public boolean hasNext() {
        return ((Iterator)this.target).hasNext();
    }

    @Override
    public void onInstallResult(int n, Object object) {
        // Codes without a case, such as 0 or 9, log an empty string.
        Object object2 = "";
        switch (n) {
            default: {
                break;
            }
            case 11: {
                object2 = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
            case 10: {
                object2 = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 8: {
                object2 = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 7: {
                object2 = "RESULT_IO_EXCEPTION";
                break;
            }
            case 6: {
                object2 = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 5: {
                object2 = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 4: {
                object2 = "RESULT_NOT_WRITABLE";
                break;
            }
            case 3: {
                object2 = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 2: {
                object2 = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 1: {
                object2 = "RESULT_INSTALL_SUCCESS";
            }
        }
        // Codes 6, 7 and 8 are logged as errors with the passed object as the throwable; all
        // others are logged as debug messages. The code is then stored as the receiver's result
        // code.
        if (n != 6 && n != 7 && n != 8) {
            Log.d((String)"ProfileInstaller", (String)object2);
        } else {
            Log.e((String)"ProfileInstaller", (String)object2, (Throwable)object);
        }
        ((ProfileInstallReceiver)this.target).setResultCode(n);
    }

    @Override
    public int getParentStart() {
        return ((RecyclerView.LayoutManager)this.target).getPaddingLeft();
    }

    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        // A successful raw response resumes the continuation with the body. Any other response
        // resumes it with a failure wrapping an HttpFailureException built from the response.
        boolean bl = response.rawResponse.successful;
        SuspendedContinuation continuation = (SuspendedContinuation)this.target;
        if (bl) {
            continuation.resumeWith(response.body);
            return;
        }
        HttpFailureException exception = new HttpFailureException(response);
        continuation.resumeWith(new ResultFailure(exception));
    }

    @Override
    public int getParentEnd() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)this.target;
        // The parent's end is its width minus the right padding, matching getParentStart's left
        // padding.
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public int len() {
        return 0;
    }

    @Override
    public void onFailure(ApiCall call, Throwable throwable) {
        ((SuspendedContinuation)this.target).resumeWith(new ResultFailure(throwable));
    }

    @Override
    public boolean allowHardwareWorkerThread() {
        DescriptorCounter counter = DescriptorCounter.INSTANCE;
        ImageLogger logger = (ImageLogger)this.target;
        boolean available;
        // Counter state is read and updated under the singleton's lock. The post-increment
        // compares the old value, so after a reset the recount runs on the 31st call unless 30
        // seconds pass first.
        synchronized (counter) {
            // Re-count open descriptors every 30 calls or after 30 seconds.
            if (DescriptorCounter.checkCounter++ >= 30 || SystemClock.uptimeMillis() > DescriptorCounter.lastCheckMillis + 30000L) {
                boolean bl = false;
                DescriptorCounter.checkCounter = 0;
                DescriptorCounter.lastCheckMillis = SystemClock.uptimeMillis();
                String[] files = DescriptorCounter.descriptorDir.list();
                // A null listing counts as zero entries. With 799 entries hardware bitmaps stay
                // allowed; with 800 they do not.
                int length = (files == null ? new String[0] : files).length;
                if (length < 800) {
                    bl = true;
                }
                DescriptorCounter.hasAvailableDescriptors = bl;
                // The warning needs a logger whose level is at most 5.
                if (!bl && logger != null && logger.getLevel() <= 5) {
                    logger.log("FileDescriptorCounter", 5,
                            "Unable to allocate more hardware bitmaps. Number of used file descriptors: " + length,
                            null);
                }
            }
            // Between recounts, the last stored answer is returned.
            available = DescriptorCounter.hasAvailableDescriptors;
        }
        return available;
    }

    @Override
    public String next() {
        return (String)((Iterator)this.target).next();
    }

    @Override
    public boolean applyDelta(float f) {
        // A zero delta returns false without touching the view.
        if (f == 0.0F) {
            return false;
        }
        // reset() first aborts the view's running animation. The delta is then truncated toward
        // zero by the int cast, so 2.9 becomes 2.
        this.reset();
        ((NestedScrollView)this.target).k((int)f);
        return true;
    }

    @Override
    public View getChildAt(int n) {
        return ((RecyclerView.LayoutManager)this.target).getChildAt(n);
    }

    @Override
    public boolean allowHardwareMainThread(PixelSize size) {
        RowLayout rowLayout = size.width;
        boolean bl = rowLayout instanceof PixelRowLayout;
        int n = Integer.MAX_VALUE;
        // A side that isn't a PixelRowLayout counts as Integer.MAX_VALUE and passes. Both sides
        // must exceed 100 px, so a width of exactly 100 returns false.
        if ((bl ? ((PixelRowLayout)rowLayout).px : Integer.MAX_VALUE) > 100) {
            RowLayout height = size.height;
            if ((height instanceof PixelRowLayout ? ((PixelRowLayout)height).px : n) > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerLayoutParams)view.getLayoutParams();
        int n = ((RecyclerView.LayoutManager)this.target).getDecoratedRight(view);
        int n2 = layoutParams.rightMargin;
        return n + n2;
    }

    @Override
    public float getVelocity() {
        // The velocity is the view's vertical scroll factor with its sign flipped.
        return -((NestedScrollView)this.target).getVerticalScrollFactorCompat();
    }

    @Override
    public void reset() {
        ((NestedScrollView)this.target).r.abortAnimation();
    }

    public TimedSpec withNegatedOffset(TimedSpec spec) {
        // A FixedTimedSpec is returned as is. Any other spec is wrapped with the target's offset
        // negated.
        boolean bl = spec instanceof FixedTimedSpec;
        if (bl) {
            return spec;
        }
        return new OffsetTimedSpec(-((OffsetSource)this.target).getOffset(), spec);
    }

    public String serializeToString(Object object) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonSettings settings = (JsonSettings)this.target;
            // The settings supply the adapters, indent, lenient flag and null handling. Output
            // collects in memory and is returned as one string.
            JsonStreamWriter jsonWriter = new JsonStreamWriter(stringWriter, settings.adapters, settings.indent, settings.lenient, settings.serializeNulls);
            jsonWriter.write(object);
            jsonWriter.finish();
            jsonWriter.out.flush();
        }
        catch (IOException iOException) {
        }
        return stringWriter.toString();
    }

    public void requestFocusIfAvailable() {
        View view = (View)this.target;
        if (view != null) {
            View focused;
            // A view in edit mode, or one that edits text, takes focus itself. Otherwise the
            // root's currently focused view is used.
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                focused = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                focused = view;
            }
            // With nothing focused, the root's content view is the fallback. The task is posted
            // only if the chosen view's window has focus.
            if (focused == null) {
                focused = view.getRootView().findViewById(android.R.id.content);
            }
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(new ViewTask(focused, 2));
            }
        }
    }

    public void hideKeyboard() {
        View view = (View)this.target;
        // The keyboard is hidden for the view's window token; a null target does nothing.
        if (view != null) {
            ((InputMethodManager)view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void applySplashTheme() {
        TypedValue value = new TypedValue();
        MainActivity activity = (MainActivity)this.target;
        Resources.Theme theme = activity.getTheme();
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true);
        // The animated icon is applied only when that attribute resolves.
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
            SplashIcons.applyIcon(activity, value.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, value, true);
        // The post-splash theme is applied only when it resolves to a non-zero resource id.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
            int resourceId = value.resourceId;
            if (resourceId != 0) {
                activity.setTheme(resourceId);
            }
        }
    }

    public CrashSettings parseSettings(JSONObject object) throws JSONException {
        // getInt throws JSONException if settings_version is missing. Version 3 gets the Clock(10)
        // transform; any other value is logged and falls back to DefaultSettingsTransform(27).
        int n = object.getInt("settings_version");
        SettingsTransform transform;
        if (n != 3) {
            Log.e((String)"FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + n
                    + ". Using default settings values.", null);
            transform = new DefaultSettingsTransform(27);
        } else {
            transform = new Clock(10);
        }
        return transform.buildFromJson((TimeSource)this.target, object);
    }

    public Object runWithSubscriptions(SubscriptionChannel channel, Producer producer) {
        // A null target means the manager was disposed, and that is reported as an illegal state.
        if ((SubscriptionManager)this.target == null) {
            StateChecks.throwIllegalState("Called runAndWatch on a manager that has been disposed of");
        }
        SubscriptionManager manager = (SubscriptionManager)this.target;
        // A single-channel manager asked to watch a different channel is promoted. Each tracked
        // item is copied into a new batch as a subscription on the old channel, the batch is
        // committed, the single manager is cleared, and target becomes the batch.
        if (manager instanceof SingleChannelManager) {
            SingleChannelManager single = (SingleChannelManager)manager;
            ChannelKey current = single.channel;
            if (current != null && !current.equals(channel)) {
                ObserverBatch batch = new ObserverBatch();
                ChannelKey promoted = single.channel;
                if (promoted == null) {
                    StateChecks.throwIllegalState("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                HashedSet tracked = single.trackedItems;
                ArrayList subscriptions = batch.subscriptions;
                // Without a tracked set, only the single trackedItem is carried over.
                if (tracked == null) {
                    Object item = single.trackedItem;
                    subscriptions.add(new ChannelSubscription(item, promoted));
                } else {
                    // Each metadata word covers eight slots; a byte below 0x80 marks an occupied slot.
                    Object[] elements = tracked.elements;
                    long[] metadata = tracked.metadata;
                    // lastIndex is the last metadata word to scan. With fewer than two words, the
                    // scan is skipped.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A word is skipped whole when every one of its bytes has the high bit
                            // set and the next bit clear, meaning it holds no occupied slot.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Groups before lastIndex scan 8 slots, and the group at lastIndex
                                // scans 7. With lastIndex 2, group 0 gives ~(-2) >>> 31 = 0, while
                                // group 2 gives ~0 >>> 31 = 1.
                                int slotsInGroup = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        // Slot s of group g maps to element index g * 8 + s, so
                                        // group 1 slot 3 is index 11.
                                        Object element = elements[(group << 3) + slot];
                                        subscriptions.add(new ChannelSubscription(element, promoted));
                                    }
                                    word >>= 8;
                                }
                                // Only the group at lastIndex is shorter than 8, so the scan ends
                                // there.
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                batch.commit();
                single.clear();
                this.target = batch;
            }
        }
        SubscriptionManager active = (SubscriptionManager)this.target;
        ReadObserver observer = active.observerFor(channel);
        // A nested snapshot observed by the channel's observer is taken before watching begins.
        ContinuationArg snapshot = SnapshotRegistry.current().takeNested(observer);
        active.beginWatch(channel);
        Object result;
        try {
            // The producer runs with that snapshot current. The previous snapshot is restored even
            // if the producer throws, and the snapshot is disposed in every case.
            ContinuationArg previous = snapshot.makeCurrent();
            try {
                result = producer.invoke();
            } finally {
                ContinuationArg.restoreCurrent(previous);
            }
        } finally {
            snapshot.dispose();
        }
        // commit runs only when the producer returns normally; a thrown exception skips it.
        active.commit();
        return result;
    }

    /**
     * The unchecked cast to T lets any throwable, checked or not, propagate without wrapping. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public DelegatingCallbacks(Object object) {
        this.target = object;
    }

    public DelegatingCallbacks(Iterator iterator) {
        // getClass() throws NullPointerException on a null iterator before it is stored.
        iterator.getClass();
        this.target = iterator;
    }

    public DelegatingCallbacks(int n) {
        switch (n) {
            case 13: {
                // Code 13 picks Clock(6) on API 28 and up and TimeSource(6) below that. Code 20
                // stores a mutable state holding false.
                this.target = Build.VERSION.SDK_INT >= 28 ? new Clock(6) : new TimeSource(6);
                break;
            }
            case 20: {
                this.target = StateFactory.mutableStateOf(Boolean.FALSE);
                break;
            }
            default: {
                this.target = null;
            }
        }
    }

    public DelegatingCallbacks() {}
}
