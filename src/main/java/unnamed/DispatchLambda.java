/*
 * Bundles many unrelated zero-argument callbacks into one Producer. switchId is fixed at
 * construction and selects a branch in invoke, and each branch casts the two captured objects to
 * the types it needs. Branches cover UI actions, state updates, a slot-table search for
 * composition locals, HTTP/2 stream and settings handling, animated image decoding and JSON
 * alternative-name mapping. Branches with no natural result return the unit instance, and any
 * throwable is rethrown unchanged. Branch 24 runs applySettings, which in turn hands a branch 25
 * instance to the connection's settings queue.
 */
package unnamed;

import android.content.Context;
import android.graphics.ImageDecoder;

import com.bratalor.app.ui.page.common.UserViewAction;
import com.bratalor.app.ui.page.common.UserViewModel;
import com.bratalor.app.ui.page.mine.AccountViewAction;
import com.bratalor.app.ui.page.mine.AccountViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import zendesk.conversationkit.android.internal.Effect;
import zendesk.conversationkit.android.internal.EffectMapper;
import zendesk.conversationkit.android.model.MessageAction;
import zendesk.core.ui.android.internal.model.ConversationEntry;
import zendesk.messaging.android.internal.AttachmentIntentsLauncher;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenCoordinator;
import zendesk.messaging.android.internal.conversationscreen.delegates.FileMessageContainerAdapterDelegate;
import zendesk.messaging.android.internal.conversationslistscreen.conversation.ConversationCellFactory;
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListLoadMoreViewHolder;
import zendesk.messaging.android.internal.model.MessageLogEntry;
import zendesk.ui.android.conversation.form.FormView;
import zendesk.ui.android.conversation.imagecell.ImageCellState;
import zendesk.ui.android.conversation.imagecell.ImageCellView;

