/*
 * Holds a fixed overscroll glow color and draw padding. Two instances are equal when both values
 * match.
 */
package unnamed;

public final class OverscrollConfiguration {

    public final long glowColor;
    public final PaddingSpec drawPadding;

    public OverscrollConfiguration() {
        // The color comes from a fixed packed constant run through ColorUtils.toColor, and the
        // padding comes from the default padding.
        long glowColor = ColorUtils.toColor(4284900966L);
        PaddingSpec padding = PaddingModifiers.defaultPadding();
        this.glowColor = glowColor;
        this.drawPadding = padding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an exact OverscrollConfiguration counts as equal, and null gives false.
        if (!OverscrollConfiguration.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        OverscrollConfiguration other = (OverscrollConfiguration) obj;
        if (!ColorValue.same(this.glowColor, other.glowColor) || !NullSafeEquals.areEqual(this.drawPadding, other.drawPadding)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int unspecified = ColorValue.unspecified;
        // The color's hash is multiplied by 31 and added to the padding's hash.
        return this.drawPadding.hashCode() + LongHash.hash(this.glowColor) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OverscrollConfiguration(glowColor=");
        // The color value is appended first, then the label for the padding.
        StringBuilderUtils.appendValue(this.glowColor, ", drawPadding=", sb);
        sb.append(this.drawPadding);
        sb.append(')');
        return sb.toString();
    }
}
