/*
 * Sets a view's frame content velocity and does nothing on platforms where the method is missing.
 */
package unnamed;

import android.view.View;

public abstract class ViewVelocityHelper {
    public static void setFrameVelocity(View view, float f) {
        try {
            view.setFrameContentVelocity(f);
        } catch (LinkageError unused) {
        }
    }
}
