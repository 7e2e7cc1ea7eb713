/*
 * Sums the paint-measured widths of all text appended through the visitor, so width holds the
 * running total, starting at zero.
 */
package unnamed;

public final class TextWidthCalculator extends TextVisitor {
    public final TextDrawer drawer;
    public float width;

    public TextWidthCalculator(TextDrawer drawer) {
        this.drawer = drawer;
        this.width = 0.0f;
    }

    @Override
    public final void appendText(String text) {
        float width = this.width;
        this.width = ((DrawState) this.drawer.state).paint.measureText(text) + width;
    }
}
