/*
 * Packs many unrelated two-argument callbacks into one Function2 class: the kind chosen at
 * construction picks the branch of invoke that runs, and target holds the one captured object that
 * branch casts and uses. The branches fall into a few groups. Some render composables from a
 * Composer and change flags. Some scan changed sets under a lock and then wake notifiers or a
 * continuation outside it. Others search text and return an index and length Pair2 or null, count
 * matching coroutine context elements, or fold packed offsets. The two final fields are the only
 * state, and changes go to the target or its sets. Each kind expects specific argument types, so a
 * mismatched kind, target or argument fails with a ClassCastException when invoked.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import com.bratalor.app.R;
import com.bratalor.app.data.dto.VPNGroupListResp;
import com.bratalor.app.ui.page.MainPageKt;
import com.bratalor.app.ui.page.home.ComposableSingletons$HomePageKt;
import com.bratalor.app.ui.page.home.HomeViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import zendesk.ui.android.conversation.quickreply.QuickReplyView;

public final class ArityLambda implements Function2 {
    /**
     * Selects the branch of invoke; values 0 to 25 each have their own case, and any other value
     * falls through to the default packed-offset aggregation.
     */
    public final int kind;
    /**
     * The captured object; each branch casts it to the type it needs, so it must match the kind it
     * was built with.
     */
    public final Object target;

    /**
     * The arity argument is accepted but not stored; only kind and target affect what invoke does.
     */
    public ArityLambda(int arity, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Queues the changed objects for the runner and resumes it once work is pending.
    private final Object recordChanges(Object p0, Object p1) {
        CompositionRunner runner = (CompositionRunner) this.target;
        Set changed = (Set) p0;
        PendingContinuation continuation;
        // The runner state is read and invalidations are added while holding stateLock, so a
        // concurrent state change cannot interleave with recording; the derived continuation is
        // resumed only after the lock is released.
        synchronized (runner.stateLock) {
            // Changes are recorded only when the runner state orders at or after Idle; below that
            // the changed set is dropped and nothing is resumed.
            if (((RunnerState) runner.runnerState.getValue()).compareTo(RunnerState.Idle) >= 0) {
                ObjectSet invalidations = runner.snapshotInvalidations;
                // For a WrappedObjectSet the backing set's slot arrays are walked directly rather
                // than through the Set iterator; the plain iterator path below applies the same
                // StateObject filter.
                if (changed instanceof WrappedObjectSet) {
                    ObjectSet wrapped = ((WrappedObjectSet) changed).set;
                    Object[] elements = wrapped.elements;
                    long[] metadata = wrapped.metadata;
                    // Each long holds eight one-byte slot markers; lastGroup is the index of the
                    // last word scanned, and a metadata array shorter than two words leaves
                    // nothing to scan.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A metadata byte below 0x80 marks an occupied slot, eight slots per word.
                            if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                                // count is 8 for every word before lastGroup and 7 for lastGroup
                                // itself, because ~(group - lastGroup) is negative only when group
                                // equals lastGroup; with lastGroup 1, word 0 scans slots 0 to 7
                                // (elements 0 to 7) and word 1 scans slots 0 to 6 (elements 8 to
                                // 14).
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // The low byte is the marker for the current slot; the right
                                    // shift by eight after each slot brings the next marker down.
                                    if ((word & 255) < 128) {
                                        // The element index is group times eight plus slot,
                                        // matching the eight markers per metadata word; group 1,
                                        // slot 2 reads element 10.
                                        Object element = elements[(group << 3) + slot];
                                        // Objects that are not StateObjects are always queued; a
                                        // StateObject is queued only when isReadIn(1) returns
                                        // true.
                                        if (!(element instanceof StateObject) || ((StateObject) element).isReadIn(1)) {
                                            invalidations.add(element);
                                        }
                                    }
                                    word >>= 8;
                                }
                                // Only the last word yields a count of 7, so this ends the scan
                                // after it; the group == lastGroup test below ends the scan when
                                // the mask test skipped that last word.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else {
                    for (Object element : changed) {
                        if (element instanceof StateObject && !((StateObject) element).isReadIn(1)) {
                            continue;
                        }
                        invalidations.add(element);
                    }
                }
                // deriveStateLocked is called while stateLock is still held and may return a
                // continuation to wake, or null.
                continuation = runner.deriveStateLocked();
            } else {
                continuation = null;
            }
        }
        // Resuming outside the synchronized block means code run by the continuation does not
        // execute while stateLock is held.
        if (continuation != null) {
            ((ContinuationImpl) continuation).resumeWith(KotlinUnit.INSTANCE);
        }
        return KotlinUnit.INSTANCE;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p0, Object p1) {
        // Each case reads p0 and p1 in its own way; several unbox p1 as an Integer and discard the
        // value.
        switch (this.kind) {
            // Kind 0 compares two rectangles: with a matcher kind of 20 it reports whether they
            // overlap, otherwise whether the second rectangle contains the first one's center.
            case 0:
                RectF it = (RectF) p0;
                RectF it2 = (RectF) p1;
                ColorMatcher colorMatcher = (ColorMatcher) this.target;
                RectBounds bounds = ComposeMath.toBounds(it);
                RectBounds bounds2 = ComposeMath.toBounds(it2);
                boolean matches;
                switch (colorMatcher.kind) {
                    case 20:
                        matches = bounds.intersects(bounds2);
                        break;
                    default:
                        matches = bounds2.contains(bounds.center());
                        break;
                }
                // The boolean result is autoboxed to Boolean for the Object return type.
                return matches;
            // Kind 1 acts on p1 by type; the three instanceof checks are independent, so an object
            // implementing more than one of these interfaces gets every matching action in the
            // same call.
            case 1:
                ((Integer) p0).intValue();
                ListenerRegistry2 listenerRegistry2 = (ListenerRegistry2) this.target;
                if (p1 instanceof Listener) {
                    Listener listener = (Listener) p1;
                    ObjectSet objectSet = listenerRegistry2.listeners;
                    // The listener set is created on the first Listener and stored back on the
                    // registry, so later calls add to the same set.
                    if (objectSet == null) {
                        ObjectSet emptySet = ScatterSets.EMPTY;
                        objectSet = new ObjectSet();
                        listenerRegistry2.listeners = objectSet;
                    }
                    objectSet.plusAssign(listener);
                    // The listener is added both to the listeners set and to the registrations
                    // collection.
                    listenerRegistry2.registrations.add(listener);
                }
                if (p1 instanceof Event) {
                    listenerRegistry2.release((Event) p1);
                }
                if (p1 instanceof Disposable) {
                    ((Disposable) p1).dispose();
                }
                return KotlinUnit.INSTANCE;
            // Kinds 2, 4, 5, 8, 10 and 23 render their target with the given composer and pass
            // ChangedFlags.update(1) rather than the incoming flags, which are unboxed and
            // dropped.
            case 2:
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                SkeletonUtils.render(((Navigator) this.target), composer, ChangedFlags.update(1));
                return KotlinUnit.INSTANCE;
            // Kinds 3, 21 and 22 read a string inside a replace group opened with a fixed key and
            // close that group before returning the string.
            case 3:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                composerImpl.startReplaceGroup(666084174);
                String text = ((StringHolder) this.target).text;
                composerImpl.endGroup(false);
                return text;
            case 4:
                Composer composer3 = (Composer) p0;
                ((Integer) p1).intValue();
                ButtonBarKt.render(((ButtonBar) this.target), composer3, ChangedFlags.update(1));
                return KotlinUnit.INSTANCE;
            case 5:
                Composer composer4 = (Composer) p0;
                ((Integer) p1).intValue();
                NodeItemRow.render(((VPNGroupListResp.VPNNode) this.target), composer4, ChangedFlags.update(1));
                return KotlinUnit.INSTANCE;
            // Kind 6 tests the flags the same way as kind 7; when shouldExecute returns false it
            // calls skipToGroupEnd and returns Unit.
            case 6:
                Composer composer5 = (Composer) p0;
                int flags6 = ((Integer) p1).intValue();
                ComposerImpl composerImpl1 = (ComposerImpl) composer5;
                if (composerImpl1.shouldExecute(flags6 & 1, (flags6 & 3) != 2)) {
                    throw null;
                }
                composerImpl1.skipToGroupEnd();
                return KotlinUnit.INSTANCE;
            // Kind 7 emits a dialog: an outer box holding a background image, a clickable close
            // box and a column with two text lines, a text field and a button.
            case 7:
                HomeViewModel homeViewModel = (HomeViewModel) this.target;
                Composer composer6 = (Composer) p0;
                int flags7 = ((Integer) p1).intValue();
                ComposeColors emptyValue = ComposerSentinels.EMPTY;
                ComposerImpl composerImpl2 = (ComposerImpl) composer6;
                // The flag test passes bit 0 and whether the low two bits differ from 2: flags 2
                // gives (0, false), flags 3 gives (1, true) and flags 0 gives (0, true).
                if (composerImpl2.shouldExecute(flags7 & 1, (flags7 & 3) != 2)) {
                    LongAggregator outerAlignment = ComposeColors.topStart;
                    ColorBrush colorBrush = ColorBrush.INSTANCE;
                    // The outer box is sized scaledDp(600) by scaledDp(651), the same size used
                    // again for the background image and for the column.
                    Modifier outerModifier = ComposeContentKt.height(ComposeContentKt.width(colorBrush, LoadingIndicatorSized.scaledDp(composerImpl2, 600)), LoadingIndicatorSized.scaledDp(composerImpl2, 651));
                    MeasurePolicy outerPolicy = BoxAlignment.measurePolicy(outerAlignment, false);
                    int outerKey = CompositionKey.currentCompositeKey(composerImpl2);
                    CompositionLocals outerLocals = composerImpl2.currentLocals();
                    Modifier outerMaterialized = ComposedModifiers.materialize(composerImpl2, outerModifier);
                    UiNodeFactory.companion.getClass();
                    ComposeApplier composeApplier = ComposeNodeFactories.nodeConstructor;
                    // Each node follows the same emit order: startNode, then createNode on first
                    // insertion or useNode otherwise, then the measure policy, locals, composite
                    // key and modifier setters.
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(composeApplier);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeNodeEmitter composeNodeEmitter = ComposeNodeFactories.setMeasurePolicy;
                    ComposeNodeSetter.set(composerImpl2, composeNodeEmitter, outerPolicy);
                    ComposeNodeEmitter composeNodeEmitter2 = ComposeNodeFactories.setLocals;
                    ComposeNodeSetter.set(composerImpl2, composeNodeEmitter2, outerLocals);
                    ComposeNodeEmitter composeNodeEmitter3 = ComposeNodeFactories.setCompositeKeyHash;
                    // The composite key is written when inserting or when the remembered value no
                    // longer equals this key; otherwise the stored key is kept.
                    if (composerImpl2.inserting || !CoreUtils.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(outerKey))) {
                        ComposeGroupWriter.writeCompositeKey(outerKey, composerImpl2, outerKey, composeNodeEmitter3);
                    }
                    ComposeNodeEmitter composeNodeEmitter4 = ComposeNodeFactories.setModifier;
                    ComposeNodeSetter.set(composerImpl2, composeNodeEmitter4, outerMaterialized);
                    // The background image takes the outer box's size and is the first child
                    // emitted into it.
                    ComposeMath.image(ImageResources.painter(R.drawable.bg_dialog_agent, composerImpl2, 0), null, ComposeContentKt.height(ComposeContentKt.width(colorBrush, LoadingIndicatorSized.scaledDp(composerImpl2, 600)), LoadingIndicatorSized.scaledDp(composerImpl2, 651)), null, null, 0.0f, null, composerImpl2, 56, 120);
                    Modifier closeModifier = PaddingModifiers.padding(colorBrush, LoadingIndicatorSized.scaledDp(composerImpl2, 40));
                    // The close callback is rebuilt when homeViewModel is a different instance or
                    // nothing was remembered yet; otherwise the remembered ClickLambda of kind 1
                    // is reused across recompositions.
                    boolean changedModel = composerImpl2.changedInstance(homeViewModel);
                    Object closeLambda = composerImpl2.rememberedValue();
                    if (changedModel || closeLambda == emptyValue) {
                        closeLambda = new ClickLambda((Object) homeViewModel, 1);
                        composerImpl2.updateRememberedValue(closeLambda);
                    }
                    Modifier clickableModifier = CompositionKey.clickable(closeModifier, (Function0) closeLambda);
                    // The close box centers its icon, which is sized scaledDp(50) on both sides.
                    MeasurePolicy closePolicy = BoxAlignment.measurePolicy(ComposeColors.center, false);
                    int closeKey = CompositionKey.currentCompositeKey(composerImpl2);
                    CompositionLocals closeLocals = composerImpl2.currentLocals();
                    Modifier closeMaterialized = ComposedModifiers.materialize(composerImpl2, clickableModifier);
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(composeApplier);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeNodeSetter.set(composerImpl2, composeNodeEmitter, closePolicy);
                    ComposeNodeSetter.set(composerImpl2, composeNodeEmitter2, closeLocals);
                    if (composerImpl2.inserting || !CoreUtils.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(closeKey))) {
                        ComposeGroupWriter.writeCompositeKey(closeKey, composerImpl2, closeKey, composeNodeEmitter3);
                    }
                    ComposeNodeSetter.set(composerImpl2, composeNodeEmitter4, closeMaterialized);
                    ComposeMath.image(ImageResources.painter(R.drawable.icon_dialog_close, composerImpl2, 0), null, ComposeContentKt.height(ComposeContentKt.width(colorBrush, LoadingIndicatorSized.scaledDp(composerImpl2, 50)), LoadingIndicatorSized.scaledDp(composerImpl2, 50)), null, null, 0.0f, null, composerImpl2, 56, 120);
                    // Closes the close box node; the column emitted next is its sibling inside the
                    // outer box.
                    composerImpl2.endGroup(true);
                    // The column has the same scaled 600 by 651 size as the outer box, a
                    // ColorUtils.surface background and corners rounded by scaledDp(20).
                    Modifier columnModifier = SkeletonUtils.background(ComposeContentKt.height(ComposeContentKt.width(colorBrush, LoadingIndicatorSized.scaledDp(composerImpl2, 600)), LoadingIndicatorSized.scaledDp(composerImpl2, 651)), ColorUtils.surface, CornerRadius.rounded(LoadingIndicatorSized.scaledDp(composerImpl2, 20)));
                    BoxAlignmentHolder centerHorizontally = ComposeColors.centerHorizontally;
                    // Children are stacked from the top and centered horizontally.
                    ObserverNotifier columnPolicy = ColumnAlignmentProvider.columnMeasurePolicy(BiasAlignment.top, centerHorizontally, composerImpl2, 48);
                    int columnKey = CompositionKey.currentCompositeKey(composerImpl2);
                    CompositionLocals columnLocals = composerImpl2.currentLocals();
                    Modifier columnMaterialized = ComposedModifiers.materialize(composerImpl2, columnModifier);
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(composeApplier);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeNodeSetter.set(composerImpl2, composeNodeEmitter, columnPolicy);
                    ComposeNodeSetter.set(composerImpl2, composeNodeEmitter2, columnLocals);
                    if (composerImpl2.inserting || !CoreUtils.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(columnKey))) {
                        ComposeGroupWriter.writeCompositeKey(columnKey, composerImpl2, columnKey, composeNodeEmitter3);
                    }
                    ComposeNodeSetter.set(composerImpl2, composeNodeEmitter4, columnMaterialized);
                    // A scaledDp(209) spacer pushes the title down from the top of the column.
                    SpacerBox.spacer(0.0f, LoadingIndicatorSized.scaledDp(composerImpl2, 209), 0L, composerImpl2, 0, 5);
                    ColorPalette boldWeight = ColorPalette.boldWeight;
                    // The title and the subtitle below use fixed ARGB colors, the bold weight and
                    // scaled sp sizes of 48 and 36.
                    TextRow.text("填写邀请码", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextStyle(ColorValues.fromArgb(4294922785L), LoadingIndicatorSized.scaledSp(composerImpl2, 48), boldWeight, 0L, 0, 0L, 16777208), composerImpl2, 6, 65534);
                    SpacerBox.spacer(0.0f, LoadingIndicatorSized.scaledDp(composerImpl2, 5), 0L, composerImpl2, 0, 5);
                    TextRow.text("获得3小时免费时长", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextStyle(ColorValues.fromArgb(4288371221L), LoadingIndicatorSized.scaledSp(composerImpl2, 36), boldWeight, 0L, 0, 0L, 16777208), composerImpl2, 6, 65534);
                    SpacerBox.spacer(0.0f, LoadingIndicatorSized.scaledDp(composerImpl2, 40), 0L, composerImpl2, 0, 5);
                    // The text field is scaledDp(512) by scaledDp(100) with corners rounded by
                    // scaledDp(60), the same radius passed as its shape.
                    Modifier fieldModifier = SkeletonUtils.background(ComposeContentKt.height(ComposeContentKt.width(colorBrush, LoadingIndicatorSized.scaledDp(composerImpl2, 512)), LoadingIndicatorSized.scaledDp(composerImpl2, 100)), ColorValues.fromArgb(4294967295L), CornerRadius.rounded(LoadingIndicatorSized.scaledDp(composerImpl2, 60)));
                    TextStyle textStyle = new TextStyle(0L, LoadingIndicatorSized.scaledSp(composerImpl2, 28), null, 0L, 0, 0L, 16777213);
                    TextFieldColors fieldColors = ButtonColors.textFieldColors(0L, ColorValues.fromArgb(4294967295L), ColorValues.fromArgb(4294967295L), composerImpl2, 2097055);
                    CornerSize fieldShape = CornerRadius.rounded(LoadingIndicatorSized.scaledDp(composerImpl2, 60));
                    // The text field callback does not depend on homeViewModel, so it is created
                    // only when nothing is remembered yet and then kept.
                    Object fieldCallback = composerImpl2.rememberedValue();
                    if (fieldCallback == emptyValue) {
                        fieldCallback = new EmptyCallback(0);
                        composerImpl2.updateRememberedValue(fieldCallback);
                    }
                    // The label, the placeholder and the button content further down are shared
                    // composables from ComposableSingletons$HomePageKt rather than being built
                    // here.
                    AlertDialogs.textField((Function1) fieldCallback, fieldModifier, false, textStyle, ComposableSingletons$HomePageKt.labelContent, ComposableSingletons$HomePageKt.placeholderContent, null, null, null, 0, 0, fieldShape, fieldColors, composerImpl2, 113246262);
                    SpacerBox.spacer(0.0f, LoadingIndicatorSized.scaledDp(composerImpl2, 58), 0L, composerImpl2, 0, 5);
                    Modifier buttonModifier = ComposeContentKt.height(ComposeContentKt.width(colorBrush, LoadingIndicatorSized.scaledDp(composerImpl2, 512)), LoadingIndicatorSized.scaledDp(composerImpl2, 88));
                    CornerSize buttonShape = CornerRadius.rounded(LoadingIndicatorSized.scaledDp(composerImpl2, 44));
                    TextFieldDefaults textFieldDefaults = MenuDefaults.instance;
                    ButtonColorScheme buttonColors = MenuDefaults.buttonColors(390, ColorValues.fromArgb(4291529010L), ColorValues.fromArgb(4291529010L), composerImpl2, 10);
                    TextFieldPadding buttonPadding = MenuDefaults.buttonElevation(LoadingIndicatorSized.scaledDp(composerImpl2, 0), composerImpl2, 0, 30);
                    // Like the close callback, the button callback is rebuilt when the view model
                    // instance changes, but as a ClickLambda of kind 2 instead of 1.
                    boolean changedModel2 = composerImpl2.changedInstance(homeViewModel);
                    Object clickLambda = composerImpl2.rememberedValue();
                    if (changedModel2 || clickLambda == emptyValue) {
                        clickLambda = new ClickLambda((Object) homeViewModel, 2);
                        composerImpl2.updateRememberedValue(clickLambda);
                    }
                    DropdownMenu.button((Function0) clickLambda, buttonModifier, false, buttonPadding, buttonShape, null, buttonColors, null, ComposableSingletons$HomePageKt.buttonContent, composerImpl2, 805306368, 332);
                    // These two endGroup(true) calls close the column and then the outer box,
                    // pairing with their startNode calls.
                    composerImpl2.endGroup(true);
                    composerImpl2.endGroup(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 8:
                Composer composer7 = (Composer) p0;
                ((Integer) p1).intValue();
                ((TapHandler) this.target).content(composer7, ChangedFlags.update(1));
                return KotlinUnit.INSTANCE;
            // Kind 9 scrolls the target to the wrapped value; the view holder source in p0 is cast
            // but not otherwise used.
            case 9:
                ViewHolderSource viewHolderSource = (ViewHolderSource) p0;
                ((ScrollController) this.target).scrollTo(((ValueWrapper) p1).value);
                return KotlinUnit.INSTANCE;
            case 10:
                Composer composer8 = (Composer) p0;
                ((Integer) p1).intValue();
                MainPageKt.MainPage(((MainPageArgs) this.target), composer8, ChangedFlags.update(1));
                return KotlinUnit.INSTANCE;
            // Kind 11 handles a batch of changed objects under the view's lock: every occupied
            // scope entry goes to an ObserverBatch built from the batch, then each pending
            // notifier is offered Unit and the notifier set is cleared.
            case 11:
                Set notifications = (Set) p0;
                ObjectSetView objectSetView = (ObjectSetView) this.target;
                synchronized (objectSetView.lock) {
                    ScopeMapSet scopeMaps = objectSetView.scopeMaps;
                    ObserverBatch observerBatch = new ObserverBatch(4, notifications, objectSetView);
                    PaddingModifiers.checkArity(1, observerBatch);
                    Object[] scopeElements = scopeMaps.elements;
                    long[] scopeMetadata = scopeMaps.metadata;
                    int lastScopeGroup = scopeMetadata.length - 2;
                    if (lastScopeGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = scopeMetadata[group];
                            // Same slot walk as in recordChanges: eight markers per word, seven on
                            // the last word, the low byte tested and then shifted away.
                            if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                                int count = 8 - (~(group - lastScopeGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((word & 255) < 128) {
                                        // Occupied scope entries are passed one at a time to
                                        // observerBatch.
                                        observerBatch.invoke(scopeElements[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastScopeGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The notifier set is walked with the same slot scan, and each occupied entry
                    // is offered Unit.
                    ObjectSet objectSet2 = objectSetView.notifiers;
                    Object[] notifierElements = objectSet2.elements;
                    long[] notifierMetadata = objectSet2.metadata;
                    int length = notifierMetadata.length - 2;
                    if (length >= 0) {
                        int group = 0;
                        while (true) {
                            long word = notifierMetadata[group];
                            if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                                int count = 8 - (~(group - length) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((word & 255) < 128) {
                                        ((Notifier) notifierElements[(group << 3) + slot]).offer(KotlinUnit.INSTANCE);
                                    }
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == length) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Clearing inside the lock means a later batch offers only notifiers added
                    // after this point.
                    objectSetView.notifiers.clear();
                }
                return KotlinUnit.INSTANCE;
            // Kind 12 passes the target view and both strings to QuickReplyView.c and returns its
            // result.
            case 12:
                String it3 = (String) p0;
                String oldValue = (String) p1;
                return QuickReplyView.c(((QuickReplyView) this.target), it3, oldValue);
            // Kind 13 records snapshot changes through recordChanges.
            case 13:
                return recordChanges(p0, p1);
            // Kind 14 folds one coroutine context element into a running count: p0 is the count so
            // far and p1 an element of the emitting context, compared with the element under the
            // same key in collectContext.
            case 14:
                int intValue6 = ((Integer) p0).intValue();
                CoroutineElement element = (CoroutineElement) p1;
                ElementKey key = element.getKey();
                FlowCounter flowCounter = (FlowCounter) this.target;
                CoroutineElement contextElement = flowCounter.collectContext.get(key);
                // For the job key, the emitting job must lead to the collector's job through scope
                // references; if the element is an AbstractCoroutineRef whose binding parent is
                // the expected job, the first pass moves to that parent and the second stops on
                // it, so no exception is thrown.
                if (key == Jobs.KEY) {
                    CoroutineJob expectedJob = (CoroutineJob) contextElement;
                    CoroutineJob job = (CoroutineJob) element;
                    Object emittingParent = null;
                    // Walks up the emitting job's parents until the collector's job or a non-scope job.
                    while (job != null) {
                        if (job == expectedJob || !(job instanceof AbstractCoroutineRef)) {
                            emittingParent = job;
                            break;
                        }
                        // A scope reference with no entry in ParentLookup.parents ends the walk
                        // with emittingParent null, which passes the check only when
                        // collectContext holds no job.
                        CoroutineBinding coroutineBinding = (CoroutineBinding) ParentLookup.parents.get((AbstractCoroutineRef) job);
                        if (coroutineBinding != null) {
                            job = coroutineBinding.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // When collectContext holds no job and the emitting job is not an
                    // AbstractCoroutineRef, the walk stops on that job and this mismatch throws.
                    if (emittingParent != expectedJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emittingParent + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The job entry adds one to the count only when collectContext holds a job.
                    if (expectedJob != null) {
                        intValue6++;
                    }
                } else if (element != contextElement) {
                    // An element that differs from the collector's element under the same key
                    // yields Integer.MIN_VALUE; a matching element adds one, so a count of 2
                    // becomes 3.
                    intValue6 = Integer.MIN_VALUE;
                } else {
                    intValue6++;
                }
                return intValue6;
            // Kind 15 launches a coroutine in the host's scope that carries both floats, and
            // returns true at once without waiting for it.
            case 15:
                float floatValue = ((Float) p0).floatValue();
                float floatValue2 = ((Float) p1).floatValue();
                CoroutineHost coroutineHost = (CoroutineHost) this.target;
                CoroutineSuspend.launch(coroutineHost.getCoroutineScope(), null, null, new CoroutineSuspendAction(coroutineHost, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            // Kind 16 calls bind on the view holder source before copying the wrapped value into
            // the text state.
            case 16:
                ViewHolderSource viewHolderSource2 = (ViewHolderSource) p0;
                ValueWrapper value = (ValueWrapper) p1;
                TextState textState = (TextState) this.target;
                viewHolderSource2.bind();
                textState.value = value.value;
                return KotlinUnit.INSTANCE;
            // Kind 17 decides under the slot's lock whether any changed object is observed, and
            // offers Unit to the notifier only after releasing the lock.
            case 17:
                Set<? extends Object> changed = (Set) p0;
                StateFlowSlot stateFlowSlot2 = (StateFlowSlot) this.target;
                Notifier notifier = null;
                synchronized (stateFlowSlot2.lock) {
                    ObjectSet objectSet4 = stateFlowSlot2.observedObjects;
                    // With no observed set, only the single observedObject is checked against the
                    // changed set.
                    if (objectSet4 == null) {
                        if (CollectionUtils.contains((Iterable) changed, stateFlowSlot2.observedObject)) {
                            notifier = stateFlowSlot2.notifier;
                        }
                    } else {
                        Object[] observedElements = objectSet4.elements;
                        long[] observedMetadata = objectSet4.metadata;
                        int length2 = observedMetadata.length - 2;
                        if (length2 >= 0) {
                            int group = 0;
                            while (true) {
                                long word = observedMetadata[group];
                                if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int count = 8 - (~(group - length2) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((word & 255) < 128) {
                                            // An observed element found in the changed set selects
                                            // the notifier; the break leaves only the scan of the
                                            // current metadata word.
                                            if (changed.contains(observedElements[(group << 3) + slot])) {
                                                notifier = stateFlowSlot2.notifier;
                                                break;
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == length2) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                // notifier stays null when no observed object changed, so nothing is offered.
                if (notifier != null) {
                    notifier.offer(KotlinUnit.INSTANCE);
                }
                return KotlinUnit.INSTANCE;
            // Kind 18 merges the changed set into the hub's pending value without a lock: null is
            // replaced by the set itself, a set is joined with the new one through
            // CoreUtils.listOfAll, and a list gets the new set appended through
            // CollectionUtils.plus.
            case 18:
                Set changed2 = (Set) p0;
                NotificationHub notificationHub = (NotificationHub) this.target;
                AtomicReference pending = notificationHub.pending;
                retry:
                while (true) {
                    Object previous = pending.get();
                    Collection updated;
                    if (previous == null) {
                        updated = (Collection) changed2;
                    } else if (previous instanceof Set) {
                        updated = CoreUtils.listOfAll(new Set[]{(Set) previous, changed2});
                    } else {
                        // Any other pending type is logged and passed to Errors.unreachable, and
                        // the branch returns null.
                        if (!(previous instanceof List)) {
                            LogUtils.error("Unexpected notification");
                            Errors.unreachable();
                            return null;
                        }
                        updated = CollectionUtils.plus((Collection) previous, CoreUtils.listOfOne(changed2));
                    }
                    // If the compare-and-set fails because another thread stored a new value, the
                    // retry label recomputes updated from that value, so no set is lost; while the
                    // value still equals previous the swap is attempted again.
                    while (!pending.compareAndSet(previous, updated)) {
                        if (pending.get() != previous) {
                            continue retry;
                        }
                    }
                    // A task is handed to the scheduler only when shouldSchedule returns true; the
                    // pending value is updated either way.
                    if (notificationHub.shouldSchedule()) {
                        notificationHub.scheduler.invoke(new RunnableTask(19, notificationHub));
                    }
                    return KotlinUnit.INSTANCE;
                }
            // Kind 19 finds the first of the target characters at or after the start index and
            // reports it as (index, 1), since one character matched; no match returns null.
            case 19:
                CharSequence charSequence2 = (CharSequence) p0;
                int intValue7 = ((Integer) p1).intValue();
                char[] anyOf = (char[]) this.target;
                int index = StringSearch.indexOfAny(charSequence2, anyOf, intValue7, false);
                if (index >= 0) {
                    return new Pair2(Integer.valueOf(index), 1);
                }
                return null;
            // Kind 20 finds the earliest position at or after the start where one of the target
            // strings occurs, and returns (index, matched length) or null.
            case 20:
                CharSequence charSequence3 = (CharSequence) p0;
                int intValue8 = ((Integer) p1).intValue();
                List list = (List) this.target;
                Pair2 match;
                found:
                {
                    // A one-element list uses a direct indexOf search for that string.
                    if (list.size() == 1) {
                        int size = list.size();
                        if (size == 0) {
                            ColorMatcher.fail("List is empty.");
                            return null;
                        }
                        if (size != 1) {
                            ErrorSignals.fail("List has more than one element.");
                            return null;
                        }
                        String single = (String) list.get(0);
                        int foundAt = StringSearch.indexOf(charSequence3, single, intValue8, 4);
                        if (foundAt >= 0) {
                            match = new Pair2(Integer.valueOf(foundAt), single);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0, then positions advance by the range
                        // step up to range.last.
                        intValue8 = intValue8 < 0 ? 0 : intValue8;
                        IntProgression range = new IntRangeIterator(intValue8, charSequence3.length(), 1);
                        int step = range.step;
                        int last = range.last;
                        // Strings use String.regionMatches while other CharSequences go through
                        // StringSearch.regionMatches with its flag false; the two loops are
                        // otherwise the same.
                        if (charSequence3 instanceof String) {
                            if (step > 0 && intValue8 <= last || step < 0 && last <= intValue8) {
                                while (true) {
                                    // At each position the list is tried in order and the first
                                    // string matching there wins, not the longest; for text abcd
                                    // and list [x, cd, c] from 0, positions 0 and 1 find nothing
                                    // and position 2 returns cd, giving (2, 2).
                                    Iterator it4 = list.iterator();
                                    Object candidate;
                                    String str;
                                    do {
                                        if (!it4.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = it4.next();
                                        str = (String) candidate;
                                    } while (!str.regionMatches(0, (String) charSequence3, intValue8, str.length()));
                                    String str2 = (String) candidate;
                                    if (str2 != null) {
                                        match = new Pair2(Integer.valueOf(intValue8), str2);
                                        break found;
                                    }
                                    // Reaching last without a match ends the loop with match null;
                                    // an empty list never matches.
                                    if (intValue8 == last) {
                                        break;
                                    }
                                    intValue8 += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && intValue8 <= last || step < 0 && last <= intValue8) {
                            while (true) {
                                Iterator it5 = list.iterator();
                                Object candidate;
                                String str3;
                                do {
                                    if (!it5.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = it5.next();
                                    str3 = (String) candidate;
                                } while (!StringSearch.regionMatches(str3, 0, charSequence3, intValue8, str3.length(), false));
                                String str4 = (String) candidate;
                                if (str4 != null) {
                                    match = new Pair2(Integer.valueOf(intValue8), str4);
                                    break found;
                                }
                                if (intValue8 == last) {
                                    break;
                                }
                                intValue8 += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // The matched string is replaced by its length, so both the single-string and
                // multi-string paths return (index, length).
                if (match != null) {
                    return new Pair2(match.first, Integer.valueOf(((String) match.second).length()));
                }
                return null;
            case 21:
                Composer composer9 = (Composer) p0;
                ((Integer) p1).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer9;
                composerImpl3.startReplaceGroup(950061013);
                String label = String.valueOf(((TextClassification) this.target).getLabel());
                composerImpl3.endGroup(false);
                return label;
            case 22:
                Composer composer10 = (Composer) p0;
                ((Integer) p1).intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composer10;
                composerImpl4.startReplaceGroup(-1376593684);
                // Kind 21 goes through String.valueOf, so a null label becomes the text null,
                // while this branch calls toString on the title directly.
                String title = ((RemoteAction) this.target).getTitle().toString();
                composerImpl4.endGroup(false);
                return title;
            case 23:
                Composer composer11 = (Composer) p0;
                ((Integer) p1).intValue();
                ((ClickHandler) this.target).content(composer11, ChangedFlags.update(1));
                return KotlinUnit.INSTANCE;
            // Kind 24 adapts a one-argument block to two arguments: p0 is passed on and the Unit
            // in p1 is ignored.
            case 24:
                Function1 block = (Function1) this.target;
                Object argument = p0;
                KotlinUnit unit = (KotlinUnit) p1;
                block.invoke(argument);
                return KotlinUnit.INSTANCE;
            // Kind 25 aligns using only the high 32 bits of the packed value and returns the
            // result shifted back into the high half, with the low half zero; packed (100 << 32) |
            // 7 passes 100, and an align result of 30 gives 30 << 32.
            case 25:
                UnsignedLongValue acc = (UnsignedLongValue) p0;
                LongOperator op = (LongOperator) p1;
                return new PackedOffset((long) ((BoxAlignmentHolder) this.target).align(0, (int) (acc.packed >> 32), op) << 32);
            // Every other kind, including any value above 25, aggregates the whole packed long
            // starting from 0 with the target LongAggregator.
            default:
                UnsignedLongValue acc2 = (UnsignedLongValue) p0;
                LongOperator op2 = (LongOperator) p1;
                return new PackedOffset(((LongAggregator) this.target).aggregate(0L, acc2.packed, op2));
        }
    }

    /**
     * Same as the three-argument constructor, without the arity argument.
     */
    public ArityLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
