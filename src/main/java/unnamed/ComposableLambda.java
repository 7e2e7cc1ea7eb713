/*
 * Each invoke repeats one ComposeContentKt.content call with the same stored values, using the
 * Composer it is given. This lets the call run again later through the two-argument Function2
 * shape.
 */
package unnamed;

// Captured arguments for a deferred call to ComposeContentKt.content.
public final class ComposableLambda implements Function2 {
    public final ModifierHolder modifier;
    public final String text;
    public final Modifier textStyle;
    public final ShapeHolder shape;
    public final ColorsHolder colors;
    public final float elevation;
    public final BorderHolder border;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableLambda(ModifierHolder modifier, String text, Modifier textStyle, ShapeHolder shape, ColorsHolder colors, float elevation, BorderHolder border, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer1, Object $changed) {
        Composer composer = (Composer) composer1;
        // Bit 0 is set before updateChangedFlags is applied, so stored flags of 6 become 7 first.
        // The $changed value passed to invoke is never read.
        int realChanged = ComposeMath.updateChangedFlags(this.changedFlags | 1);
        ComposeContentKt.content(this.modifier, this.text, this.textStyle, this.shape, this.colors, this.elevation, this.border, composer, realChanged, this.defaultFlags);
        // Returns Unit because content produces no value.
        return KotlinUnit.INSTANCE;
    }
}
