/*
 * Packs many unrelated one-argument callbacks into one ComposeFunction class: a constructor stores
 * up to three captured values plus an integer kind, and invoke switches on that kind to decide how
 * to cast the captured values and the argument. The branches cover text-field value updates,
 * scroll and fling consumption, drawing of text highlights and text, context and toolbar menu
 * building, undo/redo and keyboard command handling, disposable registrations, channel shutdown,
 * span-style remapping, click routing and a price list. Several other kinds only pass their
 * captured values on to static helpers of conversation screen views, view holders and a storage
 * class. Most branches return Unit, while the registration kinds return a DisposeAction, kind 17
 * returns a possibly replaced range, and the forwarding kinds return whatever their helper
 * returns. The only state shared beyond the captured objects is the static
 * InteractionState.lastEvent that kind 22 writes.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import com.bratalor.app.ui.page.common.PriceViewModel;
import com.bratalor.app.ui.page.common.PriceViewState;
import com.bratalor.app.ui.page.vip.ComposableSingletons$VipPageKt;

import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import zendesk.conversationkit.android.model.Message;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenCoordinator;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel;
import zendesk.messaging.android.internal.conversationscreen.delegates.ImageMessageContainerAdapterDelegate;
import zendesk.messaging.android.internal.conversationscreen.delegates.QuickReplyAdapterDelegate;
import zendesk.messaging.android.internal.conversationscreen.delegates.TextMessageContainerAdapterDelegate;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;
import zendesk.messaging.android.internal.model.MessageLogEntry;
import zendesk.storage.android.internal.ComplexStorage;
import zendesk.ui.android.common.retryerror.RetryErrorState;
import zendesk.ui.android.conversation.quickreply.QuickReplyRendering;

/**
 * Each instance is built once with a fixed kind, so invoke always takes the same branch for that
 * instance. The captured objects are mutated in place by several branches, so two instances built
 * over the same objects share their effects.
 */
public final class SwitchFunction implements ComposeFunction {
    /**
     * Slots valueA, valueB and valueC are untyped, and each branch casts them to its own types. A
     * mismatch between the constructor used and the kind read in invoke shows up only as a
     * ClassCastException when invoke runs.
     */
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;
    /**
     * Chooses the branch of invoke. Kinds 0 to 22 have their own case, and any other value falls
     * through to the default price-list branch.
     */
    public final int kind;

    /**
     * Fixes kind 2 (scroll dispatch): the target goes to valueB, the job to valueA and the session
     * to valueC, which is the layout case 2 casts back.
     */
    public SwitchFunction(ScrollTarget scrollTarget, ScrollContext scrollContext, JobRef jobRef, ScrollSession scrollSession) {
        this.kind = 2;
        this.valueB = scrollTarget;
        this.valueA = jobRef;
        this.valueC = scrollSession;
    }

    /**
     * Fixes kind 18 (command application), storing the wrapper, the IME callback and the holder
     * whose value may carry the active input session.
     */
    public SwitchFunction(ActionModeCallbackWrapper actionModeCallbackWrapper, ImeActionCallback imeActionCallback, ValueHolder3 valueHolder) {
        this.kind = 18;
        this.valueA = actionModeCallbackWrapper;
        this.valueB = imeActionCallback;
        this.valueC = valueHolder;
    }

    /**
     * Generic constructor whose slot order differs from the other generic one: the second argument
     * goes to valueC and the function to valueB. Callers must pick the constructor whose layout
     * matches the casts of the chosen kind.
     */
    public SwitchFunction(Object first, Object second, ComposeFunction composeFunction, int kind) {
        this.kind = kind;
        this.valueA = first;
        this.valueC = second;
        this.valueB = composeFunction;
    }

    /**
     * Fixes kind 7 (animated scroll consumption). The two FloatRef arguments are both mutated on
     * every frame, so the caller can read the last value and the last velocity after the animation
     * ends.
     */
    public SwitchFunction(FloatRef previous, ScrollConsumer consumer, FloatRef velocity, AnimationContext animationContext) {
        this.kind = 7;
        this.valueB = previous;
        this.valueA = consumer;
        this.valueC = velocity;
    }

    /**
     * Fixes kind 11: the two lists are replayed in this order when invoked, and the mutable value
     * is read afterwards.
     */
    public SwitchFunction(MutableValue mutableValue, ArrayList arrayList, List list, boolean z) {
        this.kind = 11;
        this.valueA = mutableValue;
        this.valueB = arrayList;
        this.valueC = list;
    }

