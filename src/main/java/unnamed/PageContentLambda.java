/*
 * Bundles many small lambda bodies into one Function2 class: a constructor stores up to three
 * captured objects plus a caseId, and invoke casts the captures back to the types that case
 * expects. Most cases receive a Composer and an Integer change mask, then either forward to a page
 * or layout function or emit a box node themselves. Cases 10 and 15 receive two Floats and act on
 * scrolling or drag state. Every case returns the Unit instance. The captures must be stored with
 * types that match the caseId, or the casts in invoke fail.
 */
package unnamed;

import com.bratalor.app.ui.page.common.UserViewModel;
import com.bratalor.app.ui.page.common.VpnViewModel;
import com.bratalor.app.ui.page.home.ModePageKt;
import com.bratalor.app.ui.page.home.ModeViewModel;
import com.bratalor.app.ui.page.mine.AccountPageKt;
import com.bratalor.app.ui.page.mine.AccountViewModel;
import com.bratalor.app.ui.page.mine.LoginPageKt;
import com.bratalor.app.ui.page.mine.LoginViewModel;
import com.bratalor.app.ui.page.mine.MinePageKt;
import com.bratalor.app.ui.page.mine.MineViewModel;
import com.bratalor.app.ui.page.mine.ModifyPasswordPageKt;
import com.bratalor.app.ui.page.mine.ModifyPasswordViewModel;
import com.bratalor.app.ui.page.mine.RegPageKt;
import com.bratalor.app.ui.page.mine.RegViewModel;
import com.bratalor.app.ui.page.mine.SetUsernamePageKt;
import com.bratalor.app.ui.page.mine.SetUsernameViewModel;
import com.bratalor.app.ui.page.node.NodePageKt;
import com.bratalor.app.ui.page.node.NodeViewModel;
import com.skydoves.landscapist.ImageOptions;

import java.util.List;

public final class PageContentLambda implements Function2 {
    // Selects which of the bundled lambda bodies invoke runs.
    public final int caseId;
    /**
     * First capture. It is the NavRouter in the page cases; in the other cases it is a Modifier,
     * state holder, image source, scroll state, coroutine scope or drag state, depending on
     * caseId.
     */
    public final Object first;
    /**
     * Second capture. It is the UserViewModel in cases 0, 5, 6, 8, 14 and 16, but a VpnViewModel
     * in case 7 and a NodeViewModel in case 11, so only caseId fixes its type.
     */
    public final Object second;
    /**
     * Third capture. It is a view model in the page cases; in the others it is a content lambda,
     * image options, scroll state, producer, converter holder, Function3 or Function2.
     */
    public final Object third;

    /**
     * Fixes caseId to 3 and stores the image source, modifier holder and image options as first,
     * second and third, the order in which case 3 reads them.
     */
    public PageContentLambda(ImageSource imageSource, Placeholder placeholder, ModifierHolder modifierHolder, ImageOptions imageOptions) {
        this.caseId = 3;
        this.first = imageSource;
        this.second = modifierHolder;
        this.third = imageOptions;
    }

