/*
 * Bundles twenty-one unrelated deferred actions into one Producer: the kind field picks a branch
 * in invoke, and first, second and third hold that branch's captured arguments. The branches
 * forward UI events to view models, compute scroll rectangles and offsets, build requests, run
 * queries, swap composer state, decide whether to connect or disconnect a VPN, unregister a
 * network callback and stitch parsed segments. Nothing is computed at construction; every call to
 * invoke reads the captured objects again, so results follow their current state. Only the generic
 * constructor chooses the kind; the four-argument one always builds kind 9.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.bratalor.app.data.dto.PriceResp;
import com.bratalor.app.data.dto.UserInfoResp;
import com.bratalor.app.data.dto.VPNGroupListResp;
import com.bratalor.app.ui.page.common.PriceViewAction;
import com.bratalor.app.ui.page.common.PriceViewModel;
import com.bratalor.app.ui.page.common.UserViewModel;
import com.bratalor.app.ui.page.common.VpnViewAction;
import com.bratalor.app.ui.page.common.VpnViewModel;
import com.bratalor.app.ui.page.common.VpnViewState;
import com.bratalor.app.ui.page.mine.DeleteViewAction;
import com.bratalor.app.ui.page.mine.DeleteViewModel;
import com.bratalor.app.ui.page.mine.LoginViewAction;
import com.bratalor.app.ui.page.mine.LoginViewModel;
import com.bratalor.app.ui.page.mine.ModifyPasswordViewAction;
import com.bratalor.app.ui.page.mine.ModifyPasswordViewModel;
import com.bratalor.app.ui.page.mine.SetUsernameViewAction;
import com.bratalor.app.ui.page.mine.SetUsernameViewModel;
import com.bratalor.app.ui.page.vip.VipPurchaseHandler;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import zendesk.conversationkit.android.model.MessageContent;
import zendesk.messaging.android.internal.AttachmentIntentsLauncher;
import zendesk.messaging.android.internal.conversationscreen.delegates.FileMessageContainerAdapterDelegate;
import zendesk.messaging.android.internal.model.MessageLogEntry;
import zendesk.ui.android.conversation.aidisclaimer.AiDisclaimerKt;
import zendesk.ui.android.conversation.textcell.MessageTextKt;

public final class ActionDispatcher implements Producer {

    /**
     * Kinds 0 to 19 have their own case, and any other value runs the default branch, which
     * selects a price item.
     */
    public final int kind;
    /**
     * The three slots are untyped, and each branch casts them to its own types, so a value stored
     * in the wrong slot for its kind fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionDispatcher(ComposerImpl composerImpl, ChangeList changeList, ProviderScope scope, MovableContent content) {
        this.kind = 9;
        this.first = composerImpl;
        this.second = changeList;
        this.third = scope;
    }

    /**
     * The caller must pass objects in the order the chosen kind casts them; for kinds 7, 14, 16
     * and 19 the second slot is the UserViewModel and the third is the NavRouter.
     */
    public ActionDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        // The third slot is read once into obj because almost every branch uses it as its last
        // argument.
        Object obj = this.third;
        switch (this.kind) {
            case 0:
                return AiDisclaimerKt.a((DisclaimerSpec) this.first, (String) this.second, (TextStyle) obj);
            case 1:
                return AttachmentIntentsLauncher.b((AttachmentIntentsLauncher) this.first, (Intent) this.second, (ComposeFunction) obj);
            case 2: {
                SlotGuard guard = (SlotGuard) this.first;
                SlotCounterHolder holder = (SlotCounterHolder) this.second;
                SlotOwner owner = (SlotOwner) obj;
                // The guard is released before the shared counter is touched.
                guard.release();
                AtomicInteger atomicInteger = (PackedCounter) holder.counter;
                int ownerId = owner.id;
                int current;
                // The owner sits in bits 27..30; the count is only decremented while it matches.
                do {
                    // The get and compareAndSet pair retries whenever another thread changed the
                    // value in between. For example, 0x28000003 has owner 5 in its high bits, so
                    // owner 5 stores 0x28000002, while owner 4 writes the same value back and
                    // leaves it unchanged.
                    current = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(current, (current >>> 27 & 0xf) == ownerId ? current - 1 : current));
                return KotlinUnit.INSTANCE;
            }
            case 3: {
                BringIntoViewNode node = (BringIntoViewNode) this.first;
                RectBounds rect = BringIntoViewNode.computeRect(node, (LayoutCoords) this.second, (RectProvider) obj);
                // A null rectangle means there is nothing to bring into view, so the caller gets
                // null and no offset is computed.
                if (rect == null) {
                    return null;
                }
                ScrollableContentNode content = node.contentNode;
                // A packed viewport size of 0 is taken to mean the node has not been placed yet,
                // and that case is passed to Checks.illegalState before any offset is computed.
                if (UnsignedLong.isEqual(content.viewportSize, 0L)) {
                    Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                // Flipping the sign bits negates both packed coordinates of the offset.
                return rect.translate(content.computeScrollOffset(rect, content.viewportSize, 0L) ^ 0x8000000080000000L);
            }
            case 4: {
                Context context = (Context) this.first;
                Producer dataProducer = (Producer) this.second;
                LifecycleProvider lifecycleProvider = (LifecycleProvider) obj;
                // A new request is built on each call: the data comes from invoking the producer
                // right now, the target is cleared, and the lifecycle stays null when no provider
                // was captured.
                RequestBuilder builder = new RequestBuilder(context);
                builder.data = dataProducer.invoke();
                builder.target = null;
                LifecycleHandle lifecycle = null;
                if (lifecycleProvider != null) {
                    lifecycle = lifecycleProvider.getLifecycle();
                }
                builder.lifecycle = lifecycle;
                return builder.build();
            }
            case 5: {
                QueryContext queryContext = (QueryContext) this.first;
                ArgumentSource argumentSource = (ArgumentSource) this.second;
                QueryOwner queryOwner = (QueryOwner) obj;
                QueryExecutor executor = queryContext.executor;
                List values = argumentSource.values();
                // The query runs against the owner's target key, with the argument values as they
                // are at call time.
                return executor.run(queryOwner.target.key, values);
            }
            case 6: {
                ScrollableContentNode content = (ScrollableContentNode) this.first;
                ResultHolder result = (ResultHolder) this.second;
                ScrollAnimator animator = (ScrollAnimator) obj;
                RequestQueue queue = content.requestQueue;
                // Requests are popped from the end of the queue, and each popped request's
                // continuation is resumed with Unit. The loop stops at the first request whose
                // rectangle is non-null and not fully in view. A request whose provider returns
                // null is treated as satisfied and resumed as well.
                while (true) {
                    ItemVector requests = queue.requests;
                    int size = requests.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        Errors.noSuchElement("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    RectBounds rect = (RectBounds) ((ViewRequest) requests.content[size]).rectProvider.invoke();
                    if (rect == null ? false : !ScrollableContentNode.isInView(content, rect, 0L, 0L, 3)) {
                        break;
                    }
                    ItemVector pending = queue.requests;
                    ((ViewRequest) pending.removeAt(pending.size - 1)).continuation.resumeWith(KotlinUnit.INSTANCE);
                }
                // Focus tracking is turned off once the focused rectangle is fully visible, so
                // later passes stop trying to keep it in view.
                if (content.trackingFocused) {
                    RectBounds focused = (RectBounds) content.focusedRectProvider.invoke();
                    if (focused != null && ScrollableContentNode.isInView(content, focused, 0L, 0L, 3)) {
                        content.trackingFocused = false;
                    }
                }
                // The offset comes back through the result holder, and the Producer itself returns
                // Unit.
                result.value = ScrollableContentNode.computeOffset(content, animator, 0L);
                return KotlinUnit.INSTANCE;
            }
            case 7:
                ((DeleteViewModel) this.first).onAction(new DeleteViewAction.Confirm(new UserActionCallback(0, (NavRouter) obj, (UserViewModel) this.second)));
                return KotlinUnit.INSTANCE;
            case 8:
                return FileMessageContainerAdapterDelegate.ViewHolder.c((MessageLogEntry.FileMessageContainer) this.first, (ComposeFunction) this.second, (MessageContent.File) obj);
            case 9: {
                ComposerImpl composerImpl = (ComposerImpl) this.first;
                ChangeList changeList = (ChangeList) this.second;
                ProviderScope scope = (ProviderScope) obj;
                ChangeListWriter writer = composerImpl.writer;
                // The writer's change list and active flag are saved, along with the composer's
                // node counts, overrides and provider scope, so the finally block can put all five
                // back however the body exits.
                ChangeList savedChangeList = writer.changeList;
                boolean savedActive = writer.active;
                int[] savedNodeCounts = composerImpl.groupNodeCounts;
                IntMap savedOverrides = composerImpl.nodeCountOverrides;
                ProviderScope savedScope = composerImpl.providerScope;
                try {
                    writer.changeList = changeList;
                    composerImpl.groupNodeCounts = null;
                    composerImpl.nodeCountOverrides = null;
                    composerImpl.providerScope = scope;
                    writer.active = false;
                    throw null;
                } finally {
                    writer.active = savedActive;
                    composerImpl.providerScope = savedScope;
                    composerImpl.groupNodeCounts = savedNodeCounts;
                    composerImpl.nodeCountOverrides = savedOverrides;
                    writer.changeList = savedChangeList;
                }
            }
            case 10: {
                UserViewModel userViewModel = (UserViewModel) this.first;
                VpnViewState vpnViewState = (VpnViewState) this.second;
                VpnViewModel vpnViewModel = (VpnViewModel) obj;
                // A user who is not logged in is sent to login instead, and the VPN state is not
                // looked at.
                if (ProfileStore.getProfile().getLoginInfo2() == null) {
                    userViewModel.ensureLoggedIn(true);
                } else {
                    int vpnState = vpnViewState.vpnState;
                    // States -1 and 0 lead to a connection attempt, and states 1, 2 and 3 all
                    // disconnect with false. Any other state does nothing.
                    if (vpnState == -1 || vpnState == 0) {
                        UserInfoResp userInfo = ProfileStore.getProfile().getUserInfo2();
                        if (userInfo != null) {
                            Integer level = userInfo.getLevel();
                            // A user whose level is 0 does not connect: the status flow is set to
                            // true and the branch returns early.
                            if (level != null && level.intValue() == 0) {
                                ObservableValue statusFlow = ProfileStore.getProfile().statusFlowB;
                                if (statusFlow != null) {
                                    statusFlow.setValue(Boolean.TRUE);
                                }
                                return KotlinUnit.INSTANCE;
                            }
                        }
                        UserInfoResp latestUserInfo = ProfileStore.getProfile().getUserInfo2();
                        // A negative differ value triggers a user-info reload, and the connection
                        // still goes ahead. Missing user info counts as 0, so it causes no reload.
                        if ((latestUserInfo != null ? latestUserInfo.getDifferValue() : 0L) < 0L) {
                            userViewModel.loadUserInfo();
                        }
                        VpnViewModel.connect(vpnViewModel);
                    } else if (vpnState == 1 || vpnState == 2) {
                        vpnViewModel.disconnect(false);
                    } else if (vpnState == 3) {
                        vpnViewModel.disconnect(false);
                    }
                }
                return KotlinUnit.INSTANCE;
            }
            case 11: {
                CallbackRegistration registration = (CallbackRegistration) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                NetworkStateCallback networkCallback = (NetworkStateCallback) obj;
                // Without a registered callback there is nothing to unregister, and this branch
                // does not clear the flag afterwards.
                if (!registration.registered) {
                    return KotlinUnit.INSTANCE;
                }
                WorkLogger.get().debug(WorkTags.TAG, "NetworkRequestConstraintController unregister callback");
                connectivityManager.unregisterNetworkCallback(networkCallback);
                return KotlinUnit.INSTANCE;
            }
            case 12: {
                ValueHolder itemsState = (ObservableValue) this.first;
                ValueHolder contentState = (ObservableValue) this.second;
                Producer countProducer = (Producer) obj;
                // The item content is rebuilt from the current values of both observables and a
                // freshly invoked count on every call.
                return new LazyItemContent((ItemContentFunction) itemsState.getValue(), (ComposeFunction) contentState.getValue(), ((Number) countProducer.invoke()).intValue());
            }
            case 13: {
                LazyValue lazyValue = (LazyValue) this.first;
                ListStateHolder listState = (ListStateHolder) this.second;
                ItemScope itemScope = (ItemScope) obj;
                ItemProvider itemProvider = (ItemProvider) lazyValue.getValue();
                // The key map is built from the list state's current visible range and the lazily
                // provided item provider.
                KeyIndexMap keyIndexMap = new KeyIndexMap((IntRangeIterator) ((RangeState) listState.positionState.rangeState).getValue(), itemProvider);
                return new ItemProviderImpl(listState, itemProvider, itemScope, keyIndexMap);
            }
            case 14:
                ((LoginViewModel) this.first).onAction(new LoginViewAction.Login(new UserActionCallback(1, (NavRouter) obj, (UserViewModel) this.second)));
                return KotlinUnit.INSTANCE;
            case 15:
                return MessageTextKt.k((ComposeFunction) this.first, (ComposeFunction) this.second, (TextCellAction) obj);
            case 16:
                ((ModifyPasswordViewModel) this.first).onAction(new ModifyPasswordViewAction.Confirm(new UserActionCallback(2, (NavRouter) obj, (UserViewModel) this.second)));
                return KotlinUnit.INSTANCE;
            case 17: {
                VPNGroupListResp.VPNNode vPNNode = (VPNGroupListResp.VPNNode) this.second;
                ((VpnViewModel) this.first).handleAction(new VpnViewAction.SelectNode(vPNNode));
                ((NavRouter) obj).navigateUp();
                return KotlinUnit.INSTANCE;
            }
            case 18: {
                Marker marker = (Marker) this.first;
                SegmentReader reader = (SegmentReader) this.second;
                SegmentSource source = (SegmentSource) obj;
                if (marker != null) {
                    // The reader moves forward by the distance from its current position to the
                    // marker's offset. With no marker, parsing starts where the reader already is.
                    reader.advance(reader.offsetOf(marker) - reader.position);
                }
                Integer groupId = null;
                List parsed = SegmentParser.parse(reader, null, reader.position, null);
                // The group id comes from the last parsed segment and is null when nothing was
                // parsed.
                Segment lastSegment = (Segment) CollectionUtils.lastOrNull(parsed);
                if (lastSegment != null) {
                    groupId = lastSegment.groupId;
                }
                List following = source.segmentsFor(groupId);
                // When a group id is known, the first following segment is replaced by a new one
                // that keeps its start but carries that group id. For example, following segments
                // starting at 10 and 20 become (10, null, groupId) followed by the untouched
                // segment at 20.
                if (groupId != null && !following.isEmpty()) {
                    Segment firstSegment = (Segment) CollectionUtils.first(following);
                    List rest = CollectionUtils.tail(following);
                    int start = firstSegment.start;
                    following = CollectionUtils.concat(NullSafeEquals.listOf(new Segment(start, null, groupId)), rest);
                }
                // The parsed segments come first and the following ones after them, paired with
                // whatever the source has left.
                return new ParseResult(CollectionUtils.concat(parsed, following), source.remainder());
            }
            case 19:
                ((SetUsernameViewModel) this.first).dispatch(new SetUsernameViewAction.SetUsername(new UserActionCallback(3, (NavRouter) obj, (UserViewModel) this.second)));
                return KotlinUnit.INSTANCE;
            default: {
                PriceViewModel priceViewModel = (PriceViewModel) this.first;
                PriceResp.ListItem listItem = (PriceResp.ListItem) this.second;
                NavRouter navRouter = (NavRouter) obj;
                // A missing price id is sent as 0.
                Long id = listItem.getId();
                priceViewModel.dispatch(new PriceViewAction.SelectPriceItem(id != null ? id.longValue() : 0L,
                        new VipPurchaseHandler(priceViewModel, listItem, navRouter)));
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
