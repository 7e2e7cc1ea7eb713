/*
 * Runs one action on a ControllerHost, chosen by the code i given at construction, whenever the
 * Producer is invoked.
 */
package unnamed;

public final class SwitchCallable implements Producer {
    public final int i;
    public final ControllerHost owner;

    public SwitchCallable(ControllerHost owner, int i) {
        this.i = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.i;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        ControllerHost owner = this.owner;
        // Codes 0 and 4 both call onDismiss and return KotlinUnit.INSTANCE; every other code
        // returns Boolean.TRUE. Codes 1 and 2 pass true to start and stop.
        switch (i) {
            case 0:
                ImageResources.onDismiss(owner);
                return kotlinUnit;
            case 1:
                owner.controller.start(true);
                return Boolean.TRUE;
            case 2:
                owner.controller.stop(true);
                return Boolean.TRUE;
            case 3:
                owner.controller.refresh();
                return Boolean.TRUE;
            case 4:
                ImageResources.onDismiss(owner);
                return kotlinUnit;
            case 5:
                owner.controller.clear();
                return Boolean.TRUE;
            case 6:
                SessionContent content = owner.session.content;
                // Code 6 scrolls the session's layout to the cursor's current index.
                int index = owner.cursor.index;
                content.layout.scroller.scrollTo(index);
                return Boolean.TRUE;
            // Any code outside 0 to 6 checks the session. An inactive session restores the window
            // handle. An active one cancels its tracker when there is one and otherwise does
            // nothing.
            default:
                HostSession session = owner.session;
                WindowHandle windowHandle = owner.windowHandle;
                if (!session.isActive()) {
                    WindowHandle.restore(windowHandle);
                    return Boolean.TRUE;
                }
                SessionTracker tracker = session.tracker;
                if (tracker != null) {
                    ((DefaultSessionTracker) tracker).cancel();
                }
                return Boolean.TRUE;
        }
    }
}
