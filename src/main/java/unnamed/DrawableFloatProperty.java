/*
 * Exposes one float of a Drawable through a getter a and a setter b, chosen by kind. Kind 0 reads
 * and writes an oz0's E.b scaled by 10000, and on set may animate the indicator's F toward 1 or 0
 * depending on whether the level falls in 1000 to 9000. Any other kind reads and writes an xn2's
 * displayed width increase.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.bratalor.app.R;

public final class DrawableFloatProperty extends jh1 {
    public final int kind;

    public DrawableFloatProperty(int kind) {
        super();
        this.kind = kind;

    }

    @Override
    public final float a(Drawable drawable) {
        switch (this.kind) {
            case 0: {
                // The value is E.b times 10000, so an E.b of 0.5 reads as 5000. The setter divides
                // by the same factor, so the two are inverses.
                return ((oz0) drawable).E.b * 10000.0F;
            }
            default: {
                return ((xn2) (Object) drawable).getDisplayedWidthIncrease();
            }
        }

    }

    @Override
    public final void b(Drawable drawable, float value) {
        switch (this.kind) {
            case 0: {
                oz0 indicator = (oz0) drawable;
                indicator.E.b = value / 10000.0F;
                indicator.invalidateSelf();
                // Truncates before the range test, so 999.9 becomes 999 and falls outside the
                // range.
                int level = (int) value;
                // All animation work below happens only when p.a(true) returns true.
                if (indicator.p.a(true)) {
                    Context context = indicator.o;
                    // The animator and both interpolators are built once, on the first qualifying
                    // set: 500 ms from 0 to 1, no interpolator of its own, with updates sent to an
                    // mz0.
                    if (indicator.I == null) {
                        LinearInterpolator linear = hh.a;
                        indicator.K = jj5.J(context, R.attr.motionEasingStandardInterpolator, linear);
                        indicator.L = jj5.J(context, R.attr.motionEasingEmphasizedAccelerateInterpolator, linear);
                        indicator.I = new ValueAnimator();
                        indicator.I.setDuration(500L);
                        indicator.I.setFloatValues(0.0F, 1.0F);
                        indicator.I.setInterpolator(null);
                        indicator.I.addUpdateListener(new mz0(0, indicator));
                    }

                    float levelValue = level;
                    float target;
                    // Levels 1000 through 9000, inclusive, give target 1. For example, 500 or 9500
                    // give 0.
                    if (levelValue >= 1000.0F && levelValue <= 9000.0F) {
                        target = 1.0F;
                    } else {
                        target = 0.0F;
                    }

                    float current = indicator.F;
                    ValueAnimator animator = indicator.I;
                    // A new target cancels any running animation and records the target in F. A
                    // target of 1 plays forward with K stored in J, and a target of 0 reverses
                    // with L.
                    if (target != current) {
                        if (animator.isRunning()) {
                            indicator.I.cancel();
                        }

                        indicator.F = target;
                        if (target == 1.0F) {
                            indicator.J = indicator.K;
                            indicator.I.start();
                        } else {
                            indicator.J = indicator.L;
                            indicator.I.reverse();
                        }
                    } else if (!animator.isRunning()) {
                        indicator.E.d = target;
                        indicator.invalidateSelf();
                    }
                }
                break;
            }
            default: {
                ((xn2) (Object) drawable).setDisplayedWidthIncrease(value);
            }
        }
    }

}
