/*
 * Async function whose caseId picks one of two chaining steps. Case 0 compares two keys and either
 * passes the input through or transforms on the host's executor. The other case submits a task to
 * a dispatcher's worker with a given executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ChainedTransform implements AsyncFunction {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    public ChainedTransform(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        switch (this.caseId) {
            case 0:
                ListenableFuture listenableFuture;
                Host host = (Host) this.first;
                Key fromKey = (Key) this.second;
                Key toKey = (Key) this.third;
                // When both keys map to equal key values there is nothing to transform, so the
                // input comes back as an already completed future.
                if (Futures.keyOf(fromKey).equals(Futures.keyOf(toKey))) {
                    listenableFuture = Futures.immediate(obj);
                } else {
                    listenableFuture = Futures.transform(toKey, Callbacks.wrap(new Task(2, host, toKey)), (DirectExecutor) host.executor);
                    synchronized (host.lock) {
                    }
                }
                return listenableFuture;
            default:
                // Any caseId other than 0 lands here.
                Dispatcher dispatcher = (Dispatcher) this.first;
                Task task = (Task) this.second;
                Executor executor = (Executor) this.third;
                return dispatcher.worker.submit(task, executor);
        }
    }
}