    /**
     * The call's two arguments arrive as value and other: a Composer and an Integer change mask in
     * most cases, two Floats in cases 10 and 15. A null or wrongly typed argument fails at that
     * case's cast or unboxing.
     */
    @Override
    public final Object invoke(Object value, Object other) {
        KotlinUnit result = KotlinUnit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Any caseId outside 0 to 16 falls into the default border-box case.
        switch (this.caseId) {
            case 0: {
                NavRouter navRouter = (NavRouter) first;
                UserViewModel userViewModel = (UserViewModel) second;
                AccountViewModel accountViewModel = (AccountViewModel) third;
                Composer composer = (Composer) value;
                ((Integer) other).getClass();
                AccountPageKt.AccountScreen(navRouter, userViewModel, accountViewModel, composer, ComposeMath.updateChangedFlags(1));
                return result;
            }
            case 1: {
                Modifier modifier = (Modifier) first;
                StateHolder stateHolder = (StateHolder) second;
                ContentLambda contentLambda = (ContentLambda) third;
                Composer composer = (Composer) value;
                int changed = (Integer) other;
                // The low two bits of the mask decide whether there is work. A mask of 6 has low
                // bits 2, so shouldRun is false; a mask of 5 has low bits 1, so it is true. Bit 0
                // is passed to shouldExecute separately as skipBit.
                boolean shouldRun = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    // The sampling lambda is built only while the remembered slot is still empty,
                    // then stored and reused on later passes, so it keeps the state holder
                    // captured on the first pass.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == ComposerEmpty.VALUE) {
                        remembered = new StateLambda(stateHolder, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Modifier sampledModifier = LayoutUtils.samplingPattern(modifier, (Function1) remembered);
                    MeasurePolicy measurePolicy = BoxAlignment.boxMeasurePolicy(ComposeColors.TOP_START, true);
                    long key = composerImpl.compositionKey;
                    // Folds the 64-bit compositionKey into an int by XORing its upper and lower
                    // halves; a key of 0x0000000100000002 gives 1 XOR 2, which is 3.
                    int keyHash = (int) (key ^ (key >>> 32));
                    CompositionLocals localMap = composerImpl.currentCompositionLocalMap();
                    Modifier material = RowLayout.materialize(composerImpl, sampledModifier);
                    ComposeSingletons.INSTANCE.getClass();
                    ComposeApplier composeApplier = ComposeNodeFactories.constructor;
                    // startNode must come before createNode or useNode, and the setters below then
                    // write into that node. A new node is made only while inserting; otherwise the
                    // existing one is reused.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(composeApplier);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetter.set(composerImpl, ComposeNodeFactories.setMeasurePolicy, measurePolicy);
                    ComposeNodeSetter.set(composerImpl, ComposeNodeFactories.setLocals, localMap);
                    ComposeNodeSetter.setInt(composerImpl, keyHash, ComposeNodeFactories.setCompositeKeyHash);
                    ComposeNodeSetter.update(composerImpl, ComposeNodeFactories.reconcile);
                    ComposeNodeSetter.set(composerImpl, ComposeNodeFactories.setModifier, material);
                    // The content lambda runs with mask 0 after all node properties are set and
                    // before the group is ended.
                    contentLambda.invoke(composerImpl, Integer.valueOf(0));
                    composerImpl.endGroup(true);
                } else {
                    // When shouldExecute refuses, the composer skips to the group's end instead of
                    // emitting anything.
                    composerImpl.skipToGroupEnd();
                }
                return result;
            }
            case 2: {
                ReadableState state = (StateHolder) first;
                ContentHolder contentHolder = (ContentHolder) second;
                Function3 function3 = (Function3) third;
                Composer composer = (Composer) value;
                int changed = (Integer) other;
                boolean shouldRun = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    // Reads the state's current value, wraps it in a LocalValue and provides it as
                    // a composition local. The remembered content wrapper for contentHolder and
                    // function3 then runs beneath it.
                    ResultKt.CompositionLocalProvider(LocalProvider.INSTANCE.provide(LocalValue.create(((LocalValue) state.getValue()).value)), ComposeRuntime.rememberComposableLambda(-869936862, new ContentWrapper(contentHolder, function3, 0), composerImpl), composerImpl, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return result;
            }
            case 3: {
                ImageSource imageSource = (ImageSource) first;
                ModifierHolder modifierHolder = (ModifierHolder) second;
                ImageOptions options = (ImageOptions) third;
                Composer composer = (Composer) value;
                int changed = (Integer) other;
                boolean shouldRun = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    // The image is resolved and remembered by the options' tag inside a
                    // replaceable group, and endGroup(false) closes that group right after
                    // rendering.
                    composerImpl.startReplaceableGroup(-1706500139);
                    SpacerBox.render(options, KeyboardCapitalizationKt.rememberImage(RoomRunner.resolve(imageSource), options.getTag()), modifierHolder, composerImpl, 512);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return result;
            }
            case 4: {
                Modifier modifier = (Modifier) first;
                Navigator navigator = (Navigator) second;
                ContentLambda body = (ContentLambda) third;
                Composer composer = (Composer) value;
                ((Integer) other).getClass();
                ColumnLayout.Column(modifier, navigator, body, composer, ComposeMath.updateChangedFlags(385));
                return result;
            }
            case 5: {
                NavRouter navRouter = (NavRouter) first;
                // Cases 5, 6, 8, 14 and 16 read the page view model from third and the
                // UserViewModel from second, the layout the NavRouter constructor below produces.
                LoginViewModel loginViewModel = (LoginViewModel) third;
                UserViewModel userViewModel = (UserViewModel) second;
                Composer composer = (Composer) value;
                ((Integer) other).getClass();
                LoginPageKt.LoginPage(navRouter, loginViewModel, userViewModel, composer, ComposeMath.updateChangedFlags(1));
                return result;
            }
            case 6: {
                NavRouter navRouter = (NavRouter) first;
                MineViewModel mineViewModel = (MineViewModel) third;
                UserViewModel userViewModel = (UserViewModel) second;
                Composer composer = (Composer) value;
                ((Integer) other).getClass();
                MinePageKt.MinePageContent(navRouter, mineViewModel, userViewModel, composer, ComposeMath.updateChangedFlags(1));
                return result;
            }
            case 7: {
                NavRouter navRouter = (NavRouter) first;
                // Here second is the VpnViewModel and third is the ModeViewModel.
                VpnViewModel vpnViewModel = (VpnViewModel) second;
                ModeViewModel modeViewModel = (ModeViewModel) third;
                Composer composer = (Composer) value;
                ((Integer) other).getClass();
                ModePageKt.ModePage(navRouter, vpnViewModel, modeViewModel, composer, ComposeMath.updateChangedFlags(1));
                return result;
            }
            case 8: {
                NavRouter navRouter = (NavRouter) first;
                ModifyPasswordViewModel modifyPasswordViewModel = (ModifyPasswordViewModel) third;
                UserViewModel userViewModel = (UserViewModel) second;
                Composer composer = (Composer) value;
                ((Integer) other).getClass();
                ModifyPasswordPageKt.ModifyPasswordPage(navRouter, modifyPasswordViewModel, userViewModel, composer, ComposeMath.updateChangedFlags(1));
                return result;
            }
            case 9: {
                ScrollState scrollState = (ScrollState) first;
                Arrangement arrangement = (Arrangement) second;
                ContentLambda contentLambda = (ContentLambda) third;
                Composer composer = (Composer) value;
                ((Integer) other).getClass();
                // Like case 4, but forwards the scroll state, arrangement and content to Row; the
                // mask is only type-checked.
                RowLayout.Row(scrollState, arrangement, contentLambda, composer, ComposeMath.updateChangedFlags(385));
                return result;
            }
            case 10: {
                CoroutineScope coroutineScope = (CoroutineScope) first;
                Animatable animatable = (Animatable) second;
                ScrollState scrollState = (ScrollState) third;
                float floatValue = (Float) value;
                ((Float) other).getClass();
                // Starts AnimateScroll with the first float, the animatable and the scroll state
                // through ComposeRuntime.launch on the captured scope; the second float is only
                // type-checked.
                ComposeRuntime.launch(coroutineScope, null, null, new AnimateScroll(floatValue, animatable, scrollState, null), 3);
                return result;
            }
            case 11: {
                NavRouter navRouter = (NavRouter) first;
                NodeViewModel nodeViewModel = (NodeViewModel) second;
                VpnViewModel vpnViewModel = (VpnViewModel) third;
                Composer composer = (Composer) value;
                ((Integer) other).getClass();
                NodePageKt.NodeScreen(navRouter, nodeViewModel, vpnViewModel, composer, ComposeMath.updateChangedFlags(1));
                return result;
            }
            case 12: {
                NavRouter navRouter = (NavRouter) first;
                // The list goes to NodeList as it is, with no element checks.
                List list = (List) second;
                VpnViewModel vpnViewModel = (VpnViewModel) third;
                Composer composer = (Composer) value;
                ((Integer) other).getClass();
                NodePageKt.NodeList(navRouter, list, vpnViewModel, composer, ComposeMath.updateChangedFlags(1));
                return result;
            }
            case 13: {
                Modifier modifier = (Modifier) first;
                String str = (String) second;
                Producer producer = (Producer) third;
                Composer composer = (Composer) value;
                ((Integer) other).getClass();
                NodePageKt.NodeTitle(modifier, str, producer, composer, ComposeMath.updateChangedFlags(1));
                return result;
            }
            case 14: {
                NavRouter navRouter = (NavRouter) first;
                RegViewModel regViewModel = (RegViewModel) third;
                UserViewModel userViewModel = (UserViewModel) second;
                Composer composer = (Composer) value;
                ((Integer) other).getClass();
                RegPageKt.RegPage(navRouter, regViewModel, userViewModel, composer, ComposeMath.updateChangedFlags(1));
                return result;
            }
            case 15: {
                DragState dragState = (DragState) first;
                Converter converter = (Converter) second;
                ConverterHolder holder = (ConverterHolder) third;
                float floatValue = (Float) value;
                ((Float) other).getClass();
                // Converts the distance from the last touch into an offset, steps the scroll
                // converter from its origin by that offset, and converts the outcome back to a
                // float.
                long offset = converter.toDp(converter.toFloat(floatValue - dragState.lastTouchValue));
                Converter scrollConverter = holder.converter;
                float consumed = converter.toFloat(converter.fromOffset(scrollConverter.step(scrollConverter.origin, offset, 1)));
                // lastTouchValue grows by the consumed amount, not by the raw delta. For example,
                // with value 50 and lastTouchValue 30 the delta 20 is offered; if only 12 is
                // consumed, the next call measures from 42.
                dragState.lastTouchValue += consumed;
                return result;
            }
            case 16: {
                NavRouter navRouter = (NavRouter) first;
                SetUsernameViewModel setUsernameViewModel = (SetUsernameViewModel) third;
                UserViewModel userViewModel = (UserViewModel) second;
                Composer composer = (Composer) value;
                ((Integer) other).getClass();
                SetUsernamePageKt.SetUsernamePage(navRouter, setUsernameViewModel, userViewModel, composer, ComposeMath.updateChangedFlags(1));
                return result;
            }
            default: {
                ReadableState state = (StateHolder) first;
                ContentHolder contentHolder = (ContentHolder) second;
                Function2 function2 = (Function2) third;
                Composer composer = (Composer) value;
                int changed = (Integer) other;
                boolean shouldRun = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    // Builds a border-drawing modifier from the state's current color and
                    // contentHolder, then emits a top-start box node in the same way as case 1.
                    Modifier borderModifier = ComposeRuntime.namedModifier("border");
                    long color = ((BorderColorHolder) state.getValue()).color;
                    int defaultValue = AlertDialogs.DEFAULT;
                    Modifier drawnModifier = ComposeRuntime.drawWith(borderModifier, new BorderDrawer(2, color, contentHolder));
                    MeasurePolicy measurePolicy = BoxAlignment.boxMeasurePolicy(ComposeColors.TOP_START, true);
                    // The key hash comes from CompositionKey.currentKey instead of being folded
                    // from compositionKey as in case 1.
                    int keyHash = CompositionKey.currentKey(composerImpl);
                    CompositionLocals localMap = composerImpl.currentCompositionLocalMap();
                    Modifier material = RowLayout.materialize(composerImpl, drawnModifier);
                    ComposeSingletons.INSTANCE.getClass();
                    ComposeApplier composeApplier = ComposeNodeFactories.constructor;
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(composeApplier);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetter.set(composerImpl, ComposeNodeFactories.setMeasurePolicy, measurePolicy);
                    ComposeNodeSetter.set(composerImpl, ComposeNodeFactories.setLocals, localMap);
                    NodeSetter keyHashSetter = ComposeNodeFactories.setCompositeKeyHash;
                    // Only rewrite the key hash when inserting or when it changed
                    if (composerImpl.inserting || !LayoutUtils.valueEquals(composerImpl.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    ComposeNodeSetter.set(composerImpl, ComposeNodeFactories.setModifier, material);
                    // Both branches open and close a replaceable group, each with its own key, so
                    // the slot layout separates the passes with content from those without.
                    if (function2 == null) {
                        composerImpl.startReplaceableGroup(-1295979683);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(235288868);
                        function2.invoke(composerImpl, 0);
                        composerImpl.endGroup(false);
                    }
                    // Ends the outer group only after the inner replaceable group has been closed.
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return result;
            }
        }
    }

    /**
     * Constructor for the page cases. It puts the NavRouter in first, the UserViewModel in second
     * and the page view model in third, whatever order the arguments arrive in.
     */
    public PageContentLambda(NavRouter navRouter, BaseViewModel pageViewModel, UserViewModel userViewModel, int extra, int caseId) {
        this.caseId = caseId;
        this.first = navRouter;
        this.third = pageViewModel;
        this.second = userViewModel;
    }

    /**
     * General constructor that stores the three captures in argument order with the given caseId.
     */
    public PageContentLambda(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Stores the captures in argument order, the same way as the four-argument constructor.
     */
    public PageContentLambda(Object first, Object second, Object third, int extra, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
