/*
 * Runnable that performs one deferred dispatch chosen by caseId. Case 0 passes the status to a
 * holder's listener delegate. Case 1 runs start or stop over a list of callbacks. Any other caseId
 * passes the status to an event handler.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackDispatcher implements Runnable {
    public final int caseId;
    public final Object target;
    public final int status;

    /**
     * Always builds case 1. The list is copied, so later changes to the caller's list do not
     * change which callbacks run.
     */
    public CallbackDispatcher(List list, int i, Throwable th) {
        this.caseId = 1;
        ComposeRuntime.checkNotNull(list, "initCallbacks cannot be null");
        this.target = new ArrayList(list);
        this.status = i;
    }

    public CallbackDispatcher(int i, int caseId, Object obj) {
        this.caseId = caseId;
        this.target = obj;
        this.status = i;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                Listener listener = (Listener) ((DispatchHolder) this.target).delegate;
                // A null delegate leaves no one to notify, so the status is dropped.
                if (listener != null) {
                    listener.onStatus(this.status);
                }
                break;
            case 1:
                ArrayList arrayList = (ArrayList) this.target;
                int size = arrayList.size();
                int i = 0;
                int currentStatus = this.status;
                // Status 1 calls onStop on every callback in list order; any other status, such as
                // 0, calls onStart.
                if (currentStatus != 1) {
                    while (i < size) {
                        ((Callback) arrayList.get(i)).onStart();
                        i++;
                    }
                } else {
                    while (i < size) {
                        ((Callback) arrayList.get(i)).onStop();
                        i++;
                    }
                }
                break;
            default:
                ((EventHandler) this.target).dispatch(this.status);
                return;
        }
    }
}
