/*
 * Adds an onNestedScroll overload that takes a consumed array to NestedScrollingParent2.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallback extends androidx.core.view.NestedScrollingParent2 {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
