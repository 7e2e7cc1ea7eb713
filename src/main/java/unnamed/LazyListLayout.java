/*
 * Layout node for a lazy list that measures its single child unchanged and answers whether more
 * items exist past the visible window in a given direction. hasItemsBeyondBounds filters out
 * direction codes that do not match the list orientation. It then uses isForwardDirection to
 * choose which edge index to compare against the item provider's count. isForwardDirection reads
 * the node's layout direction for codes 3 and 4. Intrinsic size queries are handed to
 * ModifierChain.
 */
package unnamed;

public final class LazyListLayout extends BaseNode implements LayoutModifier {
    public static final LazyListLayoutDefaults defaults = new LazyListLayoutDefaults();
    public LazyListItemProvider itemProvider;
    public Orientation orientation;
    public LazyListState state;

    /**
     * Directions 5 and 6 count only for a vertical list, and 3 and 4 only for a horizontal one.
     * Directions 1 and 2 count for both. Any other code is reported as unsupported and answers
     * false.
     */
    public final boolean hasItemsBeyondBounds(LazyListItemInfo lazyListItemInfo, int i) {
        if (i == 5 || i == 6) {
            if (this.orientation == Orientation.Horizontal) {
                return false;
            }
        } else if (i == 3 || i == 4) {
            if (this.orientation == Orientation.Vertical) {
                return false;
            }
        } else if (i != 1 && i != 2) {
            ErrorUtils.reportUnsupported("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        // Forward needs the last visible index below the final index, and backward needs the first
        // visible index above 0. With 10 items, lastIndex 9 leaves nothing further forward, while
        // lastIndex 7 gives true.
        if (isForwardDirection(i) ? lazyListItemInfo.lastIndex < this.itemProvider.itemCount() - 1 : lazyListItemInfo.firstIndex > 0) {
            return true;
        }
        return false;
    }

    // Whether the direction moves toward higher item indices; 3 and 4 depend on the layout direction.
    public final boolean isForwardDirection(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return true;
        }
        if (i == 5) {
            return false;
        }
        if (i == 6) {
            return true;
        }
        if (i == 3) {
            LayoutDirection layoutDirection = ImageResources.getNode(this).layoutDirection;
            // Mapping value 1 means backward and 2 means forward here; code 4 below uses the
            // opposite mapping.
            switch (LayoutDirectionMappings.$EnumSwitchMapping$0[layoutDirection.ordinal()]) {
                case 1:
                    return false;
                case 2:
                    return true;
                default:
                    ErrorUtils.reportUnreachable();
                    return false;
            }
        } else if (i == 4) {
            LayoutDirection layoutDirection = ImageResources.getNode(this).layoutDirection;
            switch (LayoutDirectionMappings.$EnumSwitchMapping$0[layoutDirection.ordinal()]) {
                case 1:
                    return true;
                case 2:
                    return false;
                default:
                    ErrorUtils.reportUnreachable();
                    return false;
            }
        } else {
            ErrorUtils.reportUnsupported("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // Intrinsic sizes are forwarded to ModifierChain together with this node, matching the
        // pass-through measure below.
        return ModifierChain.maxIntrinsicHeight(this, intrinsicMeasureScope, intrinsicMeasurable, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return ModifierChain.maxIntrinsicWidth(this, intrinsicMeasureScope, intrinsicMeasurable, i);
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, Measurable measurable, long j) {
        // The child gets the incoming constraints as they are, and the layout takes exactly its
        // width and height with no alignment lines.
        final Placeable placeableMeasure = measurable.measure(j);
        int i = placeableMeasure.width;
        int i2 = placeableMeasure.height;
        OverscrollDrawer overscrollDrawer = new OverscrollDrawer(placeableMeasure, 3);
        return measureScope.layout(i, i2, EmptyMap.INSTANCE, overscrollDrawer);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return ModifierChain.minIntrinsicHeight(this, intrinsicMeasureScope, intrinsicMeasurable, i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return ModifierChain.minIntrinsicWidth(this, intrinsicMeasureScope, intrinsicMeasurable, i);
    }
}
