/*
 * Lifecycle observer attached to a WindowHost whose reaction depends on kind. Kind 0 cancels
 * pending input events on the window's decor view when the owner stops. Any other kind forwards
 * every event to WindowHost.onLifecycleEvent.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowInputCanceller implements LifecycleEventObserver {
    public final int kind;
    public final WindowHost host;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        View peekDecorView;
        int i = this.kind;
        WindowHost windowHost = this.host;
        switch (i) {
            case 0:
                // Drop queued input once the window is no longer visible.
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = windowHost.getWindow();
                    // peekDecorView does not create a decor view, so a window that never built one
                    // is skipped rather than given a new view.
                    if (window != null && (peekDecorView = window.peekDecorView()) != null) {
                        peekDecorView.cancelPendingInputEvents();
                        break;
                    }
                }
                break;
            default:
                WindowHost.onLifecycleEvent(windowHost, lifecycleOwner, event);
                break;
        }
    }

    public WindowInputCanceller(WindowHost windowHost, int i) {
        this.kind = i;
        this.host = windowHost;
    }
}
