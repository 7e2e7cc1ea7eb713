/*
 * Bundles several one-argument callbacks into one class: four object slots plus a branch number
 * pick which body invoke runs and how the slots are cast. Branches cover clamping an animation to
 * bounds, registering the app's navigation routes, starting text input on focus, and forwarding to
 * message view-holder helpers. Others record a daily usage date in preferences, advance child
 * animations per frame, install a subcompose controller, consume animated scroll deltas, and
 * navigate. Each instance is fixed to one branch at construction.
 */
package unnamed;

import android.os.Bundle;

import com.bratalor.app.ui.page.common.PriceViewModel;
import com.bratalor.app.ui.page.common.UserViewModel;
import com.bratalor.app.ui.page.common.VpnViewModel;

import java.util.Collection;
import java.util.HashSet;

import zendesk.conversationkit.android.model.MessageContent;
import zendesk.messaging.android.internal.UriHandler;
import zendesk.messaging.android.internal.conversationscreen.delegates.FileMessageContainerAdapterDelegate;
import zendesk.messaging.android.internal.conversationscreen.delegates.ImageMessageContainerAdapterDelegate;
import zendesk.messaging.android.internal.model.MessageLogEntry;

public final class RouteLambda implements ComposeFunction {
    /**
     * branch selects the case in invoke; values 0 to 8 have their own case, and any other value,
     * such as the 9 set by the navigation constructor, takes the default.
     */
    public final int branch;
    public final Object context;
    public final Object state;
    public final Object viewModel;
    public final Object callback;

    public RouteLambda(BooleanBox navigated, NavigatorHost navigator, NavTarget target, Bundle bundle) {
        this.branch = 9;
        this.context = navigated;
        this.state = navigator;
        this.viewModel = target;
        this.callback = bundle;
    }

