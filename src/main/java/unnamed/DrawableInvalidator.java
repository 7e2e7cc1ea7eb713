package unnamed;

import android.animation.ValueAnimator;

/**
 * {@link android.animation.ValueAnimator.AnimatorUpdateListener} that invalidates
 * a wrapped drawable on every animation frame while the wrapped
 * {@link DrawableState} reports an animation with a non-zero speed and the
 * drawable is visible.
 */
public final class DrawableInvalidator implements ValueAnimator.AnimatorUpdateListener {

    public final DrawableState state;

    public final DrawableHandle drawable;

    public DrawableInvalidator(final DrawableHandle drawable,
                               final DrawableState state) {
        this.drawable = drawable;
        this.state = state;
    }

    /**
     * Redraws happen only while the state is animated, its speed is non-zero and the drawable is
     * visible. A zero speed stops redraws even though the animator keeps firing.
     */
    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        if (state.isAnimated(true)) {
            if (state.speed == 0) {
                return;
            }
            if (drawable.isVisible()) {
                drawable.invalidateSelf();
            }
        }
    }
}
