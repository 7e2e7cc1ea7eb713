/*
 * Adapts two optional Kotlin no-argument functions to Animatable2 callbacks: a start event runs
 * startAction and an end event runs endAction, and the Drawable passed in is ignored.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function0;

public final class AnimationCallbacks extends Animatable2.AnimationCallback {
    public final Function0 startAction;
    public final Function0 endAction;

    public AnimationCallbacks(Function0 startAction, Function0 endAction) {
        this.startAction = startAction;
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        Function0 producer = this.endAction;
        // A null action turns that event into a no-op, so a caller may leave out either side.
        if (producer != null) {
            producer.invoke();
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        Function0 producer = this.startAction;
        if (producer != null) {
            producer.invoke();
        }
    }
}
