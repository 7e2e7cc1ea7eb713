/*
 * Bundles an integer kind and two untyped operands into one Producer. Its invoke() switches on the
 * kind, casts the operands to the types that branch expects and does one small job. The jobs
 * include menu navigation, opening support chat, removing observers and the shared network
 * callback, morphing animated path data, walking a slot-based set and placing a text-selection
 * handle. All three fields are final, so a given instance runs the same branch on every call. A
 * kind paired with operands of the wrong types fails only at invoke time, with a
 * ClassCastException. Any Throwable from a branch leaves unchanged through sneakyThrow, so checked
 * exceptions escape without a throws clause.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bratalor.app.MainActivity;
import com.bratalor.app.MyApp;
import com.bratalor.app.R;
import com.bratalor.app.common.GlobalProfile;
import com.bratalor.app.ui.page.common.UserViewAction;
import com.bratalor.app.ui.page.common.UserViewModel;
import com.bratalor.app.ui.page.mine.FuncItem;
import com.bratalor.app.ui.page.mine.MineViewAction;
import com.bratalor.app.ui.page.mine.MineViewModel;
import com.bratalor.app.ui.page.mine.RegViewAction;
import com.bratalor.app.ui.page.mine.RegViewModel;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import zendesk.android.Zendesk;
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;
import zendesk.ui.android.internal.ViewKt$requestLayoutOnKeyBoardShown$1;

public final class SwitchTask implements Producer {
    /**
     * Picks the branch in invoke(). The values 0 to 19 have their own branches; any other value
     * falls to the default branch, which treats the operands as a text view and a layout callback.
     */
    public final int kind;
    /**
     * First operand. Its type depends entirely on kind, and the branch casts it without checking.
     */
    public final Object first;
    /**
     * Second operand, cast per branch in the same way as first.
     */
    public final Object second;

    /**
     * Builds a link-click task. The range and opener become the operands of branch 19, which opens
     * the range's URL when its item is a UrlLink.
     */
    public SwitchTask(TextLinkScope scope, AnnotationRange range, UriOpener opener) {
        kind = 19;
        this.first = range;
        this.second = opener;
    }

    /**
     * Removes one request from the shared registry. If no requests are left, it also tears down
     * the single shared network callback. Both steps run under the registry lock, so code that
     * synchronizes on that lock never sees the registered flag still true after the callback has
     * been unregistered.
     */
    private final Object unregisterSharedCallback() {
        final ObserverNotifier request = (ObserverNotifier) this.first;
        final ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
        synchronized (NetworkCallbackRegistry.lock) {
            final Map requests = NetworkCallbackRegistry.requests;
            requests.remove(request);
            // The shared callback is kept while even one request remains. Only removing the last
            // request unregisters it.
            if (requests.isEmpty()) {
                WorkLogger.get().debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                connectivityManager.unregisterNetworkCallback(NetworkCallbackRegistry.sharedCallback);
                // Clears the cached capabilities, network and flag so the next registration starts
                // with no stale state.
                NetworkCallbackRegistry.lastCapabilities = null;
                NetworkCallbackRegistry.lastNetwork = null;
                NetworkCallbackRegistry.callbackRegistered = false;
            }
        }
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // A single try covers every branch, so checked exceptions from URL encoding or
        // PendingIntent.send reach the sneaky rethrow at the bottom.
        try {
            switch (this.kind) {
                case 0: {
                    // Wraps the key and scope in a MemoizedProvider, with ProviderDefaults.DEFAULT
                    // as its middle argument.
                    final ProviderKey key = (ProviderKey) this.first;
                    final ProviderScope scope = (ProviderScope) this.second;
                    return new MemoizedProvider(key, ProviderDefaults.DEFAULT, scope);
                }
                case 1:
                    return MessageLogView.r((MessageLogView) this.first, (List) this.second);
                case 2:
                    return MessageLogView.k((RecyclerView) this.first, (MessageLogView) this.second);
                case 3: {
                    // Shows the logout dialog through the page view model first, then sends Logout
                    // to the user view model.
                    final MineViewModel mineViewModel = (MineViewModel) this.first;
                    final UserViewModel userViewModel = (UserViewModel) this.second;
                    mineViewModel.dispatch(new MineViewAction.OnShowLogoutDialog());
                    userViewModel.send(UserViewAction.Logout.INSTANCE);
                    return KotlinUnit.INSTANCE;
                }
                case 4: {
                    // Dispatches a menu item by the drawable id stored in its type field. An id
                    // that matches none of the checks does nothing, and the branch still returns
                    // unit.
                    final FuncItem funcItem = (FuncItem) this.first;
                    final NavRouter navRouter = (NavRouter) this.second;
                    final KotlinUnit unit = KotlinUnit.INSTANCE;
                    final int type = funcItem.type;
                    if (type == R.drawable.icon_msg) {
                        NavRouter.navigate(navRouter, "msg");
                    }
                    else if (type == R.drawable.icon_web) {
                        // Opens an external page with ACTION_VIEW. It uses the activity held by
                        // the current profile. When no activity is held, the click is dropped
                        // without feedback.
                        final Uri parse = Uri.parse("https://www.app-home.example/");
                        parse.getClass();
                        final Intent intent = new Intent("android.intent.action.VIEW", parse);
                        GlobalProfile.Companion.getClass();
                        final Context context = ProfileHolder.current().activity;
                        if (context != null) {
                            context.startActivity(intent);
                        }
                    }
                    else if (type == R.drawable.icon_gift) {
                        NavRouter.navigate(navRouter, "free");
                    }
                    else if (type == R.drawable.icon_notice) {
                        NavRouter.navigate(navRouter, "web/\u516c\u544a/" + URLEncoder.encode(WebLinks.noticeUrl, "UTF-8"));
                    }
                    else if (type == R.drawable.icon_share) {
                        NavRouter.navigate(navRouter, "share");
                    }
                    else if (type == R.drawable.icon_buy_vip) {
                        NavRouter.navigate(navRouter, "vip");
                    }
                    else if (type == R.drawable.icon_about) {
                        NavRouter.navigate(navRouter, "about");
                    }
                    else if (type == R.drawable.icon_setting) {
                        NavRouter.navigate(navRouter, "mode");
                    }
                    else if (type == R.drawable.icon_issue) {
                        // Same pattern as the notice route: a title segment followed by the
                        // encoded FAQ URL.
                        NavRouter.navigate(navRouter, "web/\u5e38\u89c1\u95ee\u9898/" + URLEncoder.encode(WebLinks.faqUrl, "UTF-8"));
                    }
                    else if (type == R.drawable.icon_feedback) {
                        GlobalProfile.Companion.getClass();
                        // Feedback has three outcomes. With no activity, a short toast appears. If
                        // the support SDK is not initialized, a long toast shows the init error or
                        // a wait message. Otherwise the messaging screen opens.
                        final MainActivity actExport = ProfileHolder.current().activity;
                        final boolean ready = MyApp.isInitialized;
                        final Throwable initError_ = MyApp.initError;
                        // Logs readiness, the init error message and the activity before
                        // branching, so every click leaves a trace whichever path it takes.
                        Log.i("Zendesk", "Open click(mine): ready=" + ready + ", initError=" + (initError_ != null ? initError_.getMessage() : null) + ", act=" + actExport);
                        if (actExport == null) {
                            final Object appContext = MyApp.appContext.getValue();
                            appContext.getClass();
                            // The application context is used here because there is no activity to
                            // show the toast on. A duration of 0 is Toast.LENGTH_SHORT.
                            Toast.makeText((Context) appContext, "Activity \u672a\u5c31\u7eea", 0).show();
                        }
                        else if (!MyApp.isInitialized) {
                            final Throwable error2 = MyApp.initError;
                            final String o;
                            if (error2 != null) {
                                final String message = error2.getMessage();
                                // When the error has no message, the simple class name is used, so
                                // the toast never shows "null".
                                o = "\u5ba2\u670d\u521d\u59cb\u5316\u5931\u8d25: " + (message == null ? error2.getClass().getSimpleName() : message);
                            }
                            else {
                                o = "\u5ba2\u670d\u7cfb\u7edf\u6b63\u5728\u521d\u59cb\u5316\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
                            }
                            // A duration of 1 is Toast.LENGTH_LONG, giving the longer error text
                            // more time on screen.
                            Toast.makeText(actExport, o, 1).show();
                        }
                        else {
                            Object value;
                            try {
                                // The call is wrapped so that any Throwable becomes a
                                // FailureResult instead of escaping invoke(). Outcomes.errorOf
                                // then pulls the failure back out for logging and a toast.
                                Zendesk.Companion.getInstance().getMessaging().showMessaging(actExport);
                                value = unit;
                            }
                            catch (Throwable t) {
                                value = new FailureResult(t);
                            }
                            final Throwable throwable = Outcomes.errorOf(value);
                            if (throwable != null) {
                                Log.e("Zendesk", "showMessaging failed", throwable);
                                final String message2 = throwable.getMessage();
                                Toast.makeText(actExport, "\u6253\u5f00\u5ba2\u670d\u5931\u8d25: " + (message2 == null ? throwable.getClass().getSimpleName() : message2), 1).show();
                            }
                        }
                    }
                    else if (type == R.drawable.icon_cooperation) {
                        NavRouter.navigate(navRouter, "web/\u5546\u52a1\u5408\u4f5c/" + URLEncoder.encode(WebLinks.cooperationUrl, "UTF-8"));
                    }
                    return unit;
                }
                case 5: {
                    // Removes every entry equal to the given observer. It builds a filtered copy
                    // of the current list and does not edit the list in place.
                    final ObserverRegistry registry = (ObserverRegistry) this.first;
                    final RegisteredObserver obj = (RegisteredObserver) this.second;
                    obj.getClass();
                    synchronized (registry.lock) {
                        final MutableValueFlow observers = registry.observers;
                        final Iterable iterable = (Iterable) observers.getValue();
                        final ArrayList list = new ArrayList<>();
                        // All equal entries are skipped, so duplicates of the observer are removed
                        // together. An observer not in the list leaves an identical copy.
                        for (final Object entry : iterable) {
                            if (LangUtils.areEqual((RegisteredObserver) entry, obj)) {
                                continue;
                            }
                            list.add(entry);
                        }
                        observers.getClass();
                        // The copy is installed only if the flow still holds the snapshot read
                        // above.
                        observers.compareAndSet(iterable, list);
                    }
                    return KotlinUnit.INSTANCE;
                }
                case 6: {
                    final RefCountedTask task = (RefCountedTask) this.first;
                    final PendingAction action = (PendingAction) this.second;
                    // Runs the pending action only when the task's counter reads exactly zero. Any
                    // other count leaves the action waiting.
                    if (((AtomicCounter) task.counter).get() == 0) {
                        action.invoke();
                    }
                    return KotlinUnit.INSTANCE;
                }
                case 7: {
                    final String msg = (String) this.first;
                    final ContentHost host = (ContentHost) this.second;
                    // Builds a column from the message, using ContentKind.PRIMARY and no
                    // attributes. The host is passed through an IndexedLambda of kind 17.
                    return ColumnLayout.build(msg, ContentKind.PRIMARY, new ContentAttribute[0], new IndexedLambda(17, host));
                }
                case 8: {
                    // Computes the path commands for the current animation fraction. It picks a
                    // segment, folds repeats into one cycle, chooses two surrounding keyframes,
                    // eases the local progress, then interpolates each command pair field by
                    // field.
                    final PathAnimation path = (PathAnimation) this.first;
                    final float fraction = ((Number) ((SnapshotState) this.second).getValue()).floatValue();
                    final ArrayList segments = path.segments;
                    // Walks backward from the end and stops at the last segment whose startTime is
                    // at or before the fraction. When segments are sorted by start, that is the
                    // segment now playing.
                    final ListIterator iterator = segments.listIterator(segments.size());
                    Object previous;
                    do {
                        if (!iterator.hasPrevious()) {
                            previous = null;
                            break;
                        }
                        previous = iterator.previous();
                    } while (!(((AnimationSegment) previous).startTime <= fraction));
                    AnimationSegment segment = (AnimationSegment) previous;
                    // If the fraction is earlier than every segment's start, the search yields
                    // null and the list's last segment is used instead. An empty segment list
                    // leaves nothing to fall back to.
                    if (segment == null) {
                        segment = (AnimationSegment) ListExtensions.last(segments);
                    }
                    // Progress is measured within the segment. Example: with startTime 1, duration
                    // 2 and fraction 2, progress is 0.5.
                    float progress = (fraction - segment.startTime) / segment.duration;
                    if (segment.repeatCount != 0) {
                        // fold the progress back into a single cycle
                        int cycles = 0;
                        // Example: progress 2.3 becomes 1.3 and then 0.3, with 2 cycles. Progress
                        // of exactly 1.0 is not folded, so a cycle's last frame stays at its end.
                        while (progress > 1.0f) {
                            progress -= 1.0f;
                            ++cycles;
                        }
                        // In reverse mode, odd cycles run backward. Progress 1.3 folds to 0.3 with
                        // one cycle and becomes 0.7.
                        if (segment.repeatMode == LoopMode.Reverse && cycles % 2 != 0) {
                            progress = 1.0f - progress;
                        }
                    }
                    final ArrayList frames = ((FrameList) segment.keyframes).frames;
                    final int frameCount = frames.size();
                    int foundIndex = -1;
                    int position = 0;
                    int cursor = 0;
                    // Finds the index of the first keyframe whose fraction is at or above the
                    // progress. The index stays -1 when every keyframe lies below it.
                    while (cursor < frameCount) {
                        final Object frame = frames.get(cursor);
                        ++cursor;
                        if (((PathKeyframe) frame).fraction >= progress) {
                            foundIndex = position;
                            break;
                        }
                        ++position;
                    }
                    // The keyframe before the found one is the start. Clamping to 0 covers both a
                    // match at index 0 and no match. Example: fractions [0, 0.5, 1] with progress
                    // 0.3 give start 0 and end 1. Fewer than two keyframes makes the next get
                    // fail.
                    int startIndex = foundIndex - 1;
                    if (startIndex < 0) {
                        startIndex = 0;
                    }
                    final int endIndex = startIndex + 1;
                    // The easing curve of the end keyframe shapes the move into it.
                    final EasingCurve easing = ((PathKeyframe) frames.get(endIndex)).easing;
                    // Example: (0.3 - 0) / (0.5 - 0) = 0.6. The result is clamped to [0, 1] before
                    // easing, because progress past the chosen pair would otherwise overshoot.
                    float localProgress = (progress - ((PathKeyframe) frames.get(startIndex)).fraction) / (((PathKeyframe) frames.get(endIndex)).fraction - ((PathKeyframe) frames.get(startIndex)).fraction);
                    if (localProgress < 0.0f) {
                        localProgress = 0.0f;
                    }
                    final float t = easing.transform(!(localProgress > 1.0f) ? localProgress : 1.0f);
                    final List startNodes = (List) ((PathKeyframe) frames.get(startIndex)).nodes;
                    final List endNodes = (List) ((PathKeyframe) frames.get(endIndex)).nodes;
                    // Only the first min(start, end) nodes are interpolated. Any extra nodes on
                    // the longer side are dropped from the result.
                    final int itemCount = Math.min(startNodes.size(), endNodes.size());
                    final ArrayList list3 = new ArrayList<>(itemCount);
                    int index = 0;
                    while (index < itemCount) {
                        final PathCommand from = (PathCommand) startNodes.get(index);
                        final PathCommand to = (PathCommand) endNodes.get(index);
                        PathCommand node;
                        // Each pair must share a command type, since fields are mixed one to one.
                        // A mismatch is reported through ErrorUtils.fail, and the branch then
                        // returns null.
                        if (from instanceof RelativeMoveNode) {
                            if (!(to instanceof RelativeMoveNode)) {
                                ErrorUtils.fail("start and stop path nodes have different types");
                                return null;
                            }
                            final RelativeMoveNode a = (RelativeMoveNode) from;
                            final RelativeMoveNode b = (RelativeMoveNode) to;
                            node = new RelativeMoveNode(Tweening.lerp(a.dx, b.dx, t), Tweening.lerp(a.dy, b.dy, t));
                        }
                        else if (from instanceof MoveNode) {
                            if (!(to instanceof MoveNode)) {
                                ErrorUtils.fail("start and stop path nodes have different types");
                                return null;
                            }
                            final MoveNode a = (MoveNode) from;
                            final MoveNode b = (MoveNode) to;
                            node = new MoveNode(Tweening.lerp(a.x, b.x, t), Tweening.lerp(a.y, b.y, t));
                        }
                        else if (from instanceof RelativeLineNode) {
                            if (!(to instanceof RelativeLineNode)) {
                                ErrorUtils.fail("start and stop path nodes have different types");
                                return null;
                            }
                            final RelativeLineNode a = (RelativeLineNode) from;
                            final RelativeLineNode b = (RelativeLineNode) to;
                            node = new RelativeLineNode(Tweening.lerp(a.dx, b.dx, t), Tweening.lerp(a.dy, b.dy, t));
                        }
                        else if (from instanceof LineNode) {
                            if (!(to instanceof LineNode)) {
                                ErrorUtils.fail("start and stop path nodes have different types");
                                return null;
                            }
                            final LineNode a = (LineNode) from;
                            final LineNode b = (LineNode) to;
                            node = new LineNode(Tweening.lerp(a.x, b.x, t), Tweening.lerp(a.y, b.y, t));
                        }
                        else if (from instanceof RelativeHorizontalNode) {
                            if (!(to instanceof RelativeHorizontalNode)) {
                                ErrorUtils.fail("start and stop path nodes have different types");
                                return null;
                            }
                            node = new RelativeHorizontalNode(Tweening.lerp(((RelativeHorizontalNode) from).dx, ((RelativeHorizontalNode) to).dx, t));
                        }
                        else if (from instanceof HorizontalNode) {
                            if (!(to instanceof HorizontalNode)) {
                                ErrorUtils.fail("start and stop path nodes have different types");
                                return null;
                            }
                            node = new HorizontalNode(Tweening.lerp(((HorizontalNode) from).x, ((HorizontalNode) to).x, t));
                        }
                        else if (from instanceof RelativeVerticalNode) {
                            if (!(to instanceof RelativeVerticalNode)) {
                                ErrorUtils.fail("start and stop path nodes have different types");
                                return null;
                            }
                            node = new RelativeVerticalNode(Tweening.lerp(((RelativeVerticalNode) from).dy, ((RelativeVerticalNode) to).dy, t));
                        }
                        else if (from instanceof VerticalNode) {
                            if (!(to instanceof VerticalNode)) {
                                ErrorUtils.fail("start and stop path nodes have different types");
                                return null;
                            }
                            node = new VerticalNode(Tweening.lerp(((VerticalNode) from).y, ((VerticalNode) to).y, t));
                        }
                        else if (from instanceof RelativeCurveNode) {
                            if (!(to instanceof RelativeCurveNode)) {
                                ErrorUtils.fail("start and stop path nodes have different types");
                                return null;
                            }
                            final RelativeCurveNode a = (RelativeCurveNode) from;
                            final RelativeCurveNode b = (RelativeCurveNode) to;
                            node = new RelativeCurveNode(Tweening.lerp(a.dx1, b.dx1, t), Tweening.lerp(a.dy1, b.dy1, t), Tweening.lerp(a.dx2, b.dx2, t), Tweening.lerp(a.dy2, b.dy2, t), Tweening.lerp(a.dx3, b.dx3, t), Tweening.lerp(a.dy3, b.dy3, t));
                        }
                        else if (from instanceof CurveNode) {
                            if (!(to instanceof CurveNode)) {
                                ErrorUtils.fail("start and stop path nodes have different types");
                                return null;
                            }
                            final CurveNode a = (CurveNode) from;
                            final CurveNode b = (CurveNode) to;
                            node = new CurveNode(Tweening.lerp(a.x1, b.x1, t), Tweening.lerp(a.y1, b.y1, t), Tweening.lerp(a.x2, b.x2, t), Tweening.lerp(a.y2, b.y2, t), Tweening.lerp(a.x3, b.x3, t), Tweening.lerp(a.y3, b.y3, t));
                        }
                        else if (from instanceof RelativeReflectiveCurveNode) {
                            if (!(to instanceof RelativeReflectiveCurveNode)) {
                                ErrorUtils.fail("start and stop path nodes have different types");
                                return null;
                            }
                            final RelativeReflectiveCurveNode a = (RelativeReflectiveCurveNode) from;
                            final RelativeReflectiveCurveNode b = (RelativeReflectiveCurveNode) to;
                            node = new RelativeReflectiveCurveNode(Tweening.lerp(a.dx1, b.dx1, t), Tweening.lerp(a.dy1, b.dy1, t), Tweening.lerp(a.dx2, b.dx2, t), Tweening.lerp(a.dy2, b.dy2, t));
                        }
                        else if (from instanceof ReflectiveCurveNode) {
                            if (!(to instanceof ReflectiveCurveNode)) {
                                ErrorUtils.fail("start and stop path nodes have different types");
                                return null;
                            }
                            final ReflectiveCurveNode a = (ReflectiveCurveNode) from;
                            final ReflectiveCurveNode b = (ReflectiveCurveNode) to;
                            node = new ReflectiveCurveNode(Tweening.lerp(a.x1, b.x1, t), Tweening.lerp(a.y1, b.y1, t), Tweening.lerp(a.x2, b.x2, t), Tweening.lerp(a.y2, b.y2, t));
                        }
                        else if (from instanceof RelativeQuadNode) {
                            if (!(to instanceof RelativeQuadNode)) {
                                ErrorUtils.fail("start and stop path nodes have different types");
                                return null;
                            }
                            final RelativeQuadNode a = (RelativeQuadNode) from;
                            final RelativeQuadNode b = (RelativeQuadNode) to;
                            node = new RelativeQuadNode(Tweening.lerp(a.dx1, b.dx1, t), Tweening.lerp(a.dy1, b.dy1, t), Tweening.lerp(a.dx2, b.dx2, t), Tweening.lerp(a.dy2, b.dy2, t));
                        }
                        else if (from instanceof QuadNode) {
                            if (!(to instanceof QuadNode)) {
                                ErrorUtils.fail("start and stop path nodes have different types");
                                return null;
                            }
                            final QuadNode a = (QuadNode) from;
                            final QuadNode b = (QuadNode) to;
                            node = new QuadNode(Tweening.lerp(a.x1, b.x1, t), Tweening.lerp(a.y1, b.y1, t), Tweening.lerp(a.x2, b.x2, t), Tweening.lerp(a.y2, b.y2, t));
                        }
                        else if (from instanceof RelativeReflectiveQuadNode) {
                            if (!(to instanceof RelativeReflectiveQuadNode)) {
                                ErrorUtils.fail("start and stop path nodes have different types");
                                return null;
                            }
                            final RelativeReflectiveQuadNode a = (RelativeReflectiveQuadNode) from;
                            final RelativeReflectiveQuadNode b = (RelativeReflectiveQuadNode) to;
                            node = new RelativeReflectiveQuadNode(Tweening.lerp(a.dx, b.dx, t), Tweening.lerp(a.dy, b.dy, t));
                        }
                        else if (!(from instanceof ReflectiveQuadNode)) {
                            if (from instanceof RelativeArcNode) {
                                if (!(to instanceof RelativeArcNode)) {
                                    ErrorUtils.fail("start and stop path nodes have different types");
                                    return null;
                                }
                                final RelativeArcNode a = (RelativeArcNode) from;
                                final RelativeArcNode b = (RelativeArcNode) to;
                                // The largeArc and sweep flags are booleans, so they are copied
                                // from the start node rather than interpolated. Radii, rotation
                                // and end point are all lerped.
                                node = new RelativeArcNode(Tweening.lerp(a.radiusX, b.radiusX, t), Tweening.lerp(a.radiusY, b.radiusY, t), Tweening.lerp(a.rotation, b.rotation, t), a.largeArc, a.sweep, Tweening.lerp(a.dx, b.dx, t), Tweening.lerp(a.dy, b.dy, t));
                            }
                            else if (from instanceof ArcNode) {
                                if (!(to instanceof ArcNode)) {
                                    ErrorUtils.fail("start and stop path nodes have different types");
                                    return null;
                                }
                                final ArcNode a = (ArcNode) from;
                                final ArcNode b = (ArcNode) to;
                                node = new ArcNode(Tweening.lerp(a.radiusX, b.radiusX, t), Tweening.lerp(a.radiusY, b.radiusY, t), Tweening.lerp(a.rotation, b.rotation, t), a.largeArc, a.sweep, Tweening.lerp(a.x, b.x, t), Tweening.lerp(a.y, b.y, t));
                            }
                            else {
                                // The only type left is the close command, which has no fields to
                                // blend. Any other node reaches ErrorUtils.unreachable.
                                node = CloseNode.INSTANCE;
                                if (!LangUtils.areEqual(from, node)) {
                                    ErrorUtils.unreachable();
                                    return null;
                                }
                            }
                        }
                        else {
                            if (!(to instanceof ReflectiveQuadNode)) {
                                ErrorUtils.fail("start and stop path nodes have different types");
                                return null;
                            }
                            final ReflectiveQuadNode a = (ReflectiveQuadNode) from;
                            final ReflectiveQuadNode b = (ReflectiveQuadNode) to;
                            node = new ReflectiveQuadNode(Tweening.lerp(a.x, b.x, t), Tweening.lerp(a.y, b.y, t));
                        }
                        list3.add(node);
                        ++index;
                    }
                    return list3;
                }
                case 9:
                    ((CallbackSlot) this.first).callback = (SlotCallback) this.second;
                    return KotlinUnit.INSTANCE;
                case 10:
                    // Resolves the store file from the spec's name plus a fixed suffix. For
                    // example, the name "settings" gives "settings.preferences_pb".
                    return DataStoreFiles.fileFor((Context) this.first, ((PreferenceStoreSpec) this.second).name.concat(".preferences_pb"));
                case 11: {
                    // Hands every element in a filled slot to the sink. It reads the control bytes
                    // in the metadata array, one 64-bit word per group of eight slots.
                    final SlotSet set = (SlotSet) this.first;
                    final ElementSink sink = (ElementSink) this.second;
                    final Object[] elements = set.elements;
                    final long[] metadata = set.metadata;
                    // The group loop runs from 0 to length - 2. With fewer than two metadata
                    // words, nothing is visited.
                    final int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        // each metadata word describes a group of 8 slots; a byte below 0x80 marks a filled slot
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A word is scanned slot by slot only when this masked test differs
                            // from the constant. Otherwise the whole group is passed over without
                            // touching its elements.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // For groups before lastGroup, ~(group - lastGroup) is
                                // non-negative, so the shift gives 0 and all 8 slots are read. For
                                // group == lastGroup, ~0 is -1, the shift gives 1, and 7 slots are
                                // read.
                                final int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; ++slot) {
                                    if ((0xFFL & word) < 128L) {
                                        // Slot s of group g holds element g * 8 + s. The low byte
                                        // of the shifted word is the control byte for the current
                                        // slot.
                                        sink.accept(elements[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                // A partial count only happens on the last group, so the loop
                                // stops right after it.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            ++group;
                        }
                    }
                    return KotlinUnit.INSTANCE;
                }
                case 12: {
                    final RegViewModel regViewModel = (RegViewModel) this.first;
                    final UserViewModel userViewModel2 = (UserViewModel) this.second;
                    // Sends a Reg action to the registration model, carrying an ObserverNotifier
                    // of kind 18 that holds both view models.
                    regViewModel.onAction(new RegViewAction.Reg(new ObserverNotifier(18, userViewModel2, regViewModel)));
                    return KotlinUnit.INSTANCE;
                }
                case 13: {
                    final String msg2 = (String) this.first;
                    final PanelHost host = (PanelHost) this.second;
                    // Same column build as branch 7, but with SurfaceKind.PRIMARY, and the host
                    // goes into a PanelContent with index 0.
                    return ColumnLayout.build(msg2, SurfaceKind.PRIMARY, new ContentAttribute[0], new PanelContent(host, 0));
                }
                case 14:
                    return unregisterSharedCallback();
                case 15: {
                    // Opens the named preferences file with mode 0, which is Context.MODE_PRIVATE.
                    final SharedPreferences sharedPreferences = ((Context) this.first).getSharedPreferences((String) this.second, 0);
                    sharedPreferences.getClass();
                    return sharedPreferences;
                }
                case 16: {
                    final Context context = (Context) this.first;
                    final TextClassification textClassification = (TextClassification) this.second;
                    final String text = textClassification.getText();
                    // The request code is the text's hashCode, or 0 for null text. Two
                    // classifications with the same text therefore share one request code.
                    final PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
                    // On API 34 and above, the send carries options from BackgroundLaunch.allow
                    // over basic ActivityOptions, and a cancelled intent is logged and ignored.
                    // Below 34, CanceledException propagates through the sneaky rethrow.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(BackgroundLaunch.allow(ActivityOptions.makeBasic()).toBundle());
                        }
                        catch (PendingIntent.CanceledException t) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + t);
                        }
                        return KotlinUnit.INSTANCE;
                    }
                    activity.send();
                    return KotlinUnit.INSTANCE;
                }
                case 17: {
                    // Computes where the dragged selection handle should be drawn. The result is
                    // an unspecified position unless there is a drag, the shown text is non-empty,
                    // a handle is being dragged, layout is ready and the drag stays close enough
                    // to the line.
                    final FieldSelectionManager manager = (FieldSelectionManager) this.first;
                    final long maxSize = ((PackedSize) ((SizeState) this.second).getValue()).packed;
                    final ValueWrapper dragPosition = manager.dragPosition();
                    // packed form of an unspecified position
                    long position = 9205357640488583168L;
                    if (dragPosition != null) {
                        final long dragOffset = dragPosition.value;
                        final StyledText shownText = manager.transformedText();
                        if (shownText != null && shownText.text.length() != 0) {
                            final HandleKind handle = (HandleKind) manager.draggingHandle.getValue();
                            int mapped;
                            if (handle == null) {
                                mapped = -1;
                            }
                            else {
                                // A null handle maps to -1. Kinds mapping to 1 or 2 read the
                                // selection's high 32 bits, and kind 3 reads the low 32 bits.
                                mapped = SelectionWhenMappings.$EnumSwitchMapping$0[handle.ordinal()];
                            }
                            if (mapped != -1) {
                                long rawOffset;
                                if (mapped != 1 && mapped != 2) {
                                    if (mapped != 3) {
                                        ErrorUtils.unreachable();
                                        return null;
                                    }
                                    rawOffset = manager.fieldValue().selection & 0xFFFFFFFFL;
                                }
                                else {
                                    rawOffset = manager.fieldValue().selection >> 32;
                                }
                                final int offset = (int) rawOffset;
                                final FieldLayoutState layoutState = manager.layoutState;
                                if (layoutState != null) {
                                    final TextLayoutSnapshot layout = layoutState.layoutResult();
                                    if (layout != null) {
                                        final FieldLayoutState currentState = manager.layoutState;
                                        if (currentState != null) {
                                            final StyledText fieldText = currentState.textDelegate.styledText;
                                            if (fieldText != null) {
                                                // The offset goes through the offset mapping into
                                                // transformed text, then is clamped to [0, length],
                                                // so a stale selection can't index past the text.
                                                final int clampedOffset = LangUtils.clampInt(manager.offsetMapping.toTransformed(offset), 0, fieldText.text.length());
                                                // The drag point is converted into the layout's own
                                                // coordinates. Its x is the float stored in the high
                                                // 32 bits of the packed result.
                                                final float x = Float.intBitsToFloat((int) (layout.toInnerOffset(dragOffset) >> 32));
                                                final LineLayout lineLayout = layout.layout;
                                                final ParagraphLines lines = lineLayout.lines;
                                                final int line = lines.lineForOffset(clampedOffset);
                                                final float left = lineLayout.lineLeft(line);
                                                final float right = lineLayout.lineRight(line);
                                                // x is clamped to the line's horizontal extent.
                                                // Using min and max of left and right handles
                                                // right-to-left lines where left exceeds right.
                                                final float clampedX = LangUtils.clampFloat(x, Math.min(left, right), Math.max(left, right));
                                                // The clamped position is used only when no size is
                                                // known (zero) or the drag is within half the width
                                                // from the high 32 bits. Example: left 10, right
                                                // 110, x 130 gives distance 20. With width 100 the
                                                // limit is 50, so it is accepted; x 200 gives 90 and
                                                // is rejected.
                                                if (PackedSize.sameAs(maxSize, 0L) || !(Math.abs(x - clampedX) > (int) (maxSize >> 32) / 2)) {
                                                    final float top = lines.lineTop(line);
                                                    // The handle sits at the line's vertical center.
                                                    // Example: top 40 and bottom 60 give 50.
                                                    final float centerY = (lines.lineBottom(line) - top) / 2.0f + top;
                                                    // Packs x bits into the high half and y bits into
                                                    // the low half. Masking y keeps a negative bit
                                                    // pattern from sign-extending over x.
                                                    position = (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return new ValueWrapper(position);
                }
                case 18: {
                    final TaskScope scope = (TaskScope) this.first;
                    final SuspendBlock block = (SuspendBlock) this.second;
                    // Launches the block in the given scope with StartMode.UNDISPATCHED, wrapped
                    // in a BlockTask of kind 16.
                    ScopeLauncher.launch(scope, null, StartMode.UNDISPATCHED, new BlockTask(block, null, 16), 1);
                    return KotlinUnit.INSTANCE;
                }
                case 19: {
                    final AnnotationRange range = (AnnotationRange) this.first;
                    final UriOpener opener = (UriOpener) this.second;
                    // Only UrlLink targets are opened. Every other kind of target falls through
                    // and the branch returns unit.
                    final LinkTarget target = (LinkTarget) range.item;
                    if (target instanceof UrlLink) {
                        try {
                            final String url = ((UrlLink) target).url;
                            opener.getClass();
                            try {
                                opener.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                            }
                            catch (ActivityNotFoundException cause) {
                                // A missing handler becomes an IllegalArgumentException whose
                                // message names the URL. The catch just below swallows it, so a
                                // click with no matching app does nothing.
                                throw new IllegalArgumentException(TextJoin.join('.', "Can't open ", url), cause);
                            }
                        }
                        catch (IllegalArgumentException ex) {
                            // a link that cannot be opened is ignored
                        }
                    }
                    return KotlinUnit.INSTANCE;
                }
                default:
                    // The fallback for kinds without their own case. It passes the text view and
                    // the callback to the callback's static helper.
                    return ViewKt$requestLayoutOnKeyBoardShown$1.a((MaterialAutoCompleteTextView) this.first,
                            (ViewKt$requestLayoutOnKeyBoardShown$1) this.second);
            }
        }
        catch (Throwable undeclared) {
            // Rethrows the original Throwable itself, not a wrapper, so callers see the real type
            // and stack trace.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds an observer-removal task for branch 5. Only the registry and the observer are stored
     * as operands.
     */
    public SwitchTask(ObserverRegistry registry, RegisteredObserver observer, boolean flag) {
        kind = 5;
        this.first = registry;
        this.second = observer;
    }

    /**
     * General constructor. The caller must choose a kind whose branch matches the runtime types of
     * first and second.
     */
    public SwitchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased to Throwable, so the cast never fails at runtime and the compiler accepts
        // the throw without a declaration. The RuntimeException return type lets callers write
        // "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
