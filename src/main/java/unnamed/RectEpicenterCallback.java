/*
 * Supplies a fixed rectangle as a transition's epicenter, with i choosing how an empty rectangle
 * is handled.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class RectEpicenterCallback extends Transition.EpicenterCallback {
    public final int i;
    public final Rect mEpicenter;

    public RectEpicenterCallback(int i, Rect rect) {
        this.i = i;
        this.mEpicenter = rect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        int i = this.i;
        Rect rect = this.mEpicenter;
        // Mode 0 always returns the rectangle, even when it is empty. Any other mode returns null
        // for an empty rectangle.
        switch (i) {
            case 0:
                return rect;
            default:
                if (rect.isEmpty()) {
                    return null;
                }
                return rect;
        }
    }
}
