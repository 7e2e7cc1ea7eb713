/*
 * Dimension value subclass with a shared INSTANCE built from value -1.
 */
package unnamed;

public final class WrapContentDimension extends DimensionValue {
    public static final WrapContentDimension INSTANCE = new WrapContentDimension(-1);

    public WrapContentDimension(int value) {
        super(value);
    }
}
