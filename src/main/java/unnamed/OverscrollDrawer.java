/*
 * A placement callback run with a Placer, which places the single stored item and returns
 * KotlinUnit. Variants 0, 1, 5, 7 and any value from 9 up use placeRelative at (0, 0), and 3, 4, 6
 * and 8 use place at (0, 0). Variant 2 works out the x position itself from the layout direction
 * and the parent width.
 */
package unnamed;

public final class OverscrollDrawer implements ComposeFunction {
    public final int variant;
    public final PlaceableItem edgeEffect;

    public OverscrollDrawer(PlaceableItem item, int i) {
        this.variant = i;
        this.edgeEffect = item;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        Placer placer = (Placer) obj;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        PlaceableItem item = this.edgeEffect;
        switch (this.variant) {
            case 0:
                Placer.placeRelative(placer, item, 0, 0);
                return kotlinUnit;
            case 1:
                Placer.placeRelative(placer, item, 0, 0);
                return kotlinUnit;
            case 2:
                // Mirror the x position for right-to-left layouts.
                if (placer.getLayoutDirection() == layoutDirection || placer.getParentWidth() == 0) {
                    Placer.trackPlacement(item, placer);
                    // A left-to-right layout or a zero-width parent gives x = 0, so the item keeps
                    // only its own realOffset.
                    item.placeAt(UnsignedLongValue.add(0L, item.realOffset), 0.0f, null);
                    return kotlinUnit;
                }
                // x goes into the upper 32 bits of the packed offset and y (0) into the lower
                // bits; for example, a parent width of 300 and an item width of 100 put the item
                // at x 200, flush with the right edge.
                long numericValue = ((long) (placer.getParentWidth() - item.width)) << 32;
                Placer.trackPlacement(item, placer);
                item.placeAt(UnsignedLongValue.add(numericValue, item.realOffset), 0.0f, null);
                return kotlinUnit;
            case 3:
                Placer.place(placer, item, 0, 0);
                return kotlinUnit;
            case 4:
                Placer.place(placer, item, 0, 0);
                return kotlinUnit;
            case 5:
                Placer.placeRelative(placer, item, 0, 0);
                return kotlinUnit;
            case 6:
                Placer.place(placer, item, 0, 0);
                return kotlinUnit;
            case 7:
                Placer.placeRelative(placer, item, 0, 0);
                return kotlinUnit;
            case 8:
                Placer.place(placer, item, 0, 0);
                return kotlinUnit;
            default:
                Placer.placeRelative(placer, item, 0, 0);
                return kotlinUnit;
        }
    }
}
