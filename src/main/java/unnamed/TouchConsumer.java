/*
 * Swallows every touch: onTouch returns true, so the event counts as handled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true; // Consume all touches
    }
}
