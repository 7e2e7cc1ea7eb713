/*
 * Answers inset queries straight from the platform WindowInsets. Each method converts the compat
 * type mask with TypeMask.toPlatform and wraps any platform Insets it gets back with
 * InsetsValue.of.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class Api30WindowInsets extends WindowInsetsCompatImpl {

    /**
     * One shared instance wraps the platform's consumed insets with no host.
     */
    public static final InsetsCompat CONSUMED = InsetsCompat.wrap(WindowInsets.CONSUMED, null);

    public Api30WindowInsets(InsetsCompat host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    public Api30WindowInsets(InsetsCompat host, Api30WindowInsets api30WindowInsets) {
        super(host, api30WindowInsets);
    }

    @Override
    public InsetsValue getInsets(int i) {
        return InsetsValue.of(this.platformInsets.getInsets(TypeMask.toPlatform(i)));
    }

    @Override
    public InsetsValue getInsetsIgnoringVisibility(int i) {
        return InsetsValue.of(this.platformInsets.getInsetsIgnoringVisibility(TypeMask.toPlatform(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(TypeMask.toPlatform(i));
    }

    @Override
    public void setRootView(View view) {
    }
}