    /**
     * General form: obj goes to state, obj2 to viewModel, obj3 to callback and obj4 to context,
     * the slots each case reads back.
     */
    public RouteLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.branch = i;
        this.state = obj;
        this.viewModel = obj2;
        this.callback = obj3;
        this.context = obj4;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.branch) {
            case 0: {
                AnimatableValue animatable = (AnimatableValue) this.state;
                AnimationStateHolder holder = (AnimationStateHolder) this.viewModel;
                ComposeFunction block = (ComposeFunction) this.callback;
                BooleanBox clamped = (BooleanBox) this.context;
                AnimationRun run = (AnimationRun) p0;
                // The run's state is copied into the animatable first, then the run's current
                // value is clamped to the animatable's bounds.
                ColumnLayout.syncState(run, animatable.internalState);
                ObservableState runValue = run.valueState;
                Object bounded = AnimatableValue.clampToBounds(animatable, runValue.getValue());
                // When clamping altered the value, the bounded value is written to both value
                // states and the block is called with the animatable. The run is then cancelled
                // and clamped is set to true.
                if (!NullSafeEquals.equal(bounded, runValue.getValue())) {
                    animatable.internalState.valueState.setValue(bounded);
                    holder.valueState.setValue(bounded);
                    if (block != null) {
                        block.invoke(animatable);
                    }
                    run.cancel();
                    clamped.value = true;
                } else if (block != null) {
                    block.invoke(animatable);
                }
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                NavigationController controller = (NavigationController) this.state;
                UserViewModel userViewModel = (UserViewModel) this.viewModel;
                VpnViewModel vpnViewModel = (VpnViewModel) this.callback;
                PriceViewModel priceViewModel = (PriceViewModel) this.context;
                NavGraphScope graph = (NavGraphScope) p0;
                // The controller is stored on the shared Clock instance before any route is added.
                Clock.instance().navController = controller;
                NavScreenContent splashContent = new NavScreenContent(controller, 0);
                // Nineteen routes are registered here. Several share a content class and differ
                // only by its integer argument, and web/{title}/{url} carries two path arguments.
                NavGraphBuilders.addScreen(graph, "splash", new ComposableBlock(-943034747, splashContent, true));
                UserScreenContent mineContent = new UserScreenContent(3, controller, userViewModel);
                NavGraphBuilders.addScreen(graph, "mine", new ComposableBlock(147154670, mineContent, true));
                UserScreenContent loginContent = new UserScreenContent(4, controller, userViewModel);
                NavGraphBuilders.addScreen(graph, "login", new ComposableBlock(1098986509, loginContent, true));
                UserScreenContent regContent = new UserScreenContent(5, controller, userViewModel);
                NavGraphBuilders.addScreen(graph, "reg", new ComposableBlock(2050818348, regContent, true));
                VpnScreenContent nodeContent = new VpnScreenContent(0, controller, vpnViewModel);
                NavGraphBuilders.addScreen(graph, "node", new ComposableBlock(-1292317109, nodeContent, true));
                PriceScreenContent vipContent = new PriceScreenContent(controller, priceViewModel, 1);
                NavGraphBuilders.addScreen(graph, "vip", new ComposableBlock(-340485270, vipContent, true));
                PriceScreenContent webContent = new PriceScreenContent(controller, priceViewModel, 2);
                NavGraphBuilders.addScreen(graph, "web/{title}/{url}", new ComposableBlock(611346569, webContent, true));
                UserScreenContent accountContent = new UserScreenContent(6, controller, userViewModel);
                NavGraphBuilders.addScreen(graph, "account", new ComposableBlock(1563178408, accountContent, true));
                NavScreenContent msgContent = new NavScreenContent(controller, 5);
                NavGraphBuilders.addScreen(graph, "msg", new ComposableBlock(-1779957049, msgContent, true));
                VpnScreenContent modeContent = new VpnScreenContent(1, controller, vpnViewModel);
                NavGraphBuilders.addScreen(graph, "mode", new ComposableBlock(-828125210, modeContent, true));
                NavScreenContent freeContent = new NavScreenContent(controller, 1);
                NavGraphBuilders.addScreen(graph, "free", new ComposableBlock(685058426, freeContent, true));
                NavScreenContent shareContent = new NavScreenContent(controller, 2);
                NavGraphBuilders.addScreen(graph, "share", new ComposableBlock(1636890265, shareContent, true));
                NavScreenContent saveContent = new NavScreenContent(controller, 3);
                NavGraphBuilders.addScreen(graph, "save", new ComposableBlock(-1706245192, saveContent, true));
                UserScreenContent modifyContent = new UserScreenContent(0, controller, userViewModel);
                NavGraphBuilders.addScreen(graph, "modify", new ComposableBlock(-754413353, modifyContent, true));
                UserScreenContent deleteContent = new UserScreenContent(1, controller, userViewModel);
                NavGraphBuilders.addScreen(graph, "delete", new ComposableBlock(197418486, deleteContent, true));
                UserScreenContent usernameContent = new UserScreenContent(2, controller, userViewModel);
                NavGraphBuilders.addScreen(graph, "username", new ComposableBlock(1149250325, usernameContent, true));
                HomeScreenContent homeContent = new HomeScreenContent(0, controller, priceViewModel, userViewModel, vpnViewModel);
                NavGraphBuilders.addScreen(graph, "home", new ComposableBlock(2101082164, homeContent, true));
                NavScreenContent aboutContent = new NavScreenContent(controller, 4);
                NavGraphBuilders.addScreen(graph, "about", new ComposableBlock(-1242053293, aboutContent, true));
                PriceScreenContent webVipContent = new PriceScreenContent(controller, priceViewModel, 0);
                NavGraphBuilders.addScreen(graph, "webVip", new ComposableBlock(-290221454, webVipContent, true));
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                TextFieldState fieldState = (TextFieldState) this.state;
                TextInputManager inputManager = (TextInputManager) this.viewModel;
                TextValue textValue = (TextValue) this.callback;
                ImeConfig imeConfig = (ImeConfig) this.context;
                DisposableScope scope = (DisposableScope) p0;
                // Input starts only while the field has focus; otherwise nothing starts, but a
                // dispose handle is still returned.
                if (fieldState.hasFocus()) {
                    EditBuffer processor = fieldState.processor;
                    ValueCallback onValueChange = fieldState.onValueChange;
                    ValueCallback onImeAction = fieldState.onImeAction;
                    // sessionRef is handed to the command handler before the session exists and is
                    // filled once startInput has returned, so the handler can reach the session
                    // that wraps it.
                    ObjectBox sessionRef = new ObjectBox();
                    EditCommandHandler handler = new EditCommandHandler(processor, onValueChange, sessionRef);
                    PlatformTextInput platformInput = inputManager.platformInput;
                    platformInput.startInput(textValue, imeConfig, handler, onImeAction);
                    InputSession session = new InputSession(inputManager, platformInput);
                    // The new session is published in three places: the manager's current session,
                    // the handler's reference and the field state.
                    inputManager.currentSession.set(session);
                    sessionRef.value = session;
                    fieldState.inputSession = session;
                }
                return new DisposeHandle(1);
            }
            case 3:
                // Forwards to the file message view-holder helper with the container, callback,
                // URI handler, upload and the string argument, in that order.
                return FileMessageContainerAdapterDelegate.ViewHolder.d((MessageLogEntry.FileMessageContainer) this.state,
                        (ComposeFunction) this.callback, (UriHandler) this.viewModel, (MessageContent.FileUpload) this.context, (String) p0);
            case 4: {
                DailyUsageStore store = (DailyUsageStore) this.state;
                String date = (String) this.viewModel;
                String entryName = (String) this.callback;
                PrefKey entryKey = (PrefKey) this.context;
                MutablePrefs prefs = (MutablePrefs) p0;
                PrefKey lastDateKey = DailyUsageStore.LAST_DATE_KEY;
                // When the date matches the last recorded one, the date is reassigned only if the
                // key already stored for it names a different entry.
                if (((String) PrefsUtil.getOrDefault(prefs, lastDateKey, "")).equals(date)) {
                    PrefKey storedKey = store.keyForDate(prefs, date);
                    if (storedKey != null && !storedKey.name.equals(entryName)) {
                        // Removing the date and adding it to this entry's set happen under the
                        // store's lock as one step.
                        synchronized (store) {
                            store.removeDate(prefs, date);
                            // The stored set is copied before the date is added, so a new set is
                            // written instead of the one that was read being changed; a missing
                            // set starts empty.
                            HashSet set = new HashSet<>((Collection) PrefsUtil.getOrDefault(prefs, entryKey, new HashSet<>()));
                            set.add(date);
                            prefs.set(entryKey, set);
                        }
                    }
                } else {
                    PrefKey countKey = DailyUsageStore.COUNT_KEY;
                    // For a new date the count defaults to 0. With count 5 the stored count
                    // becomes 6; with count 29, count + 1 is 30, so dropOldest's result replaces
                    // the count before the increment.
                    long count = (Long) PrefsUtil.getOrDefault(prefs, countKey, 0L);
                    // Once the counter would reach 30, the oldest entry is dropped first
                    long newCount = count + 1L == 30L ? store.dropOldest(prefs) : count;
                    HashSet set = new HashSet<>((Collection) PrefsUtil.getOrDefault(prefs, entryKey, new HashSet<>()));
                    set.add(date);
                    prefs.set(entryKey, set);
                    prefs.set(countKey, newCount + 1L);
                    // lastDateKey is written last, so the next call with the same date takes the
                    // first branch.
                    prefs.set(lastDateKey, date);
                }
                return null;
            }
            case 5:
                // Forwards to the image message view-holder helper; here the URI handler comes
                // before the image and the callback comes last.
                return ImageMessageContainerAdapterDelegate.ViewHolder.h((MessageLogEntry.ImageMessageContainer) this.state,
                        (UriHandler) this.viewModel, (MessageContent.Image) this.context, (ComposeFunction) this.callback, (String) p0);
            case 6: {
                ReadableState timeState = (WritableState) this.state;
                TapHandler transition = (TapHandler) this.viewModel;
                FloatBox scaleRef = (FloatBox) this.callback;
                CoroutineHolder scopeHolder = (CoroutineHolder) this.context;
                long frameTime = (Long) p0;
                ReadableState overrideTime = (ReadableState) timeState.getValue();
                // An override time held in the nested state, when present, replaces the frame time
                // as the clock for play time.
                long time = overrideTime != null ? ((Number) overrideTime.getValue()).longValue() : frameTime;
                long startTime = transition.startTime;
                ObjectVector animations = transition.animations;
                // On the first frame (startTime still Long.MIN_VALUE), or after the duration scale
                // changes, the clock restarts at the frame time and every child is flagged to
                // restart.
                if (startTime == Long.MIN_VALUE || scaleRef.value != ColumnLayout.durationScale(scopeHolder.currentContext())) {
                    transition.startTime = frameTime;
                    Object[] items = animations.content;
                    int size = animations.size;
                    for (int i1 = 0; i1 < size; i1++) {
                        ((ChildAnimation) items[i1]).restart = true;
                    }
                    scaleRef.value = ColumnLayout.durationScale(scopeHolder.currentContext());
                }
                float scale = scaleRef.value;
                // A zero scale snaps every child to its target value without advancing time and
                // leaves each child flagged to restart.
                if (scale == 0.0F) {
                    Object[] items = animations.content;
                    int size = animations.size;
                    for (int i = 0; i < size; i++) {
                        ChildAnimation child = (ChildAnimation) items[i];
                        Object target = child.animation.targetValue;
                        child.value.setValue(target);
                        child.restart = true;
                    }
                } else {
                    // Play time is elapsed time divided by the scale: 1000 ms elapsed at scale 2
                    // gives 500.
                    long playTime = (long) ((time - transition.startTime) / scale);
                    Object[] items = animations.content;
                    int size = animations.size;
                    boolean allFinished = true;
                    for (int i1 = 0; i1 < size; i1++) {
                        ChildAnimation child = (ChildAnimation) items[i1];
                        if (!child.finished) {
                            child.owner.refreshState.setValue(Boolean.FALSE);
                            // A restarting child records the current play time as its offset, so
                            // its own time begins at 0.
                            if (child.restart) {
                                child.restart = false;
                                child.playTimeOffset = playTime;
                            }
                            long childTime = playTime - child.playTimeOffset;
                            Object childValue = child.animation.valueAt(childTime);
                            child.value.setValue(childValue);
                            child.finished = AnimationUtil.isFinishedAt(child.animation, childTime);
                        }
                        // Finished children are not updated again but still count when deciding
                        // whether all are done.
                        if (!child.finished) {
                            allFinished = false;
                        }
                    }
                    // running stays true while at least one child is unfinished.
                    transition.running.setValue(!allFinished);
                }
                return KotlinUnit.INSTANCE;
            }
            case 7: {
                SubcomposeHost host = (SubcomposeHost) this.state;
                ContentSlot slot = (ContentSlot) this.viewModel;
                LayoutState layoutState = (LayoutState) this.callback;
                ScopeParams params = (ScopeParams) this.context;
                DisposableScope scope = (DisposableScope) p0;
                // A new controller for this slot, layout state and parameters replaces any earlier
                // one on the host, and a DisposeAction bound to the host is returned.
                host.controller = new HostController(slot, layoutState, params);
                return new DisposeAction(7, host);
            }
            case 8: {
                FloatBox consumed = (FloatBox) this.state;
                ScrollConsumer consumer = (ScrollConsumer) this.viewModel;
                ScrollTarget target = (ScrollTarget) this.callback;
                StopCondition stopCondition = (StopCondition) this.context;
                AnimationRun run = (AnimationRun) p0;
                KotlinUnit unit = KotlinUnit.INSTANCE;
                // delta is the animated value minus what has been consumed so far: a value of 30
                // with 20 consumed gives 10.
                float delta = ((Number) run.valueState.getValue()).floatValue() - consumed.value;
                if (!FloatMath.isApproxZero(delta)) {
                    // If the consumer takes noticeably less than delta, say 6 of 10, the run is
                    // cancelled and consumed keeps its old value.
                    if (!FloatMath.isApproxZero(delta - consumer.scrollBy(target, delta))) {
                        run.cancel();
                        return unit;
                    }
                    consumed.value += delta;
                }
                // After a full step, the stop condition is checked against the new consumed total.
                if ((Boolean) stopCondition.invoke(consumed.value)) {
                    run.cancel();
                }
                return unit;
            }
            default: {
                BooleanBox navigated = (BooleanBox) this.context;
                NavigatorHost navigator = (NavigatorHost) this.state;
                NavTarget target = (NavTarget) this.viewModel;
                Bundle args = (Bundle) this.callback;
                NavRequest request = (NavRequest) p0;
                // navigated is set before navigating, and NavExtras.NONE is passed as the extras.
                navigated.value = true;
                navigator.navigate(target, args, request, NavExtras.NONE);
                return KotlinUnit.INSTANCE;
            }
        }
    }

    /**
     * Builds the branch 3 instance for a file message.
     */
    public RouteLambda(MessageLogEntry.FileMessageContainer fileMessageContainer, ComposeFunction composeFunction, UriHandler uriHandler, MessageContent.FileUpload fileUpload) {
        this.branch = 3;
        this.state = fileMessageContainer;
        this.callback = composeFunction;
        this.viewModel = uriHandler;
        this.context = fileUpload;
    }

    /**
     * Builds the branch 5 instance for an image message.
     */
    public RouteLambda(MessageLogEntry.ImageMessageContainer imageMessageContainer, UriHandler uriHandler, MessageContent.Image image, ComposeFunction composeFunction) {
        this.branch = 5;
        this.state = imageMessageContainer;
        this.viewModel = uriHandler;
        this.context = image;
        this.callback = composeFunction;
    }
}