    /**
     * Generic constructor mapping first to valueB, second to valueA and third to valueC. It is the
     * layout used by most cases that read valueB as the primary object.
     */
    public SwitchFunction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.valueB = first;
        this.valueA = second;
        this.valueC = third;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object result = null;
        // Returned by branches whose callback has no meaningful result, so callers expecting a
        // value always get a non-null sentinel from them.
        Unit unit = Unit.INSTANCE;
        Object valueC = this.valueC;
        Object valueA = this.valueA;
        Object valueB = this.valueB;
        switch (kind) {
            // Text-field change handler: valueB is the text callback, valueA holds the latest full
            // edit value and valueC holds the last reported plain text.
            case 0: {
                ComposeFunction onTextChange = (ComposeFunction) valueB;
                MutableValue valueState = (MutableValue) valueA;
                MutableValue textState = (MutableValue) valueC;
                TextEditValue editValue = (TextEditValue) argument;
                // The whole value, including the selection, is stored on every call, so
                // selection-only changes still update state even though they never reach the
                // callback.
                valueState.setValue(editValue);
                // Compared before textState is overwritten. With "ab" stored, an edit of "ab" with
                // a new caret gives unchanged=true and no callback, while an edit to "abc" fires
                // the callback with "abc".
                boolean unchanged = LangUtils.areEqual((String) textState.getValue(), editValue.text.text);
                StyledText text = editValue.text;
                textState.setValue(text.text);
                if (!unchanged) {
                    onTextChange.invoke(text.text);
                }
                return unit;
            }
            case 1:
                // Passes the stored object, the stored object, the class and the writer supplied
                // as argument to the storage helper, and returns its result unchanged.
                return ComplexStorage.a((ComplexStorage) valueB, valueA, (Class) valueC, (FileWriter) argument);
            // Turns a requested scroll amount into a dispatch through the session, and cancels the
            // job when less than the requested amount was used.
            case 2: {
                ScrollTarget scrollTarget = (ScrollTarget) valueB;
                JobRef jobRef = (JobRef) valueA;
                ScrollSession scrollSession = (ScrollSession) valueC;
                float requested = (Float) argument;
                float direction;
                // The forward flag only flips the sign. With requested=10 and forward=false, delta
                // becomes -10.
                if (scrollTarget.forward) {
                    direction = 1.0F;
                } else {
                    direction = -1.0F;
                }
                float delta = direction * requested;
                ScrollLogic logic = scrollTarget.logic;
                // The signed float is first converted to the logic's offset form and then passed
                // through reverseIfNeeded, so the session receives an offset in its own
                // orientation.
                long offset = logic.reverseIfNeeded(logic.toOffset(delta));
                ScrollLogic sessionLogic = scrollSession.logic;
                // The consumed offset is converted back the same way and multiplied by direction
                // again, which returns it to the sign of the request. With delta=-10 fully
                // consumed, the dispatch returns -10 and consumed becomes 10.
                float consumed = logic.toFloat(logic.reverseIfNeeded(sessionLogic.dispatchScroll(sessionLogic.scrollScope, offset, 1))) * direction;
                // Magnitudes are compared so the sign does not matter. With requested=10 and
                // consumed=4, the job is cancelled, and the message reports "4.0 < 10.0".
                if (Math.abs(consumed) < Math.abs(requested)) {
                    jobRef.cancel(RoomRunner.createCancellation("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + requested + ")", null));
                }
                return unit;
            }
            case 3:
                return ConversationScreenCoordinator.a((String) valueB, (ConversationScreenCoordinator) valueA, (ConversationScreenViewModel) valueC, (String) argument);
            case 4:
                // Kinds 4 and 5 have the same shape: a view, a Context and a string are captured,
                // and the retry error state comes in as the argument.
                return ConversationScreenView.c((ConversationScreenView) valueB, (Context) valueA, (String) valueC, (RetryErrorState) argument);
            case 5:
                return ConversationsListScreenView.y((ConversationsListScreenView) valueB, (Context) valueA, (String) valueC, (RetryErrorState) argument);
            case 6: {
                // Draws highlights and then the text of a laid-out field. Nothing is drawn until
                // layoutState has a layout result.
                TextLayoutState layoutState = (TextLayoutState) valueB;
                long selection = ((TextEditValue) valueA).selection;
                OffsetMap offsetMap = (OffsetMap) valueC;
                DrawHost drawHost = (DrawHost) argument;
                LayoutResult layoutResult = layoutState.layoutResult();
                if (layoutResult != null) {
                    CanvasDrawer canvas = drawHost.drawContext().canvas();
                    long previewRange = ((TextSpan) layoutState.previewRange.getValue()).packed;
                    long deletionRange = ((TextSpan) layoutState.deletionRange.getValue()).packed;
                    TextLayoutData layout = layoutResult.layout;
                    ParagraphGroup paragraphs = layout.paragraphs;
                    LayoutInput input = layout.input;
                    PaintHolder paint = layoutState.highlightPaint;
                    long selectionColor = layoutState.selectionColor;
                    // Only one highlight is drawn per call, in priority order: the preview range
                    // first, then the deletion range, then the field selection. A collapsed range
                    // means "nothing to highlight" and passes to the next candidate.
                    if (!TextSpan.isCollapsed(previewRange)) {
                        paint.setColor(selectionColor);
                        // The ranges are in original-text offsets and are mapped through offsetMap
                        // into the displayed text. A range that collapses after mapping
                        // (start==end) draws no path.
                        int start = offsetMap.toTransformed(TextSpan.min(previewRange));
                        int end = offsetMap.toTransformed(TextSpan.max(previewRange));
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint);
                        }
                    } else if (!TextSpan.isCollapsed(deletionRange)) {
                        // The deletion highlight is tinted from the text style colour rather than
                        // the selection colour.
                        long textColor = input.style.color();
                        ColorValue colorValue = new ColorValue(textColor);
                        // 16 marks an unspecified colour
                        if (textColor == 16L) {
                            colorValue = null;
                        }
                        long color;
                        if (colorValue != null) {
                            color = colorValue.value;
                        } else {
                            color = ColorValue.DEFAULT;
                        }
                        // Keeps the colour but scales its alpha to a fifth. A fully opaque colour
                        // (alpha 1.0) is drawn at alpha 0.2.
                        paint.setColor(ColorValue.withAlpha(ColorValue.alpha(color) * 0.2F, color));
                        int start = offsetMap.toTransformed(TextSpan.min(deletionRange));
                        int end = offsetMap.toTransformed(TextSpan.max(deletionRange));
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint);
                        }
                    } else if (!TextSpan.isCollapsed(selection)) {
                        paint.setColor(selectionColor);
                        int start = offsetMap.toTransformed(TextSpan.min(selection));
                        int end = offsetMap.toTransformed(TextSpan.max(selection));
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint);
                        }
                    }
                    // Clipping happens only when the layout overflows its bounds and the overflow
                    // mode is not 3. For mode 3 the overflowing text is drawn unclipped.
                    boolean clip = layout.hasOverflow() && input.overflow != 3;
                    if (clip) {
                        // size holds the width in its high 32 bits and the height in its low 32
                        // bits as integers. For example, width 200 and height 50 become the float
                        // bits of 200.0f and 50.0f, giving a clip rectangle from the origin to
                        // 200x50.
                        long size = layout.size;
                        // repack the integer width and height as float bits
                        RectBounds bounds = Geometry.rectOf(0L,
                                (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                        // save must come before clipRect so that the restore in the finally block
                        // removes exactly this clip and nothing drawn later is affected.
                        canvas.save();
                        canvas.clipRect(bounds);
                    }
                    SpanStyleData spanStyle = input.style.spanStyle;
                    TextDecor decorationValue = spanStyle.decoration;
                    ForegroundStyle foreground = spanStyle.foreground;
                    // A missing decoration, shadow or draw style is replaced by its neutral
                    // default, so the paint calls below never receive null for these.
                    TextDecor decoration = decorationValue == null ? TextDecor.NONE : decorationValue;
                    ShadowSpec shadowValue = spanStyle.shadow;
                    ShadowSpec shadow = shadowValue == null ? ShadowSpec.NONE : shadowValue;
                    DrawStyleSpec drawStyleValue = spanStyle.drawStyle;
                    DrawStyleSpec drawStyle = drawStyleValue == null ? NoOpTransform.INSTANCE : drawStyleValue;
                    // The finally block keeps save and restore balanced even if painting throws.
                    // It restores only when a save was made, which uses the same clip flag.
                    try {
                        BrushSpec brush = foreground.brush();
                        UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                        // A brush foreground is painted with the brush. Its alpha is taken from
                        // the foreground unless that foreground is the unspecified singleton, in
                        // which case the alpha is full (1.0).
                        if (brush != null) {
                            ParagraphGroup.paintWithBrush(paragraphs, canvas, brush, foreground != unspecified ? foreground.alpha() : 1.0F, shadow, decoration, drawStyle);
                        } else {
                            long color;
                            // Otherwise the text is drawn in a solid colour: the foreground's
                            // colour, or the default colour when the foreground is unspecified.
                            if (foreground != unspecified) {
                                color = foreground.color();
                            } else {
                                color = ColorValue.DEFAULT;
                            }
                            ParagraphGroup.paintWithColor(paragraphs, canvas, color, shadow, decoration, drawStyle);
                        }
                    } finally {
                        if (clip) {
                            canvas.restore();
                        }
                    }
                }
                return unit;
            }
            // Called once per animation frame, and feeds only the change since the previous frame
            // to the consumer.
            case 7: {
                FloatRef previous = (FloatRef) valueB;
                ScrollConsumer consumer = (ScrollConsumer) valueA;
                FloatRef velocity = (FloatRef) valueC;
                AnimationScope animationScope = (AnimationScope) argument;
                // The delta is relative to the value seen last frame. With previous=100 and a
                // current value of 130, the consumer is offered 30.
                float delta = ((Number) animationScope.valueState.getValue()).floatValue() - previous.element;
                float consumed = consumer.consume(delta);
                // previous is updated whether or not the delta was fully consumed, so the next
                // frame's delta counts only new movement. velocity keeps the latest velocity for
                // the caller.
                previous.element = ((Number) animationScope.valueState.getValue()).floatValue();
                velocity.element = ((Number) animationScope.velocity()).floatValue();
                // A shortfall over half a unit stops the animation. If 30 is offered and 20
                // consumed, the difference of 10 exceeds 0.5 and the animation is cancelled, while
                // a difference of 0.3 lets it continue.
                if (Math.abs(delta - consumed) > 0.5F) {
                    animationScope.cancel();
                }
                return unit;
            }
            // Fills a menu builder from the menu data entries in list order. Entries that are not
            // action items, classifier entries or separators add nothing.
            case 8: {
                ContextMenuData menuData = (ContextMenuData) valueB;
                Context context = (Context) valueA;
                MenuSession session = (MenuSession) valueC;
                MenuBuilder builder = (MenuBuilder) argument;
                List items = menuData.items;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    MenuEntry entry = (MenuEntry) items.get(i);
                    if (entry instanceof ActionMenuItem) {
                        ActionMenuItem menuItem = (ActionMenuItem) entry;
                        // An action item's icon is built only when its icon resource is non-zero.
                        // Clicking dispatches with both the item and the menu session.
                        ArityLambda label = new ArityLambda(3, menuItem);
                        ComposableBlock icon = null;
                        if (menuItem.iconRes != 0) {
                            IconContent iconContent = new IconContent(0, menuItem);
                            icon = new ComposableBlock(-1930700965, iconContent, true);
                        }
                        MenuBuilder.addItem(builder, label, icon, new DispatchLambda(15, menuItem, session), 6);
                    } else if (entry instanceof ClassifierEntry) {
                        // Classifier entries are skipped entirely below API 28 or when no Context
                        // is available, so the menu simply lacks those entries.
                        if (Build.VERSION.SDK_INT >= 28) {
                            ClassifierEntry classifierEntry = (ClassifierEntry) entry;
                            if (context != null) {
                                int actionIndex = classifierEntry.actionIndex;
                                TextClassification textClassification = classifierEntry.classification;
                                // A non-negative index picks one RemoteAction from the
                                // classification's action list. The action at index 0 always shows
                                // its icon, and the others show one only when shouldShowIcon is
                                // true.
                                if (actionIndex >= 0) {
                                    // The index is used as given. An index at or beyond the size
                                    // of the action list makes get throw instead of skipping the
                                    // entry.
                                    RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                    boolean primary = actionIndex == 0;
                                    ArityLambda actionLabel = new ArityLambda(22, remoteAction);
                                    ComposableBlock actionIcon = null;
                                    if (primary || remoteAction.shouldShowIcon()) {
                                        IconContent iconContent = new IconContent(2, remoteAction);
                                        actionIcon = new ComposableBlock(-1261173016, iconContent, true);
                                    }
                                    MenuBuilder.addItem(builder, actionLabel, actionIcon, new RunnableTask(22, remoteAction), 6);
                                } else {
                                    // A negative index turns the classification itself into the
                                    // item. Its icon comes from getIcon and is omitted when that
                                    // returns null.
                                    ArityLambda classificationLabel = new ArityLambda(21, textClassification);
                                    Drawable drawable = textClassification.getIcon();
                                    ComposableBlock classificationIcon = null;
                                    if (drawable != null) {
                                        IconContent iconContent = new IconContent(1, drawable);
                                        classificationIcon = new ComposableBlock(-1123224187, iconContent, true);
                                    }
                                    MenuBuilder.addItem(builder, classificationLabel, classificationIcon, new SwitchTask(16, context, textClassification), 6);
                                }
                            }
                        }
                    } else if (entry instanceof MenuSeparator) {
                        // A separator goes into entries directly as the divider, without going
                        // through addItem.
                        builder.entries.add(DropdownMenu.DIVIDER);
                    }
                }
                return unit;
            }
            // Registers the callback each time the effect runs, and returns a DisposeAction
            // holding the dialog, the callback and the registry for the disposal step.
            case 9: {
                CallbackRegistry registry = (CallbackRegistry) valueB;
                RegisteredCallback callback = (RegisteredCallback) valueA;
                ComponentDialog componentDialog = (ComponentDialog) valueC;
                DisposableScope scope = (DisposableScope) argument;
                registry.add(callback);
                return new DisposeAction(componentDialog, callback, registry);
            }
            case 10:
                // Kinds 10, 13 and 21 forward a captured view holder, a captured message entry and
                // a captured function, plus the argument, to a static helper of the matching
                // adapter delegate, and return its result.
                return ImageMessageContainerAdapterDelegate.ViewHolder.m((ImageMessageContainerAdapterDelegate.ViewHolder) valueA,
                        (MessageLogEntry.ImageMessageContainer) valueC, (ComposeFunction) valueB, (Message) argument);
            // Replays recorders into the scope while its active flag is set, so any record call
            // made outside this window sees active=false.
            case 11: {
                MutableValue mutableValue = (MutableValue) valueA;
                ArrayList arrayList = (ArrayList) valueB;
                List list = (List) valueC;
                RecordScope recordScope = (RecordScope) argument;
                recordScope.active = true;
                int size = arrayList.size();
                // All recorders of the ArrayList run before all recorders of the second list, and
                // each list runs in index order.
                for (int i = 0; i < size; i++) {
                    ((Recorder) arrayList.get(i)).record(recordScope);
                }
                int size2 = list.size();
                for (int i = 0; i < size2; i++) {
                    ((Recorder) list.get(i)).record(recordScope);
                }
                recordScope.active = false;
                // The value is read and then discarded after recording, so only the effect of the
                // read itself matters here.
                mutableValue.getValue();
                return unit;
            }
            // A new ValueHolder3 is created on each run and shared by the watcher and the returned
            // DisposeAction, so both see the same holder for this registration.
            case 12: {
                LifecycleHolder lifecycleHolder = (LifecycleHolder) valueA;
                ObserverTarget target = (ObserverTarget) valueC;
                ComposeFunction composeFunction = (ComposeFunction) valueB;
                DisposableScope scope = (DisposableScope) argument;
                ValueHolder3 valueHolder = new ValueHolder3();
                LifecycleWatcher watcher = new LifecycleWatcher(target, valueHolder, composeFunction, 0);
                // The observer is added immediately. The DisposeAction receives the lifecycle
                // owner, the watcher and the holder, so disposal can reach this same observer.
                lifecycleHolder.getLifecycle().addObserver(watcher);
                return new DisposeAction(lifecycleHolder, watcher, valueHolder, 2);
            }
            case 13:
                return QuickReplyAdapterDelegate.ViewHolder.a((MessageLogEntry.QuickReply) valueA,
                        (QuickReplyAdapterDelegate.ViewHolder) valueC, (ComposeFunction) valueB, (QuickReplyRendering) argument);
            // Registers valueA as a key with its entry. The key must be unique in the key map
            // while registered.
            case 14: {
                SelectInput selectInput = (SelectInput) valueB;
                EntryValue entryValue = (EntryValue) valueC;
                DisposableScope scope = (DisposableScope) argument;
                KeyMap keys = selectInput.keys;
                // A new key is first removed from the pending set and then put into the map, and
                // the DisposeAction returned carries the input, the key and the entry.
                if (!keys.containsKey(valueA)) {
                    selectInput.pending.remove(valueA);
                    keys.put(valueA, entryValue);
                    result = new DisposeAction(selectInput, valueA, entryValue, 3);
                } else {
                    // A duplicate key is reported and the branch returns null, so no DisposeAction
                    // exists for the second registration and the existing entry is kept.
                    ColorMatcher.reportDuplicateKey(valueA, " was used multiple times ", "Key ");
                }
                return result;
            }
            // Pointer handler that moves the text selection to the pointer position when the field
            // can accept it.
            case 15: {
                NavRouterItem navRouterItem = (NavRouterItem) valueB;
                ColorMatcher adjustment = (ColorMatcher) valueA;
                BooleanRef consumed = (BooleanRef) valueC;
                PointerChange change = (PointerChange) argument;
                long position = change.position;
                Navigator navigator = (Navigator) navRouterItem.manager;
                TextLayoutState layoutState;
                boolean handled;
                // All four conditions must hold: the navigator is enabled, the text is non-empty,
                // a layout state exists and that state has a layout result. With empty text the
                // pointer is left unconsumed.
                if (navigator.isEnabled() && navigator.fieldValue().text.text.length() != 0
                        && (layoutState = navigator.layoutState) != null && layoutState.layoutResult() != null) {
                    navRouterItem.updateSelection(navigator.fieldValue(), position, false, adjustment);
                    handled = true;
                } else {
                    handled = false;
                }
                // Only a handled event is consumed and flagged, which leaves unhandled events free
                // for other handlers.
                if (handled) {
                    change.consume();
                    consumed.element = true;
                }
                return unit;
            }
            // Shutdown handler for the channel owner when it receives a cause.
            case 16: {
                ValueFunction defaultEndCall = (ValueFunction) valueB;
                ChannelOwner channelOwner = (ChannelOwner) valueA;
                UndeliveredHandler undeliveredHandler = (UndeliveredHandler) valueC;
                Throwable cause = (Throwable) argument;
                // The default end callback runs first. The channel is then closed with the same
                // cause before the remaining elements are drained.
                defaultEndCall.invoke(cause);
                BufferedQueue queue = (BufferedQueue) channelOwner.channel;
                queue.close(cause, false);
                // Drains every buffered element and hands each one, with the cause, to the
                // undelivered handler. The loop ends at the first poll that yields no value.
                while (true) {
                    Object element = ChannelResults.valueOrNull(queue.poll());
                    if (element == null) {
                        break;
                    }
                    undeliveredHandler.invoke(element, cause);
                }
                return unit;
            }
            // Maps span ranges one at a time, carrying state between calls in the matched flag,
            // and returns either the original range or a replacement.
            case 17: {
                BooleanRef matched = (BooleanRef) valueB;
                AnnotatedRange previous = (AnnotatedRange) valueA;
                SpanStyleData spanStyle = (SpanStyleData) valueC;
                AnnotatedRange range = (AnnotatedRange) argument;
                AnnotatedRange mapped;
                // A range is replaced only when the range passed to the previous call equalled
                // previous, and this range holds a SpanStyleData with exactly the same start and
                // end as previous.
                if (matched.element) {
                    Object item = range.item;
                    int end = range.end;
                    int start = range.start;
                    if (item instanceof SpanStyleData && start == previous.start && end == previous.end) {
                        // The replacement keeps the bounds and takes spanStyle. When spanStyle is
                        // null, a SpanStyleData built from zero and null fields with flag 65535 is
                        // used instead.
                        mapped = new AnnotatedRange(start, end,
                                spanStyle == null
                                ? new SpanStyleData(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                                : spanStyle);
                    } else {
                        mapped = range;
                    }
                } else {
                    mapped = range;
                }
                // The flag is updated after the decision, so it always describes the range just
                // processed. For ranges [X, Y] where X equals previous and Y has the same bounds
                // with a span style, Y is replaced and X is not.
                matched.element = previous.equals(range);
                return mapped;
            }
            // Applies a batch of edit commands, then pushes the resulting value first to the input
            // session and then to the callback.
            case 18: {
                ActionModeCallbackWrapper actionModeCallbackWrapper = (ActionModeCallbackWrapper) valueA;
                ComposeFunction composeFunction = (ComposeFunction) valueB;
                ValueHolder3 valueHolder = (ValueHolder3) valueC;
                List commands = (List) argument;
                // The holder's value may be null when there is no active input session. In that
                // case only the callback is told about the new value.
                InputSession session = (InputSession) valueHolder.value;
                TextEditValue editValue = actionModeCallbackWrapper.applyCommands(commands);
                if (session != null) {
                    session.updateState(null, editValue);
                }
                composeFunction.invoke(editValue);
                return unit;
            }
            // Executes one key command against the edit state. The ordinal picks the action, and
            // most branches first clear the cached value before moving the selection.
            case 19: {
                KeyCommand command = (KeyCommand) valueB;
                KeyInputHandler keyInput = (KeyInputHandler) valueA;
                BooleanRef consumed = (BooleanRef) valueC;
                TextEditState editState = (TextEditState) argument;
                switch (command.ordinal()) {
                    // Ordinal 0: with a collapsed selection the caret moves left. With a range,
                    // the selection collapses to its left visual edge, which is the minimum offset
                    // in left-to-right text and the maximum otherwise. For example, selection 2..5
                    // in left-to-right text becomes 2..2.
                    case 0:
                        editState.xCache.value = null;
                        if (editState.text.text.length() > 0) {
                            if (TextSpan.isCollapsed(editState.selection)) {
                                editState.moveLeft();
                                break;
                            }
                            boolean ltr = editState.isLtr();
                            long selection = editState.selection;
                            if (ltr) {
                                int min = TextSpan.min(selection);
                                editState.setSelection(min, min);
                                break;
                            }
                            int max = TextSpan.max(selection);
                            editState.setSelection(max, max);
                        }
                        break;
                    // Ordinal 1 mirrors ordinal 0. A caret moves right, and a range collapses to
                    // the maximum offset in left-to-right text and to the minimum otherwise, so
                    // 2..5 becomes 5..5.
                    case 1:
                        editState.xCache.value = null;
                        if (editState.text.text.length() > 0) {
                            if (TextSpan.isCollapsed(editState.selection)) {
                                editState.moveRight();
                                break;
                            }
                            boolean ltr = editState.isLtr();
                            long selection = editState.selection;
                            if (ltr) {
                                int max = TextSpan.max(selection);
                                editState.setSelection(max, max);
                                break;
                            }
                            int min = TextSpan.min(selection);
                            editState.setSelection(min, min);
                        }
                        break;
                    // Ordinal 2 moves by word towards the left visual side: the previous word in
                    // left-to-right text and the next word otherwise. A null word offset leaves
                    // the selection as it was.
                    case 2: {
                        XCache cache = editState.xCache;
                        cache.value = null;
                        StyledText text = editState.text;
                        String str = text.text;
                        String str2 = text.text;
                        if (str.length() > 0) {
                            if (editState.isLtr()) {
                                cache.value = null;
                                if (str2.length() > 0) {
                                    Number number = editState.previousWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        editState.setSelection(intValue, intValue);
                                    }
                                }
                                break;
                            }
                            cache.value = null;
                            if (str2.length() > 0) {
                                Number number = editState.nextWordOffset();
                                if (number != null) {
                                    int intValue = number.intValue();
                                    editState.setSelection(intValue, intValue);
                                }
                            }
                        }
                        break;
                    }
                    // Ordinal 3 is the mirror of ordinal 2: the next word in left-to-right text,
                    // the previous word otherwise, and no change when no offset is found.
                    case 3: {
                        XCache cache = editState.xCache;
                        cache.value = null;
                        StyledText text = editState.text;
                        String str = text.text;
                        String str2 = text.text;
                        if (str.length() > 0) {
                            if (editState.isLtr()) {
                                cache.value = null;
                                if (str2.length() > 0) {
                                    Number number = editState.nextWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        editState.setSelection(intValue, intValue);
                                    }
                                }
                                break;
                            }
                            cache.value = null;
                            if (str2.length() > 0) {
                                Number number = editState.previousWordOffset();
                                if (number != null) {
                                    int intValue = number.intValue();
                                    editState.setSelection(intValue, intValue);
                                }
                            }
                        }
                        break;
                    }
                    // Ordinals 4 to 7 delegate straight to paragraph and line moves on the edit
                    // state, without the empty-text check and without clearing the cache here.
                    case 4:
                        editState.previousParagraph();
                        break;
                    case 5:
                        editState.nextParagraph();
                        break;
                    case 6:
                        editState.lineStart();
                        break;
                    case 7:
                        editState.lineEnd();
                        break;
                    // Ordinals 8 and 9 are direction-aware line moves. Ordinal 8 goes to the line
                    // start in left-to-right text and to the line end otherwise, and ordinal 9
                    // does the reverse. Empty text changes nothing.
                    case 8:
                        editState.xCache.value = null;
                        if (editState.text.text.length() > 0) {
                            if (editState.isLtr()) {
                                editState.lineStart();
                                break;
                            }
                            editState.lineEnd();
                        }
                        break;
                    case 9:
                        editState.xCache.value = null;
                        if (editState.text.text.length() > 0) {
                            if (editState.isLtr()) {
                                editState.lineEnd();
                                break;
                            }
                            editState.lineStart();
                        }
                        break;
                    // Ordinals 10 and 11 move one line up or down, and only when the text is
                    // non-empty and a layout exists. Without a layout the selection stays put.
                    case 10:
                        if (editState.text.text.length() > 0) {
                            TextLayoutData layout = editState.layout;
                            if (layout != null) {
                                int offset = editState.lineOffset(layout, -1);
                                editState.setSelection(offset, offset);
                            }
                        }
                        break;
                    case 11:
                        if (editState.text.text.length() > 0) {
                            TextLayoutData layout = editState.layout;
                            if (layout != null) {
                                int offset = editState.lineOffset(layout, 1);
                                editState.setSelection(offset, offset);
                            }
                        }
                        break;
                    // Ordinals 12 and 48 are accepted but change nothing, and they still return
                    // Unit.
                    case 12:
                    case 48:
                        break;
                    // Ordinals 13 and 14 move a page back or forward using the layout result. They
                    // have the same empty-text and null-layout guards as the line moves.
                    case 13:
                        if (editState.text.text.length() > 0) {
                            LayoutResult layoutResult = editState.layoutResult;
                            if (layoutResult != null) {
                                int offset = editState.pageOffset(layoutResult, -1);
                                editState.setSelection(offset, offset);
                            }
                        }
                        break;
                    case 14:
                        if (editState.text.text.length() > 0) {
                            LayoutResult layoutResult = editState.layoutResult;
                            if (layoutResult != null) {
                                int offset = editState.pageOffset(layoutResult, 1);
                                editState.setSelection(offset, offset);
                            }
                        }
                        break;
                    // Ordinal 15 places the caret at offset 0 and ordinal 16 at the text length.
                    // For "hello", ordinal 16 gives 5..5.
                    case 15:
                        editState.xCache.value = null;
                        if (editState.text.text.length() > 0) {
                            editState.setSelection(0, 0);
                        }
                        break;
                    case 16: {
                        editState.xCache.value = null;
                        StyledText text = editState.text;
                        if (text.text.length() > 0) {
                            int length = text.text.length();
                            editState.setSelection(length, length);
                        }
                        break;
                    }
                    // Ordinals 17 to 19 hand clipboard work to the selection manager. Copy is
                    // passed false.
                    case 17:
                        keyInput.selectionManager.copy(false);
                        break;
                    case 18:
                        keyInput.selectionManager.paste();
                        break;
                    case 19:
                        keyInput.selectionManager.cut();
                        break;
                    // Ordinals 20 to 25 ask the edit state for delete commands with different
                    // targets. A null list means there is nothing to delete, and then nothing is
                    // applied.
                    case 20: {
                        List commands = editState.deleteCommands(new DeleteTarget(3));
                        if (commands != null) {
                            keyInput.apply(commands);
                        }
                        break;
                    }
                    case 21: {
                        List commands = editState.deleteCommands(new DeleteTarget(4));
                        if (commands != null) {
                            keyInput.apply(commands);
                        }
                        break;
                    }
                    case 22: {
                        List commands = editState.deleteCommands(new DeleteTarget(5));
                        if (commands != null) {
                            keyInput.apply(commands);
                        }
                        break;
                    }
                    case 23: {
                        List commands = editState.deleteCommands(new DeleteTarget(6));
                        if (commands != null) {
                            keyInput.apply(commands);
                        }
                        break;
                    }
                    case 24: {
                        List commands = editState.deleteCommands(new DeleteTarget(7));
                        if (commands != null) {
                            keyInput.apply(commands);
                        }
                        break;
                    }
                    case 25: {
                        List commands = editState.deleteCommands(new DeleteTarget(8));
                        if (commands != null) {
                            keyInput.apply(commands);
                        }
                        break;
                    }
                    // Ordinal 26 selects the whole text. For "hello" the selection becomes 0..5,
                    // and empty text is left as it is.
                    case 26: {
                        editState.xCache.value = null;
                        StyledText text = editState.text;
                        if (text.text.length() > 0) {
                            editState.setSelection(0, text.text.length());
                        }
                        break;
                    }
                    // Ordinals 27 to 42 repeat the plain moves and then call extendSelection. They
                    // extend even when the text is empty or the layout is missing, in which case
                    // only the extension runs.
                    case 27:
                        editState.moveLeft();
                        editState.extendSelection();
                        break;
                    case 28:
                        editState.moveRight();
                        editState.extendSelection();
                        break;
                    case 29:
                        if (editState.text.text.length() > 0) {
                            TextLayoutData layout = editState.layout;
                            if (layout != null) {
                                int offset = editState.lineOffset(layout, -1);
                                editState.setSelection(offset, offset);
                            }
                        }
                        editState.extendSelection();
                        break;
                    case 30:
                        if (editState.text.text.length() > 0) {
                            TextLayoutData layout = editState.layout;
                            if (layout != null) {
                                int offset = editState.lineOffset(layout, 1);
                                editState.setSelection(offset, offset);
                            }
                        }
                        editState.extendSelection();
                        break;
                    case 31:
                        if (editState.text.text.length() > 0) {
                            LayoutResult layoutResult = editState.layoutResult;
                            if (layoutResult != null) {
                                int offset = editState.pageOffset(layoutResult, -1);
                                editState.setSelection(offset, offset);
                            }
                        }
                        editState.extendSelection();
                        break;
                    case 32:
                        if (editState.text.text.length() > 0) {
                            LayoutResult layoutResult = editState.layoutResult;
                            if (layoutResult != null) {
                                int offset = editState.pageOffset(layoutResult, 1);
                                editState.setSelection(offset, offset);
                            }
                        }
                        editState.extendSelection();
                        break;
                    case 33:
                        editState.xCache.value = null;
                        if (editState.text.text.length() > 0) {
                            editState.setSelection(0, 0);
                        }
                        editState.extendSelection();
                        break;
                    case 34: {
                        editState.xCache.value = null;
                        StyledText text = editState.text;
                        if (text.text.length() > 0) {
                            int length = text.text.length();
                            editState.setSelection(length, length);
                        }
                        editState.extendSelection();
                        break;
                    }
                    case 35: {
                        XCache cache = editState.xCache;
                        cache.value = null;
                        StyledText text = editState.text;
                        String str = text.text;
                        String str2 = text.text;
                        // Ordinal 35 extends by word towards the right visual side (the next word
                        // in left-to-right text), mirroring ordinal 3.
                        if (str.length() > 0) {
                            if (editState.isLtr()) {
                                cache.value = null;
                                if (str2.length() > 0) {
                                    Number number = editState.nextWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        editState.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                cache.value = null;
                                if (str2.length() > 0) {
                                    Number number = editState.previousWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        editState.setSelection(intValue, intValue);
                                    }
                                }
                            }
                        }
                        editState.extendSelection();
                        break;
                    }
                    case 36: {
                        XCache cache = editState.xCache;
                        cache.value = null;
                        StyledText text = editState.text;
                        String str = text.text;
                        String str2 = text.text;
                        // Ordinal 36 extends by word towards the left visual side, mirroring
                        // ordinal 2.
                        if (str.length() > 0) {
                            if (editState.isLtr()) {
                                cache.value = null;
                                if (str2.length() > 0) {
                                    Number number = editState.previousWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        editState.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                cache.value = null;
                                if (str2.length() > 0) {
                                    Number number = editState.nextWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        editState.setSelection(intValue, intValue);
                                    }
                                }
                            }
                        }
                        editState.extendSelection();
                        break;
                    }
                    case 37:
                        editState.previousParagraph();
                        editState.extendSelection();
                        break;
                    case 38:
                        editState.nextParagraph();
                        editState.extendSelection();
                        break;
                    case 39:
                        editState.lineStart();
                        editState.extendSelection();
                        break;
                    case 40:
                        editState.lineEnd();
                        editState.extendSelection();
                        break;
                    // Ordinals 41 and 42 are the extending versions of 8 and 9, with the same
                    // direction rule.
                    case 41:
                        editState.xCache.value = null;
                        if (editState.text.text.length() > 0) {
                            if (editState.isLtr()) {
                                editState.lineStart();
                            } else {
                                editState.lineEnd();
                            }
                        }
                        editState.extendSelection();
                        break;
                    case 42:
                        editState.xCache.value = null;
                        if (editState.text.text.length() > 0) {
                            if (editState.isLtr()) {
                                editState.lineEnd();
                            } else {
                                editState.lineStart();
                            }
                        }
                        editState.extendSelection();
                        break;
                    // Ordinal 43 collapses a non-empty selection to the offset held in its low 32
                    // bits. If the selection packs (2 << 32) | 7, the caret ends at 7..7.
                    case 43:
                        editState.xCache.value = null;
                        if (editState.text.text.length() > 0) {
                            long selection = editState.selection;
                            int defaultOffset = TextSpan.DEFAULT_OFFSET;
                            // the low 32 bits of the packed selection
                            int end = (int) (0xffffffffL & selection);
                            editState.setSelection(end, end);
                        }
                        break;
                    case 44: {
                        // In multi-line fields Enter commits a newline. In single-line fields it
                        // runs the configured IME action, and the consumed flag records the result
                        // of that run.
                        if (!keyInput.singleLine) {
                            keyInput.apply(LangUtils.listOf(new CommitText("\n", 1)));
                            break;
                        }
                        ImeActionCallback imeCallback = keyInput.state.imeCallback;
                        int imeAction = keyInput.imeAction;
                        consumed.element = imeCallback.owner.keyboardActions.runAction(imeAction);
                        break;
                    }
                    case 45:
                        // In multi-line fields Tab commits a tab character. In single-line fields
                        // the key is marked as not consumed, so it can be handled elsewhere.
                        if (!keyInput.singleLine) {
                            keyInput.apply(LangUtils.listOf(new CommitText("\t", 1)));
                            break;
                        }
                        consumed.element = false;
                        break;
                    // Undo first records the current state into history, so the latest edit is on
                    // the stack before stepping back.
                    case 46: {
                        UndoHistory history = keyInput.undoHistory;
                        if (history != null) {
                            history.record(TextEditValue.copyWith(editState.originalValue, editState.text, editState.selection, 4));
                        }
                        UndoHistory undoHistory = keyInput.undoHistory;
                        if (undoHistory != null) {
                            StackNode top = undoHistory.undoStack;
                            // A step back needs an entry below the top. The top moves to the redo
                            // stack, its text length is subtracted from storedChars, and the entry
                            // below becomes the result. With undo stack [B, A], undo leaves [A],
                            // makes redo [B] and emits A.
                            if (top != null) {
                                StackNode next = (StackNode) top.next;
                                if (next != null) {
                                    undoHistory.undoStack = next;
                                    undoHistory.storedChars -= ((TextEditValue) top.value).text.text.length();
                                    TextEditValue undone = (TextEditValue) top.value;
                                    StackNode redo = undoHistory.redoStack;
                                    undoHistory.redoStack = new StackNode(10, redo, undone);
                                    result = (TextEditValue) next.value;
                                }
                            }
                            // A stack with a single entry gives no result, so onValueChange is not
                            // called and the value stays as it was.
                            if (result != null) {
                                keyInput.onValueChange.invoke(result);
                            }
                        }
                        break;
                    }
                    // Redo pops the top of the redo stack onto the undo stack and adds its text
                    // length back to storedChars. Redoing B with length 3 raises storedChars by 3
                    // and emits B.
                    case 47: {
                        UndoHistory history = keyInput.undoHistory;
                        if (history != null) {
                            StackNode redo = history.redoStack;
                            if (redo != null) {
                                history.redoStack = (StackNode) redo.next;
                                TextEditValue redone = (TextEditValue) redo.value;
                                StackNode undo = history.undoStack;
                                history.undoStack = new StackNode(10, undo, redone);
                                int stored = history.storedChars;
                                history.storedChars = redone.text.text.length() + stored;
                                result = (TextEditValue) redo.value;
                            }
                            if (result != null) {
                                keyInput.onValueChange.invoke(result);
                            }
                        }
                        break;
                    }
                    default:
                        // Ordinals with no case here are treated as impossible, and if the call
                        // returns, the branch returns null instead of Unit.
                        Branches.unreachable();
                        return result;
                }
                // Every handled command returns Unit. The consumed flag is changed only by
                // ordinals 44 and 45.
                result = unit;
                return result;
            }
            // Builds the text toolbar menu: a separator, then the cut, copy, paste, select-all and
            // autofill items whose conditions hold, then a closing separator.
            case 20: {
                Navigator navigator = (Navigator) valueB;
                TaskScope taskScope = (TaskScope) valueA;
                Context context = (Context) valueC;
                MenuScope menuScope = (MenuScope) argument;
                // items and menu are the same builder, so the separators and the action items land
                // in one list in the order they are added.
                MenuItemList items = menuScope.builder;
                MenuItemList menu = menuScope.builder;
                MenuSeparator separator = MenuSeparator.INSTANCE;
                items.add(separator);
                TextMenuItem cutItem = TextMenuItem.Autofill;
                // Cut needs a non-collapsed selection, an editable field, a transformation that is
                // not a password mask, and a clipboard.
                boolean canCut = !TextSpan.isCollapsed(navigator.fieldValue().selection) && navigator.isEditable()
                        && !(navigator.transformation instanceof PasswordMask) && navigator.clipboard != null;
                // The action objects are built whether or not the item is shown, and each
                // clipboard task is launched through the task scope when clicked.
                ClipboardTask cutTask = new ClipboardTask(navigator, null, 1);
                SwitchTask cutLauncher = new SwitchTask(18, taskScope, cutTask);
                Resources resources = context.getResources();
                ObserverNotifier cutAction = new ObserverNotifier(23, cutLauncher, null);
                if (canCut) {
                    Object cutKey = RowLayout.CUT_KEY;
                    String string = resources.getString(android.R.string.cut);
                    menu.add(new ActionMenuItem(cutKey, string, android.R.attr.actionModeCutDrawable, cutAction));
                }
                TextMenuItem copyItem = TextMenuItem.Autofill;
                // Copy has the same rules as cut except that the field need not be editable, so
                // read-only text can still be copied.
                boolean canCopy = !TextSpan.isCollapsed(navigator.fieldValue().selection)
                        && !(navigator.transformation instanceof PasswordMask) && navigator.clipboard != null;
                ClipboardTask copyTask = new ClipboardTask(navigator, null, 2);
                SwitchTask copyLauncher = new SwitchTask(18, taskScope, copyTask);
                Resources resources2 = context.getResources();
                ObserverNotifier copyAction = new ObserverNotifier(23, copyLauncher, null);
                if (canCopy) {
                    Object copyKey = RowLayout.COPY_KEY;
                    String string = resources2.getString(android.R.string.copy);
                    menu.add(new ActionMenuItem(copyKey, string, android.R.attr.actionModeCopyDrawable, copyAction));
                }
                TextMenuItem pasteItem = TextMenuItem.Autofill;
                // Paste needs an editable field, a clipboard that currently reports text, and a
                // clipboard.
                boolean canPaste = navigator.isEditable() && ((Boolean) navigator.clipboardHasText.getValue()).booleanValue()
                        && navigator.clipboard != null;
                ClipboardTask pasteTask = new ClipboardTask(navigator, null, 3);
                SwitchTask pasteLauncher = new SwitchTask(18, taskScope, pasteTask);
                Resources resources3 = context.getResources();
                ObserverNotifier pasteAction = new ObserverNotifier(23, pasteLauncher, null);
                if (canPaste) {
                    Object pasteKey = RowLayout.PASTE_KEY;
                    String string = resources3.getString(android.R.string.paste);
                    menu.add(new ActionMenuItem(pasteKey, string, android.R.attr.actionModePasteDrawable, pasteAction));
                }
                TextMenuItem selectAllItem = TextMenuItem.Autofill;
                // Select all is offered only when the selection does not already span the whole
                // text. For "hello" with 0..5 the item is hidden, and with 1..3 it is shown.
                boolean canSelectAll = TextSpan.length(navigator.fieldValue().selection) != navigator.fieldValue().text.text.length();
                SelectionAction selectionAction = new SelectionAction(navigator, 0);
                SelectionAction selectionAction2 = new SelectionAction(navigator, 1);
                Resources resources4 = context.getResources();
                ObserverNotifier selectAllAction = new ObserverNotifier(23, selectionAction2, selectionAction);
                if (canSelectAll) {
                    Object selectAllKey = RowLayout.SELECT_ALL_KEY;
                    String string = resources4.getString(android.R.string.selectAll);
                    menu.add(new ActionMenuItem(selectAllKey, string, android.R.attr.actionModeSelectAllDrawable, selectAllAction));
                }
                // Autofill is available only from API 26. It needs an editable field with a
                // collapsed caret, and takes its key, label and icon from the item itself.
                if (Build.VERSION.SDK_INT >= 26) {
                    TextMenuItem autofillItem = TextMenuItem.Autofill;
                    boolean canAutofill = navigator.isEditable() && TextSpan.isCollapsed(navigator.fieldValue().selection);
                    SelectionAction autofillSelection = new SelectionAction(navigator, 2);
                    Resources resources5 = context.getResources();
                    ObserverNotifier autofillAction = new ObserverNotifier(23, autofillSelection, null);
                    if (canAutofill) {
                        Object autofillKey = autofillItem.key;
                        String string = resources5.getString(autofillItem.labelRes);
                        int iconAttr = autofillItem.iconAttr;
                        menu.add(new ActionMenuItem(autofillKey, string, iconAttr, autofillAction));
                    }
                }
                menu.add(separator);
                return unit;
            }
            case 21:
                return TextMessageContainerAdapterDelegate.ViewHolder.k((TextMessageContainerAdapterDelegate.ViewHolder) valueA,
                        (MessageLogEntry.TextMessageContainer) valueC, (ComposeFunction) valueB, (Message) argument);
            // Routes a click to one of three functions by event type, after storing the event in
            // the static lastEvent, which other code can read afterwards.
            case 22: {
                NoArgFunction first = (NoArgFunction) valueB;
                NoArgFunction second = (NoArgFunction) valueA;
                NoArgFunction fallback = (NoArgFunction) valueC;
                int type = (InteractionState.lastEvent = (ClickEvent) argument).type;
                // Type 2 calls the first function, type 3 calls the second, and every other type
                // calls the fallback.
                if (type == 2) {
                    first.invoke();
                } else if (type == 3) {
                    second.invoke();
                } else {
                    fallback.invoke();
                }
                return unit;
            }
            // Any kind not matched above lands here and builds the price list: a fixed header
            // item, one item per price, then a fixed footer item.
            default: {
                PriceViewState priceViewState = (PriceViewState) valueB;
                PriceViewModel priceViewModel = (PriceViewModel) valueA;
                NavRouter navRouter = (NavRouter) valueC;
                LazyListBuilder listBuilder = (LazyListBuilder) argument;
                LazyListDsl.item(listBuilder, ComposableSingletons$VipPageKt.a);
                List prices = priceViewState.prices;
                // With null prices only the header and footer are added. With three prices, three
                // items built from the same content object are added between them.
                if (prices != null) {
                    int size = prices.size();
                    // One content object is shared by all price items and carries the state, the
                    // view model and the router.
                    PriceItemContent content = new PriceItemContent(priceViewState, priceViewModel, navRouter);
                    LazyListDsl.items(listBuilder, size, new ComposableBlock(-1115053187, content, true), 6);
                }
                LazyListDsl.item(listBuilder, ComposableSingletons$VipPageKt.c);
                return unit;
            }
        }
    }
}
