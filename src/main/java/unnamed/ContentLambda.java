/*
 * Captures every argument of a content call in final fields so that the same call can be re-run
 * later. invoke takes a Composer, adjusts the two stored flag words and forwards everything to
 * ColorUtils.renderContent. The constructor's parameter order matches renderContent's order, with
 * the composer inserted just before the two flag words.
 */
package unnamed;

import java.util.Map;

public final class ContentLambda implements Function2 {
    public final ContentColors $colors;
    public final boolean $enabled;
    public final Map $extras;
    public final int $maxLines;
    public final int $minLines;
    public final Modifier $modifier;
    public final ComposeFunction $onLayout;
    public final int $overflow;
    public final OverscrollSpec $overscrollEffect;
    public final ComposeFunction $pressedAlpha;
    public final ShapeSpec $shape;
    public final boolean $showAvatar;
    public final TextStyle $textStyle;
    /**
     * These are flags from the original call. invoke ORs in the low bit before passing them
     * through updateFlags, so a stored 6 is sent on as updateFlags(7).
     */
    public final int $$changed;
    public final int $$default;

    public ContentLambda(Modifier modifier, ContentColors colors, ComposeFunction pressedAlpha, boolean showAvatar, Map extras, TextStyle textStyle, int maxLines, boolean enabled, int minLines, int overflow, OverscrollSpec overscrollEffect, ShapeSpec shape, ComposeFunction onLayout, int changed, int defaults) {
        this.$modifier = modifier;
        this.$colors = colors;
        this.$pressedAlpha = pressedAlpha;
        this.$showAvatar = showAvatar;
        this.$extras = extras;
        this.$textStyle = textStyle;
        this.$maxLines = maxLines;
        this.$enabled = enabled;
        this.$minLines = minLines;
        this.$overflow = overflow;
        this.$overscrollEffect = overscrollEffect;
        this.$shape = shape;
        this.$onLayout = onLayout;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int updatedChanged = ComposeMath.updateFlags(this.$$changed | 1);
        // The defaults word goes through updateFlags as stored, without the extra bit added to the
        // changed flags.
        int updatedDefault = ComposeMath.updateFlags(this.$$default);
        ColorUtils.renderContent(this.$modifier, this.$colors, this.$pressedAlpha, this.$showAvatar, this.$extras, this.$textStyle, this.$maxLines, this.$enabled, this.$minLines, this.$overflow, this.$overscrollEffect, this.$shape, this.$onLayout, composer, updatedChanged, updatedDefault);
        return KotlinUnit.INSTANCE;
    }
}
