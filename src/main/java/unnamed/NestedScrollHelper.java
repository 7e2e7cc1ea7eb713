/*
 * Chooses the scroll helper by API level: 35 and later wrap the given view in ModernScrollHelper,
 * while older levels use LegacyScrollHelper without the view.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollHelper {
    public final ScrollHelper helper;

    public NestedScrollHelper(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.helper = new ModernScrollHelper(nestedScrollView);
        } else {
            this.helper = new LegacyScrollHelper(10);
        }
    }
}
