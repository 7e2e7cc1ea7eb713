/*
 * Animator callbacks for an IndicatorAnimation, where phase chooses the behavior: phase 1 finishes
 * the animation on end and notifies its callback, and phase 0 steps the color index on each
 * repeat. Other phases only run the default adapter behavior.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorListener extends AnimatorListenerAdapter {
   public final int phase;
   public final IndicatorAnimation owner;

    public AnimatorListener(IndicatorAnimation owner, int phase) {
      super();
      this.phase = phase;
      this.owner = owner;
   }

    @Override
    public void onAnimationEnd(Animator animator) {
      switch(this.phase) {
         case 1: {
            super.onAnimationEnd(animator);
            IndicatorAnimation animation = this.owner;
            animation.finish();
            // The callback is read after finish and is optional; without one, no notification is
            // sent.
            AnimationCallback callback = animation.callback;
            if (callback != null) {
               callback.onAnimationEnd((IndicatorDrawable)animation.drawable);
            }
            return;
         }
         default:
            super.onAnimationEnd(animator);
            return;
      }
   }

    @Override
    public void onAnimationRepeat(Animator animator) {
      switch(this.phase) {
         case 0:
            super.onAnimationRepeat(animator);
            IndicatorAnimation animation = this.owner;
            // Advances four colors per repeat and wraps: with 6 colors, index 3 becomes (3+4)%6 =
            // 1. An empty colors array makes the modulo throw ArithmeticException.
            animation.colorIndex = (animation.colorIndex + 4) % animation.spec.colors.length;
            return;
         default:
            super.onAnimationRepeat(animator);
      }
   }
}
