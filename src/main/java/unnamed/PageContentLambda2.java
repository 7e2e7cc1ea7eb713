/*
 * Draws one of two screens for a navRouter, picked by $r8$classId: the about page, or a centered
 * card with two text lines, spacers and a field. The composer comes as the first argument and
 * integer change flags as the second, and each branch returns KotlinUnit.INSTANCE. The card branch
 * opens a layout node and sets its measure policy, locals, key hash and modifier. It then emits
 * its children and ends the group, or skips the whole group when the composer allows it.
 */
package unnamed;

import com.bratalor.app.ui.page.mine.AboutPageKt;
import com.bratalor.app.ui.page.mine.ComposableSingletons$RegPageKt;

public final class PageContentLambda2 implements Function2 {
    /**
     * Value 0 selects the about page and any other value selects the card; only the two
     * constructors set it.
     */
    public final int $r8$classId;
    public final NavRouter state;

    public PageContentLambda2(NavRouter navRouter) {
        this.$r8$classId = 1;
        this.state = navRouter;
    }

    /**
     * The int argument only picks this constructor, which gives $r8$classId the value 0; its value
     * is never read.
     */
    public PageContentLambda2(NavRouter navRouter, int i) {
        this.$r8$classId = 0;
        this.state = navRouter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        NavRouter navRouter = this.state;
        switch (classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // AboutPage gets the flags returned by updateChangedFlags(1), not the flags passed
                // in.
                AboutPageKt.AboutPage(navRouter, composer, ComposeMath.updateChangedFlags(1));
                return kotlinUnit;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // For example, flags 2 give (2 & 3) == 2, so shouldRun is false and forceBit is 0,
                // and the composer may skip; flags 0 or 3 make shouldRun true.
                boolean shouldRun = (flags & 3) != 2;
                int forceBit = flags & 1;
                ComposerRuntime composer3 = (ComposerRuntime) composer;
                if (composer3.shouldExecute(forceBit, shouldRun)) {
                    float cardWidth = SkeletonUtils.dpToPx(composer3, 600);
                    ColorBrush modifierCompanion = ColorBrush.Companion;
                    // The card is sized 600 by 364 through dpToPx and filled with
                    // BackgroundStyle.brush using corner radius 20.
                    Modifier cardModifier = BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.width(modifierCompanion, cardWidth), SkeletonUtils.dpToPx(composer3, 364)), BackgroundStyle.brush, CornerRadius.of(SkeletonUtils.dpToPx(composer3, 20)));
                    BiasAlignment biasAlignment = ComposeDefaults.CenterHorizontally;
                    ColumnAlignmentProvider column = ColumnLayout.column(Arrangement.Center, biasAlignment, composer3, 54);
                    int keyHash = CompositeKeys.currentHash(composer3);
                    CompositionLocals locals = composer3.currentLocals();
                    Modifier materialized = ComposedModifier.materialized(composer3, cardModifier);
                    NodeHost.Companion.getClass();
                    NodeFactory nodeFactory = NodeSetters.nodeFactory;
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused, and the setters below update it.
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(composer3, NodeSetters.setMeasurePolicy, column);
                    NodeUpdater.set(composer3, NodeSetters.setLocals, locals);
                    KeyHashSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so unchanged recompositions make no update.
                    if (composer3.inserting || !ValueChecks.areEqual(composer3.rememberedValue(), keyHash)) {
                        KeyHashUpdater.update(keyHash, composer3, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer3, NodeSetters.setModifier, materialized);
                    TextRow.Text("提示", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextStyle(ColorUtils.color(4281545523L), SkeletonUtils.dpToPxLong(composer3, 34), ColorPalette.primary, 0L, 0, 0L, 16777208), composer3, 6, 65534);
                    SpacerBox.Spacer(0.0f, SkeletonUtils.dpToPx(composer3, 30), 0L, composer3, 0, 5);
                    TextRow.Text("帐户注册成功！", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextStyle(ColorUtils.color(4284900966L), SkeletonUtils.dpToPxLong(composer3, 28), null, 0L, 0, 0L, 16777212), composer3, 6, 65534);
                    SpacerBox.Spacer(0.0f, SkeletonUtils.dpToPx(composer3, 50), 0L, composer3, 0, 5);
                    // The field modifier is 456 wide and 88 high, with a corner radius of 44, half
                    // the height.
                    Modifier height = SizeModifiers.height(SizeModifiers.width(modifierCompanion, SkeletonUtils.dpToPx(composer3, 456)), SkeletonUtils.dpToPx(composer3, 88));
                    CornerShape textFieldShape = CornerRadius.of(SkeletonUtils.dpToPx(composer3, 44));
                    MenuStyle menuDefaults = MenuDefaults.defaults;
                    FieldColors textFilledColor = MenuDefaults.textFieldColors(390, ColorUtils.color(4280713983L), ColorUtils.color(4280713983L), composer3, 10);
                    FieldPadding textFieldPadding = MenuDefaults.textFieldPadding(SkeletonUtils.dpToPx(composer3, 0), composer3, 0, 30);
                    boolean changed = composer3.changed(navRouter);
                    Object remembered = composer3.rememberedValue();
                    // The callback is rebuilt only when navRouter changed or no value is stored
                    // yet, so every other recomposition passes the same instance to the field.
                    if (changed || remembered == ComposerSentinels.EMPTY) {
                        remembered = new PageLambda(navRouter, 22);
                        composer3.updateRememberedValue(remembered);
                    }
                    DropdownMenu.Field((Producer) remembered, height, false, textFieldPadding, textFieldShape, null, textFilledColor, null, ComposableSingletons$RegPageKt.regPageLambda1, composer3, 805306368, 332);
                    composer3.endGroup(true);
                } else {
                    // With nothing to redraw, the whole group, children included, is skipped.
                    composer3.skipToGroupEnd();
                }
                return kotlinUnit;
            }
        }
    }
}
