/*
 * Dispatches a three-argument call to one of thirty branches, kinds 0 to 28 plus a default, chosen
 * by the kind fixed at construction, so one class can serve as many different UI lambdas. Most
 * branches take a scope or entry, a composer and an Integer flag word. They pass bits of that word
 * to shouldExecute, then either emit a text label, spacer, box, indicator or entry, or call
 * skipToGroupEnd. Kind 1 instead returns a built action button rendering, and kind 2 returns a
 * modifier carrying a remembered draw lambda. The composable branches cast p2 to UiComposerImpl,
 * so any other composer type throws ClassCastException.
 */
package unnamed;

import zendesk.core.ui.android.internal.model.MessageSourceType;
import zendesk.ui.android.conversation.actionbutton.ActionButtonRendering;

public final class ComposeLambdaHandler implements ComposeFunction {
    /**
     * Selects the branch in invoke and never changes after construction; any value other than 0 to
     * 28, negative ones included, runs the default branch.
     */
    public final int kind;

    public ComposeLambdaHandler(final int i) {
        this.kind = i;
    }

    // Runs one of several composable lambda bodies, selected by kind.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The Object parameters are cast separately in each branch, so a call whose arguments do
        // not match the branch's expected types throws ClassCastException before anything is
        // emitted.
        switch (kind) {
            case 0: {
                LayoutScope scope = (LayoutScope) p1;
                UiComposer composer = (UiComposer) p2;
                // Unboxing p3 throws NullPointerException when it is null; the resulting bits are
                // the change information the caller passed in.
                int flags = (Integer) p3;
                // When bits 2 and 4 are both clear, the caller did not say whether scope changed,
                // so the composer is asked and bit 4 (changed) or bit 2 (unchanged) is set; for
                // example flags 0 with a changed scope becomes 4.
                if ((flags & 6) == 0) {
                    flags |= ((UiComposerImpl) composer).changed(scope) ? 4 : 2;
                }
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // The second argument is false only when bits 16 and 2 are set and bit 1 is clear:
                // flags 18 gives 18 & 0x13 = 18 and so false, flags 4 gives 0 and so true, and
                // flags 19 gives 19 and so true.
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // Each modifier step wraps the result of the one before: padding by
                    // Dimens.padding on ColorBrush.INSTANCE, then the fill modifier and
                    // Dimens.size, then alignment against scope.anchor. Reordering these calls
                    // changes which modifier encloses which.
                    UiModifier padded = PaddingModifiers.padding(ColorBrush.INSTANCE, 0.0f, Dimens.padding, 1);
                    UiModifier sized = SizeModifiers.withSize(padded.then(SizeModifiers.fillModifier), Dimens.size);
                    BoxComposable.render(LayoutModifiers.align(sized, scope.anchor, Alignments.alignment), composerImpl, 0);
                } else {
                    // Taken when shouldExecute returns false; nothing is emitted, and the composer
                    // moves to the end of the current group.
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                // Not a composable. It casts the arguments to two Strings and a MessageSourceType,
                // passes them to the builder and returns the builder's result directly instead of
                // KotlinUnit.INSTANCE.
                return ActionButtonRendering.Builder.a((String) p1, (String) p2, (MessageSourceType) p3);
            }
            case 2: {
                UiModifier modifier = (UiModifier) p1;
                UiComposer composer = (UiComposer) p2;
                ((Integer) p3).intValue();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // Opens a replace group with a fixed key. It must be closed by the endReplaceGroup
                // call before returning, or the composer's group nesting is left unbalanced.
                composerImpl.startReplaceGroup(-2126899193);
                // The color read from the composition local keys the cached draw lambda below.
                long color = ((ColorValue) composerImpl.consume(ColorLocals.LOCAL)).value;
                // A new lambda is built only when the color changed or nothing was remembered yet,
                // which is when the slot holds ComposeDefaults.EMPTY. Otherwise the earlier
                // ColorLambda is reused, so the draw modifier keeps the same function instance
                // across recompositions with the same color.
                boolean changed = composerImpl.changedLong(color);
                Object cached = composerImpl.rememberedValue();
                if (changed || cached == ComposeDefaults.EMPTY) {
                    // ColorLambda kind 0 captures the current color; storing it makes the next
                    // call with an unchanged color take the cached path.
                    cached = new ColorLambda(0, color);
                    composerImpl.updateRememberedValue(cached);
                }
                UiModifier drawModifier = DrawModifiers.drawWith(ColorBrush.INSTANCE, (SingleArgFunction) cached);
                // The incoming modifier comes first in the chain and the draw modifier is appended
                // after it.
                UiModifier result = modifier.then(drawModifier);
                composerImpl.endReplaceGroup(false);
                return result;
            }
            case 3: {
                ButtonScope scope = (ButtonScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                // Dereferences scope only so that a null scope throws NullPointerException; the
                // scope is not otherwise used.
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // Only the caller's flags decide here, and the composer is never asked whether
                // scope changed. The second argument is false only when bit 16 is set and bit 1 is
                // clear: flags 16 gives false, while 17 or 0 gives true.
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Emits a fixed label with a literal color constant, a text size scaled from
                    // 32 through the composer, and ColorPalette.regular. The two trailing ints are
                    // flag words passed to TextRow.text as they stand.
                    TextRow.text("取消", null, ColorUtils.color(4281545523L), SkeletonUtils.scaledTextSize(composerImpl, 32), ColorPalette.regular, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196998, 131026);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Same structure as kind 3, but the label uses Colors.primary for its color.
            case 4: {
                ButtonScope scope = (ButtonScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextRow.text("切换账户/登录", null, Colors.primary, SkeletonUtils.scaledTextSize(composerImpl, 32), ColorPalette.regular, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196998, 131026);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Like kind 4, with a different label.
            case 5: {
                ButtonScope scope = (ButtonScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextRow.text("切换账号/登录", null, Colors.primary, SkeletonUtils.scaledTextSize(composerImpl, 32), ColorPalette.regular, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196998, 131026);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Like kind 4, with a different label.
            case 6: {
                ButtonScope scope = (ButtonScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextRow.text("购买", null, Colors.primary, SkeletonUtils.scaledTextSize(composerImpl, 32), ColorPalette.regular, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196998, 131026);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Emits nothing in either case; the branch only calls skipToGroupEnd when
            // shouldExecute returns false.
            case 7: {
                ItemScope scope = (ItemScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (!composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }

            // Same as kind 7, with no UI emitted.
            case 8: {
                ItemScope scope = (ItemScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (!composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Identical to kind 3: the same label, color constant and size.
            case 9: {
                ButtonScope scope = (ButtonScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextRow.text("取消", null, ColorUtils.color(4281545523L), SkeletonUtils.scaledTextSize(composerImpl, 32), ColorPalette.regular, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196998, 131026);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Like kind 4, with a different label.
            case 10: {
                ButtonScope scope = (ButtonScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextRow.text("任然注销", null, Colors.primary, SkeletonUtils.scaledTextSize(composerImpl, 32), ColorPalette.regular, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196998, 131026);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Like kind 4, with a different label.
            case 11: {
                ButtonScope scope = (ButtonScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextRow.text("注销", null, Colors.primary, SkeletonUtils.scaledTextSize(composerImpl, 32), ColorPalette.regular, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196998, 131026);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Differs from the other label branches in its size, scaled from 38 instead of 32, and
            // its use of ColorPalette.emphasis.
            case 12: {
                ButtonScope scope = (ButtonScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The larger size argument of 38 goes through the same composer-scaled
                    // conversion as the 32 used elsewhere.
                    TextRow.text("领取时长", null, Colors.primary, SkeletonUtils.scaledTextSize(composerImpl, 38), ColorPalette.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196998, 131026);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Like kind 4, with a different label.
            case 13: {
                ButtonScope scope = (ButtonScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextRow.text("登录", null, Colors.primary, SkeletonUtils.scaledTextSize(composerImpl, 32), ColorPalette.regular, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196998, 131026);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Identical to kinds 3 and 9.
            case 14: {
                ButtonScope scope = (ButtonScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextRow.text("取消", null, ColorUtils.color(4281545523L), SkeletonUtils.scaledTextSize(composerImpl, 32), ColorPalette.regular, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196998, 131026);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Like kind 4, with a different label.
            case 15: {
                ButtonScope scope = (ButtonScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextRow.text("确定", null, Colors.primary, SkeletonUtils.scaledTextSize(composerImpl, 32), ColorPalette.regular, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196998, 131026);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Like kind 4, with a different label.
            case 16: {
                ButtonScope scope = (ButtonScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextRow.text("确认", null, Colors.primary, SkeletonUtils.scaledTextSize(composerImpl, 32), ColorPalette.regular, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196998, 131026);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Instead of a label it emits a vertical spacer sized from 50, then the footer, so the
            // footer always follows that gap.
            case 17: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    SpacerBox.space(0.0f, SkeletonUtils.scaledSize(composerImpl, 50), 0L, composerImpl, 0, 5);
                    FooterBlock.render(0L, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Like kind 4, with a different label.
            case 18: {
                ButtonScope scope = (ButtonScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextRow.text("回到首页", null, Colors.primary, SkeletonUtils.scaledTextSize(composerImpl, 32), ColorPalette.regular, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196998, 131026);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Like kind 4, with a different label.
            case 19: {
                ButtonScope scope = (ButtonScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextRow.text("注册", null, Colors.primary, SkeletonUtils.scaledTextSize(composerImpl, 32), ColorPalette.regular, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196998, 131026);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Like kind 4, with a different label.
            case 20: {
                ButtonScope scope = (ButtonScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextRow.text("立即保存", null, Colors.primary, SkeletonUtils.scaledTextSize(composerImpl, 32), ColorPalette.regular, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196998, 131026);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Uses the same change check as kind 0, but on the entry instead of a scope.
            case 21: {
                Entry entry = (Entry) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                if ((flags & 6) == 0) {
                    flags |= ((UiComposerImpl) composer).changed(entry) ? 4 : 2;
                }
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // flags & 0xe passes bits 2, 4 and 8 on to renderEntry, so the change state
                    // computed above travels with the call and bit 1 is dropped; for example flags
                    // 5 becomes 4.
                    ColorUtils.renderEntry(entry, null, null, composerImpl, flags & 0xe);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Identical to kind 21.
            case 22: {
                Entry entry = (Entry) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                if ((flags & 6) == 0) {
                    flags |= ((UiComposerImpl) composer).changed(entry) ? 4 : 2;
                }
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    ColorUtils.renderEntry(entry, null, null, composerImpl, flags & 0xe);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Same label branch as kind 15.
            case 23: {
                ButtonScope scope = (ButtonScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextRow.text("确定", null, Colors.primary, SkeletonUtils.scaledTextSize(composerImpl, 32), ColorPalette.regular, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196998, 131026);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Like kind 3, but with a different literal color constant and a different label.
            case 24: {
                ButtonScope scope = (ButtonScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextRow.text("链接分享", null, ColorUtils.color(4280713983L), SkeletonUtils.scaledTextSize(composerImpl, 32), ColorPalette.regular, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196998, 131026);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Like kind 4, with a different label.
            case 25: {
                ButtonScope scope = (ButtonScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextRow.text("二维码分享", null, Colors.primary, SkeletonUtils.scaledTextSize(composerImpl, 32), ColorPalette.regular, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196998, 131026);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }

            case 26: {
                // Only a null first argument is accepted. Any other value calls
                // CoroutineSuspend.fail(), and if that returns, the method returns null instead of
                // KotlinUnit.INSTANCE.
                if (p1 == null) {
                    UiComposer composer = (UiComposer) p2;
                    int flags = (Integer) p3;
                    if ((flags & 6) == 0) {
                        // Bit 8 chooses changedInstance over changed for the null argument; either
                        // result then sets bit 4 or bit 2 as in kind 0.
                        flags |= ((flags & 8) == 0 ? ((UiComposerImpl) composer).changed(null) : ((UiComposerImpl) composer).changedInstance(null)) ? 4 : 2;
                    }
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // flags & 0xe forwards the change bits to Indicator.render, with every
                        // other argument a null or zero value.
                        Indicator.render(null, null, 0L, 0L, 0L, 0.0f, composerImpl, flags & 0xe);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return KotlinUnit.INSTANCE;
                } else {
                    CoroutineSuspend.fail();
                    return null;
                }
            }

            // Emits nothing, as in kinds 7 and 8; it only skips the group when shouldExecute
            // returns false.
            case 27: {
                ButtonScope scope = (ButtonScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (!composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }

            // Like kind 4, with a different label.
            case 28: {
                ButtonScope scope = (ButtonScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextRow.text("我知道了", null, Colors.primary, SkeletonUtils.scaledTextSize(composerImpl, 32), ColorPalette.regular, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196998, 131026);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }

            // Reached for every kind not listed above, such as 29 or -1.
            default: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Emits a spacer sized from 49, a width-limited text line, and a spacer sized
                    // from 43, in that order.
                    SpacerBox.space(0.0f, SkeletonUtils.scaledSize(composerImpl, 49), 0L, composerImpl, 0, 5);
                    UiModifier baseModifier = ColorBrush.INSTANCE;
                    // The text width is scaled from 670 through the composer and applied to
                    // ColorBrush.INSTANCE.
                    float width = SkeletonUtils.scaledSize(composerImpl, 670);
                    UiModifier modifier3 = SizeModifiers.withWidth(baseModifier, width);
                    long fontSize = SkeletonUtils.scaledTextSize(composerImpl, 24);
                    ColorPalette weight = ColorPalette.regular;
                    String str = "访问各大网站流畅视频以及通讯工具";
                    // Unlike the button labels, this call passes a modifier and uses 131024
                    // instead of 131026 as its last flag word.
                    TextRow.text(str, modifier3, ColorUtils.color(4288256409L), fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196998, 131024);
                    SpacerBox.space(0.0f, SkeletonUtils.scaledSize(composerImpl, 43), 0L, composerImpl, 0, 5);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
