/*
 * Turns one int chosen at construction into one of many two-argument behaviours: a builder call on
 * two strings, two rounding computations from a width and a direction, one comma-joining fold
 * step, a remembered value inside a keyed group, and many UI bodies that take a composer and an
 * Integer change mask. Each case casts its own arguments, so callers must pass the types the kind
 * expects. The mask-testing kinds derive a flag from the mask's low two bits, pass it with the
 * lowest bit to shouldSkip, then either emit content or skip to the group end. Node-building kinds
 * follow one fixed call order, ending with endGroup(true).
 */
package unnamed;

import com.bratalor.app.R;

import zendesk.ui.android.conversation.actionbutton.ActionButtonRendering;

// Each kind selects one small helper or composable body.
public final class LambdaDispatcher implements TwoArgFunction {
    /**
     * Set once by the constructor and read by every invoke call. Because it is final, one instance
     * keeps the same behaviour for its whole life, and switching behaviour takes a new instance.
     */
    public final int kind;

    /**
     * No range check is made here. The values 0 through 28 each have their own case, and any other
     * value, including a negative one, runs the default case.
     */
    public LambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Local flag passed to shouldSkip by the mask-testing kinds. It starts false on every call
        // and is set to true only when the low two bits of the change mask are not 2.
        boolean z = false;
        switch (this.kind) {
            case 0:
                // Passes the two strings straight to the builder's b method and returns whatever
                // it yields, with no null check or conversion here.
                return ActionButtonRendering.Builder.b((String) obj, (String) obj2);
            case 1:
                // Unboxing throws NullPointerException if the width argument is null.
                int width = ((Integer) obj).intValue();
                // The direction becomes a bias of -1 for Ltr and +1 for anything else. Because the
                // comparison is by reference, a null direction also gets +1.
                float bias = ((LongOperator) obj2) == LongOperator.Ltr ? -1.0f : 1.0f;
                // Maps the bias onto the width as (1 + bias) * width / 2, which gives 0 for Ltr
                // and the full width otherwise. For width 200 that is 0 or 200. For the odd width
                // 101, the non-Ltr case is 2 * 50.5 = 101, so rounding changes nothing at either
                // end.
                return Integer.valueOf(Math.round((1.0f + bias) * (width / 2.0f)));
            case 2:
                int width2 = ((Integer) obj).intValue();
                // Both branches yield a zero bias. 0.0f times -1.0f is -0.0f, and adding it to
                // 1.0f still gives 1.0f, so the direction value does not affect the result.
                float bias2 = ((LongOperator) obj2) != LongOperator.Ltr ? 0.0f * -1.0f : 0.0f;
                // The result is the rounded half width. Width 200 gives 100, and width 101 gives
                // 50.5, which Math.round rounds up to 51. Width -3 gives -1.5, which rounds to -1
                // because Math.round rounds halves toward positive infinity.
                return Integer.valueOf(Math.round((1.0f + bias2) * ((width2 - 0) / 2.0f)));
            case 3:
                // Only the composer is used. The Integer argument is unboxed and discarded, so a
                // null there still throws NullPointerException.
                UiComposer $composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                UiComposerImpl composerImpl = (UiComposerImpl) $composer;
                // Wraps the remember call in its own group keyed by a fixed constant. The
                // startGroup call must come before rememberResult and the endGroup call after it,
                // so that the two pair up around the remembered value.
                composerImpl.startGroup(444128615);
                RememberedResult result = ComposeContentKt.rememberResult(composerImpl);
                composerImpl.endGroup(false);
                // Returns the remembered value itself, unlike every other composer-taking kind in
                // this switch, which returns UnitValue.INSTANCE.
                return result;
            case 4:
                String acc = (String) obj;
                ContextElement element = (ContextElement) obj2;
                // The getClass calls serve only to throw NullPointerException when either argument
                // is null. This happens before concatenation could turn a null into the text null.
                acc.getClass();
                element.getClass();
                // Acts as one step of a left fold that joins elements with a comma and a space. An
                // empty accumulator yields just the element's text, so folding A then B from an
                // empty start gives A and then A, B, with no leading separator.
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            case 5:
                UiComposer $composer2 = (UiComposer) obj;
                int $changed = ((Integer) obj2).intValue();
                // z becomes true when the mask's low two bits are 0, 1 or 3, and stays false only
                // when they are 2. For example, $changed 6 (binary 110) has low bits 2 and leaves
                // z false, while 7 (binary 111) sets z true.
                if (($changed & 3) != 2) {
                    z = true;
                }
                // i3 is the lowest bit alone, 0 or 1: with $changed 7 it is 1, with 6 it is 0.
                // shouldSkip receives it together with z.
                int i3 = $changed & 1;
                UiComposerImpl composer = (UiComposerImpl) $composer2;
                // Content is emitted only when shouldSkip returns true. A false result calls
                // skipToGroupEnd and returns at once, so none of the node set-up below runs.
                if (!composer.shouldSkip(i3, z)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // Box content is aligned by the centerStart constant, and the false flag is passed
                // to measurePolicy as given.
                LayoutAlignment horizontal = ComposeColors.centerStart;
                // The modifier chain starts from the shared ColorBrush instance and applies sized
                // with 100.0f. It then adds a background using the default brush and the shape
                // from CornerShapes.rounded(8.0f). Both numbers are passed raw, without the dpToPx
                // conversion the later kinds use.
                UiModifier element2 = BackgroundModifiers.background(SizeModifiers.sized(ColorBrush.instance, 100.0f), BackgroundBrushes.defaultBrush, CornerShapes.rounded(8.0f));
                NodeMeasurePolicy mp = BoxAlignment.measurePolicy(horizontal, false);
                // The key hash, the current locals map and the composed modifier are all read
                // before startNode, so they reflect the composer's state at the point this node is
                // entered.
                int hash = CompositionKey.hashOf(composer);
                CompositionLocals compositionLocals = composer.currentLocalMap();
                UiModifier composed = RowLayout.composeModifier(composer, element2);
                // The getClass call throws NullPointerException if the shared instance is null.
                // Its result is not used.
                ComposeSingletons.instance.getClass();
                ComposeApplier applier = ComposeNodeFactories.applierFactory;
                // startNode comes first. A new node is then created with the applier factory while
                // the composer is inserting, and the existing node is reused otherwise.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(applier);
                } else {
                    composer.useNode();
                }
                // The measure policy is set first, then the locals, then the key hash, and the
                // modifier last. Each set call writes into the node opened above.
                ComposeNodeSetter.set(composer, ComposeNodeFactories.measurePolicyBlock, mp);
                ComposeNodeSetter.set(composer, ComposeNodeFactories.localsBlock, compositionLocals);
                ComposeNodeEmitter setResolvedCompositionLocals = ComposeNodeFactories.emitterFactory;
                // The hash is written only on insertion or when NullSafeEquals.test reports the
                // stored value and the boxed hash as unequal, so a recomposition with an unchanged
                // hash skips this write. The same hash is passed twice to writeNode as given.
                if (composer.inserting || !NullSafeEquals.test(composer.currentValue(), Integer.valueOf(hash))) {
                    ComposeGroupWriter.writeNode(hash, composer, hash, setResolvedCompositionLocals);
                }
                ComposeNodeSetter.set(composer, ComposeNodeFactories.modifierBlock, composed);
                // The single child is a Divider in a fixed colour constant, with the trailing 48
                // passed as given. It is emitted after the modifier is set and before the closing
                // call, so it falls between the node's start and end.
                DividerComposables.Divider(null, ColorUtils.colorOf(4280713983L), 0.0f, 0L, 0, composer, 48);
                // Pairs with the startNode call above. Every node-building kind in this switch
                // closes with the same endGroup(true) call.
                composer.endGroup(true);
                return UnitValue.INSTANCE;
            case 6:
                UiComposer $composer3 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i4 = $changed & 1;
                UiComposerImpl composer2 = (UiComposerImpl) $composer3;
                if (composer2.shouldSkip(i4, z)) {
                    // Draws the hint asking for a password of 6 to 20 letters or digits, at size
                    // 28 converted by dpToPxLong. It uses the colour constant shared by every text
                    // kind, and the remaining null, zero, false and trailing int arguments are
                    // passed unchanged.
                    TextRow.draw("输入密码（6-20位字母或数字）", null, ColorUtils.colorOf(4288256409L), SkeletonUtils.dpToPxLong(composer2, 28), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 390, 131058);
                } else {
                    // When shouldSkip returns false, the composer only skips to the group end and
                    // nothing is drawn.
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 7:
                UiComposer $composer4 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i5 = $changed & 1;
                UiComposerImpl composer3 = (UiComposerImpl) $composer4;
                if (composer3.shouldSkip(i5, z)) {
                    ColorBrush element3 = ColorBrush.instance;
                    // Draws the password icon from its drawable resource with a null description.
                    // The size chain applies fitWidth and then size, each with 34 converted by
                    // dpToPx; 56 and 120 are passed as given.
                    ComposeContentKt.Icon(ImageResources.painterResource(R.drawable.icon_password, composer3, 0), null, SizeModifiers.size(SizeModifiers.fitWidth(element3, SkeletonUtils.dpToPx(composer3, 34)), SkeletonUtils.dpToPx(composer3, 34)), null, null, 0.0f, null, composer3, 56, 120);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 8:
                UiComposer $composer5 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i6 = $changed & 1;
                UiComposerImpl composer4 = (UiComposerImpl) $composer5;
                if (composer4.shouldSkip(i6, z)) {
                    // Hint asking for the referrer ID, at size 28, drawn the same way as the other
                    // text kinds.
                    TextRow.draw("输入推荐人ID", null, ColorUtils.colorOf(4288256409L), SkeletonUtils.dpToPxLong(composer4, 28), null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 390, 131058);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 9:
                UiComposer $composer6 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i7 = $changed & 1;
                UiComposerImpl composer5 = (UiComposerImpl) $composer6;
                if (composer5.shouldSkip(i7, z)) {
                    ColorBrush element4 = ColorBrush.instance;
                    // Username icon, sized the same way as the password icon of kind 7.
                    ComposeContentKt.Icon(ImageResources.painterResource(R.drawable.icon_username, composer5, 0), null, SizeModifiers.size(SizeModifiers.fitWidth(element4, SkeletonUtils.dpToPx(composer5, 34)), SkeletonUtils.dpToPx(composer5, 34)), null, null, 0.0f, null, composer5, 56, 120);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 10:
                UiComposer $composer7 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i8 = $changed & 1;
                UiComposerImpl composer6 = (UiComposerImpl) $composer7;
                if (composer6.shouldSkip(i8, z)) {
                    ColorBrush element5 = ColorBrush.instance;
                    // Renders a back button using the home message drawable and the literal
                    // content text back. Both size calls use 50 converted by dpToPx, and 56 and 8
                    // are passed as given.
                    ButtonComposables.BackButton(ImageResources.painterResource(R.drawable.icon_home_msg, composer6, 0), "back", SizeModifiers.size(SizeModifiers.fitWidth(element5, SkeletonUtils.dpToPx(composer6, 50)), SkeletonUtils.dpToPx(composer6, 50)), 0L, composer6, 56, 8);
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 11:
                UiComposer $composer8 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i9 = $changed & 1;
                UiComposerImpl composer7 = (UiComposerImpl) $composer8;
                // Uses the same mask handling as kind 5, with an early return on a false
                // shouldSkip result. Kinds 12 onward use if and else instead, which has the same
                // effect.
                if (!composer7.shouldSkip(i9, z)) {
                    composer7.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // Builds a column measure policy from the shared arrangement and the center
                // alignment, passing 48 as given. The composer is an argument here too, so this
                // call must run while the composer is active.
                ColumnMeasure columnMeasurePolicy = ColumnFactory.column(LayoutArrangement.instance, ComposeColors.center, composer7, 48);
                int hash2 = CompositionKey.hashOf(composer7);
                CompositionLocals compositionLocals2 = composer7.currentLocalMap();
                UiModifier composed2 = RowLayout.composeModifier(composer7, ColorBrush.instance);
                ComposeSingletons.instance.getClass();
                ComposeApplier applier2 = ComposeNodeFactories.applierFactory;
                composer7.startNode();
                if (composer7.inserting) {
                    composer7.createNode(applier2);
                } else {
                    composer7.useNode();
                }
                ComposeNodeSetter.set(composer7, ComposeNodeFactories.measurePolicyBlock, columnMeasurePolicy);
                ComposeNodeSetter.set(composer7, ComposeNodeFactories.localsBlock, compositionLocals2);
                ComposeNodeEmitter setResolvedCompositionLocals2 = ComposeNodeFactories.emitterFactory;
                if (composer7.inserting || !NullSafeEquals.test(composer7.currentValue(), Integer.valueOf(hash2))) {
                    ComposeGroupWriter.writeNode(hash2, composer7, hash2, setResolvedCompositionLocals2);
                }
                ComposeNodeSetter.set(composer7, ComposeNodeFactories.modifierBlock, composed2);
                // The username hint is the only child of this centred column, at size 30.
                TextRow.draw("输入用户名", null, ColorUtils.colorOf(4288256409L), SkeletonUtils.dpToPxLong(composer7, 30), null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 390, 131058);
                composer7.endGroup(true);
                return UnitValue.INSTANCE;
            case 12:
                UiComposer $composer9 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i10 = $changed & 1;
                UiComposerImpl composer8 = (UiComposerImpl) $composer9;
                if (composer8.shouldSkip(i10, z)) {
                    // Converts 10 once; the result is used only by the padding call.
                    float fDpToPx = SkeletonUtils.dpToPx(composer8, 10);
                    ColorBrush element6 = ColorBrush.instance;
                    // padding receives 0 for the first three sizes and the converted 10 for the
                    // fourth, with 7 passed as given. The padded modifier, not the bare instance,
                    // is what composeModifier turns into the node's modifier.
                    UiModifier mod = PaddingModifiers.padding(element6, 0.0f, 0.0f, 0.0f, fDpToPx, 7);
                    // topStart alignment and 0 replace the center alignment and 48 used by the
                    // centred column kinds.
                    ColumnMeasure columnMeasurePolicy2 = ColumnFactory.column(LayoutArrangement.instance, ComposeColors.topStart, composer8, 0);
                    int hash3 = CompositionKey.hashOf(composer8);
                    CompositionLocals compositionLocals3 = composer8.currentLocalMap();
                    UiModifier composed3 = RowLayout.composeModifier(composer8, mod);
                    ComposeSingletons.instance.getClass();
                    ComposeApplier applier3 = ComposeNodeFactories.applierFactory;
                    composer8.startNode();
                    if (composer8.inserting) {
                        composer8.createNode(applier3);
                    } else {
                        composer8.useNode();
                    }
                    ComposeNodeSetter.set(composer8, ComposeNodeFactories.measurePolicyBlock, columnMeasurePolicy2);
                    ComposeNodeSetter.set(composer8, ComposeNodeFactories.localsBlock, compositionLocals3);
                    ComposeNodeEmitter setResolvedCompositionLocals3 = ComposeNodeFactories.emitterFactory;
                    if (composer8.inserting || !NullSafeEquals.test(composer8.currentValue(), Integer.valueOf(hash3))) {
                        ComposeGroupWriter.writeNode(hash3, composer8, hash3, setResolvedCompositionLocals3);
                    }
                    ComposeNodeSetter.set(composer8, ComposeNodeFactories.modifierBlock, composed3);
                    // The username icon is the column's single child. Its size chain starts from
                    // the bare shared instance, so the padding belongs to the column and not to
                    // the icon.
                    ComposeContentKt.Icon(ImageResources.painterResource(R.drawable.icon_username, composer8, 0), null, SizeModifiers.size(SizeModifiers.fitWidth(element6, SkeletonUtils.dpToPx(composer8, 34)), SkeletonUtils.dpToPx(composer8, 34)), null, null, 0.0f, null, composer8, 56, 120);
                    // Closes the column inside the true branch. A false shouldSkip result never
                    // opened a node, so it never reaches this call.
                    composer8.endGroup(true);
                } else {
                    composer8.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 13:
                UiComposer $composer10 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i11 = $changed & 1;
                UiComposerImpl composer9 = (UiComposerImpl) $composer10;
                if (composer9.shouldSkip(i11, z)) {
                    // Plain password hint without the length rule, at size 30.
                    TextRow.draw("输入密码", null, ColorUtils.colorOf(4288256409L), SkeletonUtils.dpToPxLong(composer9, 30), null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 390, 131058);
                } else {
                    composer9.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 14:
                UiComposer $composer11 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i12 = $changed & 1;
                UiComposerImpl composer10 = (UiComposerImpl) $composer11;
                if (composer10.shouldSkip(i12, z)) {
                    float fDpToPx2 = SkeletonUtils.dpToPx(composer10, 10);
                    ColorBrush element7 = ColorBrush.instance;
                    UiModifier mod2 = PaddingModifiers.padding(element7, 0.0f, 0.0f, 0.0f, fDpToPx2, 7);
                    ColumnMeasure columnMeasurePolicy3 = ColumnFactory.column(LayoutArrangement.instance, ComposeColors.topStart, composer10, 0);
                    int hash4 = CompositionKey.hashOf(composer10);
                    CompositionLocals compositionLocals4 = composer10.currentLocalMap();
                    UiModifier composed4 = RowLayout.composeModifier(composer10, mod2);
                    ComposeSingletons.instance.getClass();
                    ComposeApplier applier4 = ComposeNodeFactories.applierFactory;
                    composer10.startNode();
                    if (composer10.inserting) {
                        composer10.createNode(applier4);
                    } else {
                        composer10.useNode();
                    }
                    ComposeNodeSetter.set(composer10, ComposeNodeFactories.measurePolicyBlock, columnMeasurePolicy3);
                    ComposeNodeSetter.set(composer10, ComposeNodeFactories.localsBlock, compositionLocals4);
                    ComposeNodeEmitter setResolvedCompositionLocals4 = ComposeNodeFactories.emitterFactory;
                    if (composer10.inserting || !NullSafeEquals.test(composer10.currentValue(), Integer.valueOf(hash4))) {
                        ComposeGroupWriter.writeNode(hash4, composer10, hash4, setResolvedCompositionLocals4);
                    }
                    ComposeNodeSetter.set(composer10, ComposeNodeFactories.modifierBlock, composed4);
                    ComposeContentKt.Icon(ImageResources.painterResource(R.drawable.icon_password, composer10, 0), null, SizeModifiers.size(SizeModifiers.fitWidth(element7, SkeletonUtils.dpToPx(composer10, 34)), SkeletonUtils.dpToPx(composer10, 34)), null, null, 0.0f, null, composer10, 56, 120);
                    composer10.endGroup(true);
                } else {
                    composer10.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 15:
                UiComposer $composer12 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i13 = $changed & 1;
                UiComposerImpl composer11 = (UiComposerImpl) $composer12;
                if (composer11.shouldSkip(i13, z)) {
                    // Hint asking for a new password of 6 to 20 letters or digits, at size 30.
                    TextRow.draw("输入新密码（6-20位字母或数字）", null, ColorUtils.colorOf(4288256409L), SkeletonUtils.dpToPxLong(composer11, 30), null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 390, 131058);
                } else {
                    composer11.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 16:
                UiComposer $composer13 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i14 = $changed & 1;
                UiComposerImpl composer12 = (UiComposerImpl) $composer13;
                if (composer12.shouldSkip(i14, z)) {
                    float fDpToPx3 = SkeletonUtils.dpToPx(composer12, 10);
                    ColorBrush element8 = ColorBrush.instance;
                    UiModifier mod3 = PaddingModifiers.padding(element8, 0.0f, 0.0f, 0.0f, fDpToPx3, 7);
                    ColumnMeasure columnMeasurePolicy4 = ColumnFactory.column(LayoutArrangement.instance, ComposeColors.topStart, composer12, 0);
                    int hash5 = CompositionKey.hashOf(composer12);
                    CompositionLocals compositionLocals5 = composer12.currentLocalMap();
                    UiModifier composed5 = RowLayout.composeModifier(composer12, mod3);
                    ComposeSingletons.instance.getClass();
                    ComposeApplier applier5 = ComposeNodeFactories.applierFactory;
                    composer12.startNode();
                    if (composer12.inserting) {
                        composer12.createNode(applier5);
                    } else {
                        composer12.useNode();
                    }
                    ComposeNodeSetter.set(composer12, ComposeNodeFactories.measurePolicyBlock, columnMeasurePolicy4);
                    ComposeNodeSetter.set(composer12, ComposeNodeFactories.localsBlock, compositionLocals5);
                    ComposeNodeEmitter setResolvedCompositionLocals5 = ComposeNodeFactories.emitterFactory;
                    if (composer12.inserting || !NullSafeEquals.test(composer12.currentValue(), Integer.valueOf(hash5))) {
                        ComposeGroupWriter.writeNode(hash5, composer12, hash5, setResolvedCompositionLocals5);
                    }
                    ComposeNodeSetter.set(composer12, ComposeNodeFactories.modifierBlock, composed5);
                    ComposeContentKt.Icon(ImageResources.painterResource(R.drawable.icon_password, composer12, 0), null, SizeModifiers.size(SizeModifiers.fitWidth(element8, SkeletonUtils.dpToPx(composer12, 34)), SkeletonUtils.dpToPx(composer12, 34)), null, null, 0.0f, null, composer12, 56, 120);
                    composer12.endGroup(true);
                } else {
                    composer12.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 17:
                UiComposer $composer14 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i15 = $changed & 1;
                UiComposerImpl composer13 = (UiComposerImpl) $composer14;
                if (composer13.shouldSkip(i15, z)) {
                    // Builds the same centred column as kind 11, but wrapped in if and else rather
                    // than an early return.
                    ColumnMeasure columnMeasurePolicy5 = ColumnFactory.column(LayoutArrangement.instance, ComposeColors.center, composer13, 48);
                    int hash6 = CompositionKey.hashOf(composer13);
                    CompositionLocals compositionLocals6 = composer13.currentLocalMap();
                    UiModifier composed6 = RowLayout.composeModifier(composer13, ColorBrush.instance);
                    ComposeSingletons.instance.getClass();
                    ComposeApplier applier6 = ComposeNodeFactories.applierFactory;
                    composer13.startNode();
                    if (composer13.inserting) {
                        composer13.createNode(applier6);
                    } else {
                        composer13.useNode();
                    }
                    ComposeNodeSetter.set(composer13, ComposeNodeFactories.measurePolicyBlock, columnMeasurePolicy5);
                    ComposeNodeSetter.set(composer13, ComposeNodeFactories.localsBlock, compositionLocals6);
                    ComposeNodeEmitter setResolvedCompositionLocals6 = ComposeNodeFactories.emitterFactory;
                    if (composer13.inserting || !NullSafeEquals.test(composer13.currentValue(), Integer.valueOf(hash6))) {
                        ComposeGroupWriter.writeNode(hash6, composer13, hash6, setResolvedCompositionLocals6);
                    }
                    ComposeNodeSetter.set(composer13, ComposeNodeFactories.modifierBlock, composed6);
                    // Username hint with the 6-to-20 rule, drawn at size 30 as the column's single
                    // child.
                    TextRow.draw("输入用户名 （6-20位字母或数字）", null, ColorUtils.colorOf(4288256409L), SkeletonUtils.dpToPxLong(composer13, 30), null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 390, 131058);
                    composer13.endGroup(true);
                } else {
                    composer13.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 18:
                UiComposer $composer15 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i16 = $changed & 1;
                UiComposerImpl composer14 = (UiComposerImpl) $composer15;
                if (composer14.shouldSkip(i16, z)) {
                    // Builds the same padded top-start column as kinds 12, 14 and 16. These kinds
                    // differ only in which icon drawable they load: 12 and 18 use the username
                    // icon, 14, 16 and 20 the password icon.
                    float fDpToPx4 = SkeletonUtils.dpToPx(composer14, 10);
                    ColorBrush element9 = ColorBrush.instance;
                    UiModifier mod4 = PaddingModifiers.padding(element9, 0.0f, 0.0f, 0.0f, fDpToPx4, 7);
                    ColumnMeasure columnMeasurePolicy6 = ColumnFactory.column(LayoutArrangement.instance, ComposeColors.topStart, composer14, 0);
                    int hash7 = CompositionKey.hashOf(composer14);
                    CompositionLocals compositionLocals7 = composer14.currentLocalMap();
                    UiModifier composed7 = RowLayout.composeModifier(composer14, mod4);
                    ComposeSingletons.instance.getClass();
                    ComposeApplier applier7 = ComposeNodeFactories.applierFactory;
                    composer14.startNode();
                    if (composer14.inserting) {
                        composer14.createNode(applier7);
                    } else {
                        composer14.useNode();
                    }
                    ComposeNodeSetter.set(composer14, ComposeNodeFactories.measurePolicyBlock, columnMeasurePolicy6);
                    ComposeNodeSetter.set(composer14, ComposeNodeFactories.localsBlock, compositionLocals7);
                    ComposeNodeEmitter setResolvedCompositionLocals7 = ComposeNodeFactories.emitterFactory;
                    if (composer14.inserting || !NullSafeEquals.test(composer14.currentValue(), Integer.valueOf(hash7))) {
                        ComposeGroupWriter.writeNode(hash7, composer14, hash7, setResolvedCompositionLocals7);
                    }
                    ComposeNodeSetter.set(composer14, ComposeNodeFactories.modifierBlock, composed7);
                    ComposeContentKt.Icon(ImageResources.painterResource(R.drawable.icon_username, composer14, 0), null, SizeModifiers.size(SizeModifiers.fitWidth(element9, SkeletonUtils.dpToPx(composer14, 34)), SkeletonUtils.dpToPx(composer14, 34)), null, null, 0.0f, null, composer14, 56, 120);
                    composer14.endGroup(true);
                } else {
                    composer14.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 19:
                UiComposer $composer16 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i17 = $changed & 1;
                UiComposerImpl composer15 = (UiComposerImpl) $composer16;
                if (composer15.shouldSkip(i17, z)) {
                    // Password hint with the length rule at size 30. The default case draws the
                    // same text at size 28.
                    TextRow.draw("输入密码（6-20位字母或数字）", null, ColorUtils.colorOf(4288256409L), SkeletonUtils.dpToPxLong(composer15, 30), null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 390, 131058);
                } else {
                    composer15.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 20:
                UiComposer $composer17 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i18 = $changed & 1;
                UiComposerImpl composer16 = (UiComposerImpl) $composer17;
                if (composer16.shouldSkip(i18, z)) {
                    // Padded column holding the password icon, matching kinds 14 and 16 step for
                    // step.
                    float fDpToPx5 = SkeletonUtils.dpToPx(composer16, 10);
                    ColorBrush element10 = ColorBrush.instance;
                    UiModifier mod5 = PaddingModifiers.padding(element10, 0.0f, 0.0f, 0.0f, fDpToPx5, 7);
                    ColumnMeasure columnMeasurePolicy7 = ColumnFactory.column(LayoutArrangement.instance, ComposeColors.topStart, composer16, 0);
                    int hash8 = CompositionKey.hashOf(composer16);
                    CompositionLocals compositionLocals8 = composer16.currentLocalMap();
                    UiModifier composed8 = RowLayout.composeModifier(composer16, mod5);
                    ComposeSingletons.instance.getClass();
                    ComposeApplier applier8 = ComposeNodeFactories.applierFactory;
                    composer16.startNode();
                    if (composer16.inserting) {
                        composer16.createNode(applier8);
                    } else {
                        composer16.useNode();
                    }
                    ComposeNodeSetter.set(composer16, ComposeNodeFactories.measurePolicyBlock, columnMeasurePolicy7);
                    ComposeNodeSetter.set(composer16, ComposeNodeFactories.localsBlock, compositionLocals8);
                    ComposeNodeEmitter setResolvedCompositionLocals8 = ComposeNodeFactories.emitterFactory;
                    if (composer16.inserting || !NullSafeEquals.test(composer16.currentValue(), Integer.valueOf(hash8))) {
                        ComposeGroupWriter.writeNode(hash8, composer16, hash8, setResolvedCompositionLocals8);
                    }
                    ComposeNodeSetter.set(composer16, ComposeNodeFactories.modifierBlock, composed8);
                    ComposeContentKt.Icon(ImageResources.painterResource(R.drawable.icon_password, composer16, 0), null, SizeModifiers.size(SizeModifiers.fitWidth(element10, SkeletonUtils.dpToPx(composer16, 34)), SkeletonUtils.dpToPx(composer16, 34)), null, null, 0.0f, null, composer16, 56, 120);
                    composer16.endGroup(true);
                } else {
                    composer16.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 21:
                UiComposer $composer18 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i19 = $changed & 1;
                UiComposerImpl composer17 = (UiComposerImpl) $composer18;
                if (!composer17.shouldSkip(i19, z)) {
                    composer17.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            case 22:
                UiComposer $composer19 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i20 = $changed & 1;
                UiComposerImpl composer18 = (UiComposerImpl) $composer19;
                if (!composer18.shouldSkip(i20, z)) {
                    composer18.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            case 23:
                UiComposer $composer20 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i21 = $changed & 1;
                UiComposerImpl composer19 = (UiComposerImpl) $composer20;
                if (!composer19.shouldSkip(i21, z)) {
                    composer19.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            case 24:
                UiComposer $composer21 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i22 = $changed & 1;
                UiComposerImpl composer20 = (UiComposerImpl) $composer21;
                if (!composer20.shouldSkip(i22, z)) {
                    composer20.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            case 25:
                UiComposer $composer22 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i23 = $changed & 1;
                UiComposerImpl composer21 = (UiComposerImpl) $composer22;
                if (!composer21.shouldSkip(i23, z)) {
                    composer21.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            case 26:
                UiComposer $composer23 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i24 = $changed & 1;
                UiComposerImpl composer22 = (UiComposerImpl) $composer23;
                if (!composer22.shouldSkip(i24, z)) {
                    composer22.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            case 27:
                UiComposer $composer24 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i25 = $changed & 1;
                UiComposerImpl composer23 = (UiComposerImpl) $composer24;
                if (composer23.shouldSkip(i25, z)) {
                    // Size 28 version of the username hint that kind 17 draws inside a column,
                    // drawn here on its own.
                    TextRow.draw("输入用户名 （6-20位字母或数字）", null, ColorUtils.colorOf(4288256409L), SkeletonUtils.dpToPxLong(composer23, 28), null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 390, 131058);
                } else {
                    composer23.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 28:
                UiComposer $composer25 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i26 = $changed & 1;
                UiComposerImpl composer24 = (UiComposerImpl) $composer25;
                if (composer24.shouldSkip(i26, z)) {
                    ColorBrush element11 = ColorBrush.instance;
                    // Standalone username icon, identical to kind 9 apart from the composer
                    // variable.
                    ComposeContentKt.Icon(ImageResources.painterResource(R.drawable.icon_username, composer24, 0), null, SizeModifiers.size(SizeModifiers.fitWidth(element11, SkeletonUtils.dpToPx(composer24, 34)), SkeletonUtils.dpToPx(composer24, 34)), null, null, 0.0f, null, composer24, 56, 120);
                } else {
                    composer24.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Every kind value not matched above lands here, so an out-of-range kind draws the
            // password hint instead of failing.
            default:
                UiComposer $composer26 = (UiComposer) obj;
                $changed = ((Integer) obj2).intValue();
                if (($changed & 3) != 2) {
                    z = true;
                }
                int i27 = $changed & 1;
                UiComposerImpl composer25 = (UiComposerImpl) $composer26;
                if (composer25.shouldSkip(i27, z)) {
                    // Same text and size 28 as kind 6.
                    TextRow.draw("输入密码（6-20位字母或数字）", null, ColorUtils.colorOf(4288256409L), SkeletonUtils.dpToPxLong(composer25, 28), null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 390, 131058);
                } else {
                    composer25.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
