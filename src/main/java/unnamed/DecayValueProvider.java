/*
 * Maps a scroll delta through a scroll logic and a scroll target and returns the amount actually
 * consumed, in the logic's float units.
 */
package unnamed;

public final class DecayValueProvider implements ScrollDeltaHandler {
    public final ScrollLogic animation;
    public final ScrollTarget decayProvider;

    public DecayValueProvider(ScrollLogic animation, ScrollTarget decayProvider) {
        this.animation = animation;
        this.decayProvider = decayProvider;
    }

    @Override
    public final float valueAt(float delta) {
        float abs = Math.abs(delta);
        ScrollLogic logic = this.animation;
        // A zero delta skips the activity check, so it never throws even after the animation has
        // stopped.
        if (abs != 0.0F && !(Boolean) logic.isActive.invoke()) {
            throw new FlingCancelledException("The fling animation was cancelled", 0);
        }
        // The delta is reversed and packed into an offset, scrolled with mode 2, then reversed and
        // unpacked back to a float.
        long offset = logic.toOffset(logic.reverseDelta(delta));
        return logic.toFloat(logic.reverseOffset(this.decayProvider.scrollBy(2, offset)));
    }
}
