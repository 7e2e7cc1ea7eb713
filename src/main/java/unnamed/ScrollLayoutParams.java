/*
 * Frame layout params extended with per-child fields for collapse mode, pinning, scroll flags and
 * alignment, which start at zero or false. Each constructor only delegates to the matching
 * FrameLayout.LayoutParams constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ScrollLayoutParams extends android.widget.FrameLayout.LayoutParams {
    public int collapseMode;
    public boolean pinned;
    public int scrollFlags;
    public boolean bottomAligned;
    public boolean hasOffset;
    public boolean topAligned;

    public ScrollLayoutParams(int width, int height) {
        super(width, height);
    }

    public ScrollLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ScrollLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
