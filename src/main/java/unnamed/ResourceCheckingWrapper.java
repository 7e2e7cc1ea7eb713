/*
 * Abstract ContextWrapper whose static checkResources returns at once when a context's resources
 * are already a ResourcesWrapper, and otherwise only reads them again.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ResourceCheckingWrapper extends ContextWrapper {

    public static final Object placeholder=null;

    public static void checkResources(Context context) {
        // Only contexts whose resources are not already wrapped are touched.
        if (context.getResources() instanceof ResourcesWrapper) {
            return;
        }
        context.getResources();
        int flags = NoFlags.NO_FLAGS;
    }

    protected ResourceCheckingWrapper() {
        super(null);
    }
}
