/*
 * Plays an AnimationDrawable by animating its currentIndex property with an ObjectAnimator. The
 * animator is paced by a FrameInterpolator filled from the drawable's per-frame durations. Start,
 * reverse and stop go straight to that animator.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class FrameAnimator extends AnimatorHost {
    public final ObjectAnimator animator;
    public final boolean reversible;

    public FrameAnimator(AnimationDrawable drawable, boolean reversed, boolean reversible) {
        super(8);
        int numberOfFrames = drawable.getNumberOfFrames();
        int i = 0;
        // With 3 frames, reversed runs the index from 2 down to 0; otherwise it runs from 0 up to
        // 2.
        int startIndex = reversed ? numberOfFrames - 1 : 0;
        int endIndex = reversed ? 0 : numberOfFrames - 1;
        FrameInterpolator interpolator = new FrameInterpolator();
        int frameCount = drawable.getNumberOfFrames();
        interpolator.frameCount = frameCount;
        int[] durations = interpolator.durations;
        if (durations == null || durations.length < frameCount) {
            interpolator.durations = new int[frameCount];
        }
        int[] frameDurations = interpolator.durations;
        int totalDuration = 0;
        for (; i < frameCount; i++) {
            // Durations are stored in playback order: when reversed, 100, 200, 300 become 300,
            // 200, 100, and the 600 ms total becomes the animator's duration.
            totalDuration += frameDurations[i] = drawable.getDuration(reversed ? frameCount - i - 1 : i);
        }
        interpolator.totalDuration = totalDuration;
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(drawable, "currentIndex", new int[]{startIndex, endIndex});
        // With auto-cancel set, starting this animator cancels other animators running on the same
        // target and property.
        objectAnimator.setAutoCancel(true);
        objectAnimator.setDuration(interpolator.totalDuration);
        objectAnimator.setInterpolator(interpolator);
        this.reversible = reversible;
        this.animator = objectAnimator;
    }

    @Override
    public final void reverse() {
        this.animator.reverse();
    }

    @Override
    public final void start() {
        this.animator.start();
    }

    @Override
    public final void stop() {
        this.animator.cancel();
    }

    @Override
    public final boolean canReverse() {
        return this.reversible;
    }
}
