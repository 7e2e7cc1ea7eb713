/*
 * A ListenableFuture facade over a DelegateFuture that holds its FutureCompleter only through a
 * weak reference, so the future alone does not keep the completer reachable. Result, status and
 * listener calls all go to the delegate. cancel also clears the completer's tag and future and
 * sets its cancellation future to null, but only when the cancellation succeeded and the completer
 * is still reachable.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCancelableFuture implements ListenableFuture {
    public final WeakReference owner;
    /**
     * Created with this facade passed in, before the constructor body assigns owner.
     */
    public final DelegateFuture delegate = new DelegateFuture(this);

    public WeakCancelableFuture(FutureCompleter completer) {
        this.owner = new WeakReference(completer);
    }

    @Override // com.google.common.util.concurrent.ListenableFuture
    public final void a(Runnable runnable, Executor executor) {
        this.delegate.a(runnable, executor);
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean mayInterruptIfRunning) {
        FutureCompleter completer = (FutureCompleter) this.owner.get();
        // The completer is read before cancelling, and that strong local reference keeps it
        // reachable for the cleanup that follows.
        boolean cancelled = this.delegate.cancel(mayInterruptIfRunning);
        if (cancelled && completer != null) {
            completer.tag = null;
            completer.future = null;
            completer.cancellationFuture.set(null);
        }
        return cancelled;
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        // Tests the delegate's stored value directly instead of calling a method on the delegate.
        return this.delegate.value instanceof CancelledState;
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override // java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}
