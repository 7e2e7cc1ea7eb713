/*
 * Creates two transition implementations when the class loads, and sets one visibility value on
 * every view in a list.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public abstract class ViewVisibilityUtil {
    public static final PlatformTransitionImpl defaultHolder = new PlatformTransitionImpl();
    public static final TransitionImpl reflectedImpl;

    static {
        TransitionImpl impl;
        try {
            // Created through its no-argument constructor; any Exception leaves reflectedImpl
            // null.
            impl = (TransitionImpl) SupportTransitionImpl.class.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            impl = null;
        }
        reflectedImpl = impl;
    }

    public static final void setVisibilityAll(int i, ArrayList arrayList) {
        arrayList.getClass();
        int size = arrayList.size();
        int i2 = 0;
        while (i2 < size) {
            int i3 = i2 + 1;
            Object obj = arrayList.get(i2);
            i2 = i3;
            ((View) obj).setVisibility(i);
        }
    }
}
