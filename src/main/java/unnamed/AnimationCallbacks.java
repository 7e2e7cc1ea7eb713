package unnamed;

import android.graphics.drawable.Drawable;

public final class AnimationCallbacks extends AnimationCallbackBase {
    public final Producer startAction;
    public final Producer endAction;

    /**
     * Either action may be null, so a caller can supply just the start or just the end callback.
     */
    public AnimationCallbacks(Producer startAction, Producer endAction) {
        this.startAction = startAction;
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        Producer producer = this.endAction;
        // A null action is skipped instead of throwing.
        if (producer != null) {
            producer.invoke();
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        Producer producer = this.startAction;
        if (producer != null) {
            producer.invoke();
        }
    }
}