public final class DispatchLambda implements Producer {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own case, and every other value runs
     * the default insets branch.
     */
    public final int switchId;
    /**
     * Captured operands whose expected types differ for each branch. A mismatch shows up as a
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object arg0;
    public final Object arg1;

    public DispatchLambda(int switchId, Object arg0, Object arg1) {
        this.switchId = switchId;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.switchId) {
                case 0: {
                    AccountViewModel accountViewModel = (AccountViewModel) this.arg0;
                    UserViewModel userViewModel = (UserViewModel) this.arg1;
                    // The account model is told to show the logout dialog, and then the user model
                    // gets the logout action, in that order.
                    accountViewModel.handleAction(new AccountViewAction.OnShowLogoutDialog());
                    userViewModel.onAction(UserViewAction.Logout.INSTANCE);
                    return KotlinUnit.INSTANCE;
                }
                // Calls the captured supplier each time this runs and stores its result in the
                // holder, overwriting any earlier value.
                case 1: {
                    ((ValueHolder3) this.arg0).value = ((Producer) this.arg1).invoke();
                    return KotlinUnit.INSTANCE;
                }
                case 2: {
                    ((ValueReceiver) this.arg0).accept(this.arg1);
                    return KotlinUnit.INSTANCE;
                }
                case 3: {
                    MutableValue dialogVisible = (MutableValue) this.arg0;
                    NavRouter navigationController = (NavRouter) this.arg1;
                    // Hides the dialog before navigating to the vip route through the NavRouter
                    // helper.
                    dialogVisible.setValue(Boolean.FALSE);
                    NavRouter.navigateTo(navigationController, "vip");
                    return KotlinUnit.INSTANCE;
                }
                case 4: {
                    return AttachmentIntentsLauncher.a((AttachmentIntentsLauncher) this.arg0, (ComposeFunction) this.arg1);
                }
                case 5: {
                    BackgroundShapeNode shapeNode = (BackgroundShapeNode) this.arg0;
                    NodeDrawScope drawScope = (NodeDrawScope) this.arg1;
                    // Recomputes the outline for the current canvas size and layout direction, and
                    // caches it on the node for later drawing.
                    shapeNode.lastOutline = shapeNode.shape.createOutline(drawScope.canvasScope.drawContext.getSize(), drawScope.getLayoutDirection(), drawScope);
                    return KotlinUnit.INSTANCE;
                }
                case 6: {
                    TrackerController controller = (TrackerController) this.arg0;
                    TrackerListener listener = (TrackerListener) this.arg1;
                    StateTracker tracker = controller.tracker;
                    synchronized (tracker.lock) {
                        // Tracking stops only when this call really removed the listener and it
                        // was the last one. Removing an absent listener leaves tracking running.
                        // Holding the lock keeps the removal, the emptiness test and the stop
                        // together.
                        if (((LinkedHashSet) tracker.listeners).remove(listener) && ((LinkedHashSet) tracker.listeners).isEmpty()) {
                            tracker.stopTracking();
                        }
                    }
                    return KotlinUnit.INSTANCE;
                }
                case 7: {
                    EditorValue newValue = (EditorValue) this.arg0;
                    MutableValue state = (MutableValue) this.arg1;
                    // The new value is written only when its selection or composition differs from
                    // the stored one. Other fields are not compared, so a change limited to them
                    // is not written.
                    if (!TextRanges.rangesEqual(newValue.selection, ((EditorValue) state.getValue()).selection) || !NullSafeEquals.areEqual(newValue.composition, ((EditorValue) state.getValue()).composition)) {
                        state.setValue(newValue);
                    }
                    return KotlinUnit.INSTANCE;
                }
                case 8: {
                    ClickHandler clickHandler = (ClickHandler) this.arg0;
                    ResolvedValue fallback = (ResolvedValue) this.arg1;
                    // A null handler returns the fallback at once. Otherwise every transform runs
                    // in order on one ValueScope seeded with the handler's current value. The
                    // final value is saved back to the handler and returned, or the fallback is
                    // returned if that value is null. With no transforms, the current value is
                    // kept as it is.
                    if (clickHandler != null) {
                        ObservableList transforms = clickHandler.transforms;
                        ResolvedValue current = clickHandler.current;
                        if (!transforms.isEmpty()) {
                            ValueScope valueScope = new ValueScope(current);
                            int size = transforms.size();
                            for (int i = 0; i < size; i++) {
                                ComposeFunction composeFunction = (ComposeFunction) transforms.get(i);
                                composeFunction.invoke(valueScope);
                            }
                            current = valueScope.value;
                        }
                        clickHandler.current = current;
                        if (current != null) {
                            return current;
                        }
                    }
                    return fallback;
                }
                case 9: {
                    WorkRuntime runtime = (WorkRuntime) this.arg0;
                    UUID uuid = (UUID) this.arg1;
                    TransactionalDatabase database = runtime.database;
                    TaskRunnable task = new TaskRunnable(4, runtime, uuid);
                    // The task runs inside one transaction, and setTransactionSuccessful is
                    // reached only if run returns normally. endTransaction runs either way, so a
                    // throwing task propagates its exception and the scheduling call below is
                    // never reached.
                    database.beginTransaction();
                    try {
                        task.run();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // Work is scheduled only after the transaction has ended.
                    SchedulerHelper.scheduleWork(runtime.configuration, runtime.database, runtime.schedulers);
                    return KotlinUnit.INSTANCE;
                }
                case 10: {
                    ContextElement contextElement = (ContextElement) this.arg0;
                    Object scopeIdentity = this.arg1;
                    // Searches the composer's slot table for scopeIdentity, then returns a
                    // snapshot of the composition locals at the place where it was found, together
                    // with the parent context.
                    ComposerState composer = contextElement.composer;
                    SlotStore table = composer.slotTable;
                    SlotCursor reader = table.openReader();
                    GroupSlot found = null;
                    try {
                        int nextGroup;
                        // Scans groups in table order. A node group matches, with a null slot,
                        // when its node is scopeIdentity or is a ScopeWrapper around it. Otherwise
                        // each data slot of the group is tested the same way, and the first match
                        // records its slot index.
                        search: for (int group = 0; group < table.groupsSize; group = nextGroup) {
                            nodeCheck: {
                                if (reader.isNode(group)) {
                                    Object node = reader.node(group);
                                    if (node != scopeIdentity) {
                                        ScopeWrapper wrapper;
                                        if (node instanceof ScopeWrapper) {
                                            wrapper = (ScopeWrapper) node;
                                        } else {
                                            wrapper = null;
                                        }
                                        if ((wrapper != null ? wrapper.scope : null) != scopeIdentity) {
                                            break nodeCheck;
                                        }
                                    }
                                    found = new GroupSlot(null, group);
                                    // This unlabeled break exits the for loop, so the scan ends at
                                    // the first matching node.
                                    break;
                                }
                            }
                            int[] groups = reader.groups;
                            int dataStart = SlotTables.dataIndex(groups, group);
                            nextGroup = group + 1;
                            // The slot count is the next group's stored start, or slotsSize for
                            // the last group, minus this group's data index.
                            int slotCount = (nextGroup < reader.groupsSize ? groups[nextGroup * 5 + 4] : reader.slotsSize) - dataStart;
                            int slotIndex = 0;
                            while (slotIndex < slotCount) {
                                Object slotValue = reader.slot(group, slotIndex);
                                if (slotValue != scopeIdentity) {
                                    ScopeWrapper wrapper;
                                    if (slotValue instanceof ScopeWrapper) {
                                        wrapper = (ScopeWrapper) slotValue;
                                    } else {
                                        wrapper = null;
                                    }
                                    if ((wrapper != null ? wrapper.scope : null) != scopeIdentity) {
                                        slotIndex++;
                                        continue;
                                    }
                                }
                                found = new GroupSlot(slotIndex, group);
                                break search;
                            }
                        }
                    } finally {
                        // The reader is closed even if the scan throws.
                        reader.close();
                    }
                    List locals;
                    if (found != null) {
                        int group = found.group;
                        Integer slot = found.slot;
                        SlotCursor localsReader = table.openReader();
                        ArrayList collected;
                        try {
                            // A second reader collects the locals visible at the matched group and
                            // slot. They are then combined with the composer's current local map
                            // by CollectionUtils.plus.
                            collected = SlotQueries.collectLocals(localsReader, group, slot);
                        } finally {
                            localsReader.close();
                        }
                        locals = CollectionUtils.plus(collected, composer.currentLocalMap());
                    } else {
                        // With no match the locals list is empty, but the snapshot still carries
                        // the parent context.
                        locals = EmptyList.INSTANCE;
                    }
                    return new CompositionSnapshot(locals, composer.parentContext);
                }
                case 11: {
                    return ConversationCellFactory.a((ComposeFunction) this.arg0, (ConversationEntry.ConversationItem) this.arg1);
                }
                case 12: {
                    return ConversationScreenCoordinator.D((String) this.arg0, (ConversationScreenCoordinator) this.arg1);
                }
                case 13: {
                    return ConversationsListLoadMoreViewHolder.b((ConversationsListLoadMoreViewHolder) this.arg0, (ConversationEntry.LoadMore) this.arg1);
                }
                case 14: {
                    SelectionMapper mapper = (SelectionMapper) this.arg0;
                    LayoutInfo layoutInfo = (LayoutInfo) ((Producer) this.arg1).invoke();
                    // The supplier is called on every invoke. The mapper's result is packed into a
                    // long and boxed as an unsigned value.
                    long j = RowLayout.pack(mapper.map(layoutInfo));
                    return new UnsignedLongValue(j);
                }
                case 15: {
                    StringHolder stringHolder = (StringHolder) this.arg0;
                    ChangeEvent changeEvent = (ChangeEvent) this.arg1;
                    stringHolder.onChange.invoke(changeEvent);
                    return KotlinUnit.INSTANCE;
                }
                case 16: {
                    ((ButtonBar) this.arg0).updateItem((BarItem) this.arg1, false);
                    return KotlinUnit.INSTANCE;
                }
                case 17: {
                    return EffectMapper.r((MessageAction.WebView) this.arg0, (Effect.MessageReceived) this.arg1);
                }
                case 18: {
                    return EffectMapper.K((List) this.arg0, (Effect.LoadMoreMessages) this.arg1);
                }
                case 19: {
                    EnumCodec codec = (EnumCodec) this.arg0;
                    String serialName = (String) this.arg1;
                    // Uses the codec's stored descriptor when there is one. Otherwise it builds an
                    // enum descriptor named serialName with one element per constant name, each
                    // added with false. While the stored descriptor is null, a new one is built on
                    // every call.
                    GeneratedDescriptor descriptor = (EnumTypeDescriptor) codec.descriptor;
                    if (descriptor == null) {
                        Enum[] values = (Enum[]) codec.values;
                        descriptor = new EnumTypeDescriptor(serialName, values.length);
                        for (Enum value : values) {
                            descriptor.addElement(value.name(), false);
                        }
                    }
                    return descriptor;
                }
                case 20: {
                    return FileMessageContainerAdapterDelegate.ViewHolder.b((MessageLogEntry.FileMessageContainer) this.arg0, (ComposeFunction) this.arg1);
                }
                case 21: {
                    ValueHolder3 stateHolder = (ValueHolder3) this.arg0;
                    PopupBounds popupBounds = (PopupBounds) this.arg1;
                    // Recomputes the dropdown state from the popup bounds with the default popup
                    // settings, and stores it in the holder.
                    stateHolder.value = DropdownMenu.computeState(popupBounds, PopupDefaults.DEFAULT);
                    return KotlinUnit.INSTANCE;
                }
                case 22: {
                    return FormView.l((FormView) this.arg0, (Producer) this.arg1);
                }
                case 23: {
                    H2Connection connection = (H2Connection) this.arg0;
                    H2Stream stream = (H2Stream) this.arg1;
                    try {
                        // An IOException from the listener is logged with the connection name, and
                        // the stream is then closed with PROTOCOL_ERROR. A failure during that
                        // close is swallowed, so the callback still returns unit.
                        connection.listener.onStream(stream);
                    } catch (IOException e) {
                        PlatformLogger.INSTANCE.log(4, "Http2Connection.Listener failure for " + connection.connectionName, e);
                        try {
                            stream.close(H2ErrorCode.PROTOCOL_ERROR, e);
                        } catch (IOException ignored) {
                        }
                    }
                    return KotlinUnit.INSTANCE;
                }
                case 24: {
                    return applySettings();
                }
                case 25: {
                    H2Connection connection = (H2Connection) this.arg0;
                    ValueHolder3 settingsRef = (ValueHolder3) this.arg1;
                    // Reads the merged settings from the holder that applySettings filled before
                    // handing this task to the queue.
                    connection.listener.onSettings(connection, (H2Settings) settingsRef.value);
                    return KotlinUnit.INSTANCE;
                }
                case 26: {
                    return ImageCellView.l((ImageCellState) this.arg0, (ImageCellView) this.arg1);
                }
                case 27: {
                    AnimatedImageDecoder decoder = (AnimatedImageDecoder) this.arg0;
                    FlagHolder sampledFlag = (FlagHolder) this.arg1;
                    // Meant to receive the platform ImageDecoder from the header listener. If it
                    // was set, the finally block closes it.
                    ValueHolder3 decoderRef = new ValueHolder3();
                    ImageInput input = decoder.source;
                    ByteSource source = input.source();
                    // Animated GIFs are wrapped so that their frame delays can be rewritten while decoding.
                    if (source.rangeEquals(0L, GifHeaders.GIF87A_HEADER) || source.rangeEquals(0L, GifHeaders.GIF89A_HEADER)) {
                        FrameDelayFixingSource fixingSource = new FrameDelayFixingSource(input.source());
                        BufferedByteSource buffered = new BufferedByteSource(fixingSource);
                        Context context = decoder.options.context;
                        // Replacing input makes both the decode and the final close use the
                        // wrapped stream.
                        input = new StreamImageInput(buffered, new ContextLambda(context, 8), null);
                    }
                    try {
                        return ImageDecoder.decodeDrawable(decoder.toDecoderSource(input), new HeaderDecodedListener(decoderRef, decoder, sampledFlag));
                    } finally {
                        // Runs whether decoding succeeds or throws. It closes the decoder if the
                        // listener stored one, then closes the input.
                        ImageDecoder imageDecoder = (ImageDecoder) decoderRef.value;
                        if (imageDecoder != null) {
                            imageDecoder.close();
                        }
                        input.close();
                    }
                }
                case 28: {
                    TypeDescriptor descriptor = (TypeDescriptor) this.arg0;
                    JsonFormat json = (JsonFormat) this.arg1;
                    // Maps each alternative name to the index of the element that declares it. The
                    // map keeps insertion order, so names appear in element order.
                    Map names = new LinkedHashMap<>();
                    JsonSettings configuration = json.configuration;
                    JsonNaming.validateNames(json, descriptor);
                    int count = descriptor.getElementsCount();
                    for (int index = 0; index < count; index++) {
                        Iterable annotations = descriptor.getElementAnnotations(index);
                        ArrayList matching = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof AlternativeNames) {
                                matching.add(annotation);
                            }
                        }
                        // An element contributes names only when it has exactly one
                        // AlternativeNames annotation. With none, or with several, the element is
                        // skipped.
                        AlternativeNames alternativeNames = (AlternativeNames) (matching.size() == 1 ? matching.get(0) : null);
                        if (alternativeNames != null) {
                            String[] suggested = alternativeNames.names();
                            if (suggested != null) {
                                for (String name : suggested) {
                                    String entryKind;
                                    // The kind test only changes the wording of the error message.
                                    if (NullSafeEquals.areEqual(descriptor.getKind(), DescriptorKinds.ENUM)) {
                                        entryKind = "enum value";
                                    } else {
                                        entryKind = "property";
                                    }
                                    // A name already taken throws JsonFormatException naming both
                                    // elements. This also happens when the same element repeats a
                                    // name, in which case that element is named twice.
                                    if (names.containsKey(name)) {
                                        throw new JsonFormatException("The suggested name '" + name + "' for " + entryKind + " " + descriptor.getElementName(index)
                                                + " is already one of the names for " + entryKind + " "
                                                + descriptor.getElementName(((Number) MapAccess.getValue(name, names)).intValue()) + " in " + descriptor);
                                    }
                                    names.put(name, index);
                                }
                            }
                        }
                    }
                    // When no element supplied names, the shared empty map is returned instead of
                    // the new map.
                    return names.isEmpty() ? EmptyMap.INSTANCE : names;
                }
                default: {
                    // Reached by any unmatched switchId. Reads the lazy insets value, then builds
                    // a result that binds it to the layout value held in the state of the params
                    // owner.
                    LazyValue lazyValue = (LazyValue) this.arg0;
                    InsetsParams sideParams = (InsetsParams) this.arg1;
                    InsetsValue insetsValue = (InsetsValue) lazyValue.getValue();
                    return new InsetsResult(sideParams, insetsValue, new InsetsBinding((LayoutValue) ((StateHolder) sideParams.owner.state).getValue(), insetsValue));
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping. sneakyThrow lets checked
            // exceptions leave invoke even though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Applies settings received from the peer. It merges them over the connection's current peer
     * settings and installs the result. It then queues the listener callback, writes the
     * acknowledgement and adjusts every open stream's write limit by the size change.
     */
    private final Object applySettings() {
        H2ReaderTask readerTask = (H2ReaderTask) this.arg0;
        H2Settings newSettings = (H2Settings) this.arg1;
        ValueHolder3 mergedRef = new ValueHolder3();
        H2Connection connection = readerTask.connection;
        long delta;
        H2Stream[] streamsToUpdate;
        // Locks are taken writer first, then connection. The acknowledgement is written after the
        // connection lock is released but while the writer lock is still held.
        synchronized (connection.writer) {
            synchronized (connection) {
                H2Settings current = connection.peerSettings;
                H2Settings merged = new H2Settings();
                // Copies every id set in the current settings, then overlays the ids set in the
                // new ones. New values win, and ids the peer did not send keep their old values.
                // Only ids 0 to 9 are examined.
                for (int id = 0; id < 10; id++) {
                    if ((1 << id & current.setMask) != 0) {
                        merged.put(id, current.values[id]);
                    }
                }
                for (int id = 0; id < 10; id++) {
                    if ((1 << id & newSettings.setMask) != 0) {
                        merged.put(id, newSettings.values[id]);
                    }
                }
                mergedRef.value = merged;
                // Example: if size() goes from 65535 to 131070, delta is 65535 and each open
                // stream's writeBytesMaximum grows by that amount. A drop makes delta negative and
                // shrinks the limits.
                delta = (long) merged.size() - current.size();
                // Streams are copied into an array only when delta is nonzero and some exist, so
                // they can be updated after both locks are released.
                streamsToUpdate = (delta == 0L || connection.streams.isEmpty()) ? null : (H2Stream[]) connection.streams.values().toArray(new H2Stream[0]);
                connection.peerSettings = (H2Settings) mergedRef.value;
                // Hands a branch 25 task, holding the merged settings, to the connection's
                // settings queue under a name built from the connection name.
                TaskScheduling.execute(connection.settingsQueue, connection.connectionName + " onSettings", 0L, new DispatchLambda(25, connection, mergedRef), 6);
            }
            try {
                connection.writer.applyAndAckSettings((H2Settings) mergedRef.value);
            } catch (IOException e) {
                H2ErrorCode errorCode = H2ErrorCode.PROTOCOL_ERROR;
                connection.close(errorCode, errorCode, e);
            }
        }
        // Each stream is updated under its own monitor. Threads waiting on a stream are notified
        // only when delta is positive.
        if (streamsToUpdate != null) {
            for (H2Stream stream : streamsToUpdate) {
                synchronized (stream) {
                    stream.writeBytesMaximum += delta;
                    if (delta > 0L) {
                        stream.notifyAll();
                    }
                }
            }
        }
        return KotlinUnit.INSTANCE;
    }

    /**
     * The cast to T is unchecked and is erased at run time, so any throwable is thrown as it is,
     * and callers need not declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
