/*
 * Captures every argument of one text-rendering call so the call can be replayed later: invoke
 * casts its first argument to a Composer, forces the second to be an Integer, then passes the
 * stored values to ColorUtils.renderText with recomputed flags and returns the Kotlin Unit
 * instance.
 */
package unnamed;

public final class ComposableLambda2 implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final ColorSource color;
    public final int changed;
    public final int defaults;

    public ComposableLambda2(String text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, ColorSource color, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).getClass();
        // The stored changed bits are ORed with 1 before ComposeMath.updateChangedFlags derives
        // the flags for the replayed call; the incoming flags argument is only type-checked, never
        // used.
        int flags = ComposeMath.updateChangedFlags(this.changed | 1);
        ColorUtils.renderText(this.text, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, this.color, composer, flags, this.defaults);
        return KotlinUnit.INSTANCE;
    }
}
