/*
 * Adapts screen density by reading density and font scale, on every call, from the scope held by
 * densityDelegate. Unit conversions are routed to the DensityMath helpers, except the float dp and
 * px conversions, which are computed inline. bindMeasurer wraps a function in a new
 * CachedDrawResult and keeps it as the current result.
 */
package unnamed;

public final class DensityDelegate implements ScreenDensity {
    /**
     * Starts as the shared empty params. Replacing it changes the density and font scale that
     * every method below reports.
     */
    public DrawCacheParams densityDelegate = ComposeColors.EMPTY_DRAW_CACHE_PARAMS;
    public CachedDrawResult density;

    public final CachedDrawResult bindMeasurer(ComposeFunction composeFunction) {
        CachedDrawResult result = new CachedDrawResult();
        result.block = composeFunction;
        this.density = result;
        return result;
    }

    @Override
    public final float getFontScale() {
        return this.densityDelegate.getDensityScope().getFontScale();
    }

    @Override
    public final float getDensity() {
        return this.densityDelegate.getDensityScope().getDensity();
    }

    @Override
    public final long toSize(long j) {
        return DensityMath.toSize(j, this);
    }

    @Override
    public final long toSp(float f) {
        // Converts pixels to dp first, so the sp result depends on the current density as well as
        // the font scale handling in DensityMath.
        return DensityMath.toSp(this, toDp(f));
    }

    @Override
    public final int roundToPx(float f) {
        return DensityMath.roundToPx(this, f);
    }

    @Override
    public final float toPx(long j) {
        return DensityMath.toPx(j, this);
    }

    @Override
    public final long toDpSize(long j) {
        return DensityMath.toDpSize(j, this);
    }

    @Override
    public final float toDp(long j) {
        return DensityMath.toDp(j, this);
    }

    @Override
    public final float toDp(int px) {
        // Example: 300 px at density 2.0 gives 150 dp.
        return px / getDensity();
    }

    @Override
    public final float toPx(float dp) {
        // Example: 16 dp at density 3.0 gives 48 px.
        return getDensity() * dp;
    }

    @Override
    public final float toDp(float px) {
        return px / getDensity();
    }
}
