/*
 * Sizes a single child so that width divided by height stays equal to aspectRatio. Four helpers
 * each take one bound from the incoming constraints and derive the other side from it. Each packs
 * the pair into a long, with width in the high 32 bits and height in the low 32 bits, and uses 0
 * to mean no usable size. measure fixes the child to the first non-zero candidate. The intrinsic
 * methods apply the same ratio to a given cross size.
 */
package unnamed;

public final class AspectRatioNode extends ModifierNodeBase implements MeasuringNode {
    public float aspectRatio;

    /**
     * With aspectRatio 2 and a max height of 100, the width rounds to 200 and the result packs 200
     * and 100. An unbounded max height (Integer.MAX_VALUE) gives 0. When z is true, the pair must
     * also fit inside the constraints j.
     */
    public final long widthToHeightSize(boolean z, long j) {
        int maxHeight = ConstraintValues.maxHeight(j);
        if (maxHeight == Integer.MAX_VALUE) {
            return 0L;
        }
        int round = Math.round(maxHeight * this.aspectRatio);
        if (round <= 0 || (z && !ConstraintChecks.fits(round, maxHeight, j))) {
            return 0L;
        }
        // Masking the height to its low 32 bits stops a sign-extended int from overwriting the
        // width half.
        return ((long) round << 32) | (maxHeight & 4294967295L);
    }

    public final long heightToWidthSize(boolean z, long j) {
        int maxWidth = ConstraintValues.maxWidth(j);
        if (maxWidth == Integer.MAX_VALUE) {
            return 0L;
        }
        // Here the width stays at its max and the height is the width divided by the ratio, so 300
        // at ratio 1.5 gives 200.
        int round = Math.round(maxWidth / this.aspectRatio);
        if (round <= 0 || (z && !ConstraintChecks.fits(maxWidth, round, j))) {
            return 0L;
        }
        return ((long) maxWidth << 32) | (round & 4294967295L);
    }

    public final long heightToWidthConstraints(boolean z, long j) {
        int minHeight = ConstraintValues.minHeight(j);
        // This helper starts from the minimum height, so it needs no unbounded check. A minimum of
        // 0 rounds to 0 and is rejected.
        int round = Math.round(minHeight * this.aspectRatio);
        if (round <= 0 || (z && !ConstraintChecks.fits(round, minHeight, j))) {
            return 0L;
        }
        return ((long) round << 32) | (minHeight & 4294967295L);
    }

    public final long widthToHeightConstraints(boolean z, long j) {
        int minWidth = ConstraintValues.minWidth(j);
        int round = Math.round(minWidth / this.aspectRatio);
        if (round <= 0 || (z && !ConstraintChecks.fits(minWidth, round, j))) {
            return 0L;
        }
        return ((long) minWidth << 32) | (round & 4294967295L);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, IntrinsicMeasurable measurable, int i) {
        // A finite cross size is converted by the ratio, so width 300 at ratio 1.5 gives height
        // 200. An unbounded size defers to the child's own intrinsic value.
        if (i != Integer.MAX_VALUE) {
            return Math.round(i / this.aspectRatio);
        }
        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurable measurable, int i) {
        if (i != Integer.MAX_VALUE) {
            return Math.round(i * this.aspectRatio);
        }
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final MeasureOutcome measure_3p2s80s(MeasureContext scope, MeasurableChild measurable, long j) {
        long k;
        // Tries strict candidates first, then relaxed ones; the first non-zero size wins.
        long j2 = heightToWidthSize(true, j);
        if (PackedSize.isEqual(j2, 0L) && PackedSize.isEqual(j2 = widthToHeightSize(true, j), 0L) && PackedSize.isEqual(j2 = widthToHeightConstraints(true, j), 0L) && PackedSize.isEqual(j2 = heightToWidthConstraints(true, j), 0L) && PackedSize.isEqual(j2 = heightToWidthSize(false, j), 0L) && PackedSize.isEqual(j2 = widthToHeightSize(false, j), 0L) && PackedSize.isEqual(j2 = widthToHeightConstraints(false, j), 0L) && PackedSize.isEqual(j2 = heightToWidthConstraints(false, j), 0L)) {
            j2 = 0;
        }
        if (!PackedSize.isEqual(j2, 0L)) {
            int i = (int) (j2 >> 32);
            int i2 = (int) (4294967295L & j2);
            boolean z = false;
            boolean z2 = i >= 0;
            if (i2 >= 0) {
                z = true;
            }
            // Both unpacked halves must be non-negative before they become constraints; otherwise
            // an illegal-argument error is raised.
            if (!(z2 & z)) {
                ArgumentChecks.throwIllegalArgument("width and height must be >= 0");
            }
            // The width is passed as both of the first two arguments and the height as both of the
            // last two, so the child gets one exact size.
            k = ConstraintsFactory.create(i, i, i2, i2);
        } else {
            // With no candidate, the child is measured under the incoming constraints unchanged.
            // The layout always takes the child's measured size.
            k = j;
        }
        PlacedChild u = measurable.measure(k);
        int i3 = u.width;
        int i4 = u.height;
        return scope.layout(i3, i4, EmptyMap.INSTANCE, new PlacementBlock(u, 0));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, IntrinsicMeasurable measurable, int i) {
        if (i != Integer.MAX_VALUE) {
            return Math.round(i / this.aspectRatio);
        }
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurable measurable, int i) {
        if (i != Integer.MAX_VALUE) {
            return Math.round(i * this.aspectRatio);
        }
        return measurable.minIntrinsicWidth(i);
    }
}
