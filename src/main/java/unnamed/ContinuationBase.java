/*
 * Continuation base that keeps a coroutine context, taken from the completion when none is given,
 * and caches an intercepted version of itself. intercepted() builds the wrapper once;
 * releaseIntercepted() detaches it and marks the slot completed.
 */
package unnamed;

public abstract class ContinuationBase extends BaseContinuation {
   /**
    * Null when built from a null completion with no context; getContext then throws
    * NullPointerException.
    */
   private final CoroutineContext _context;
   private transient Continuation<Object> intercepted;

   public ContinuationBase(Continuation completion) {
      this(completion, completion != null ? completion.getContext() : null);
   }

   public ContinuationBase(Continuation completion, CoroutineContext context) {
      super(completion);
      this._context = context;
   }

   @Override
   public CoroutineContext getContext() {
      CoroutineContext context = this._context;
      context.getClass();
      return context;
   }

   /**
    * Wraps this continuation with the context's interceptor on first use and caches the result;
    * with no interceptor, the cache holds this continuation itself.
    */
   public final Continuation<Object> intercepted() {
      Continuation current = this.intercepted;
      Continuation result = current;
      if (current == null) {
         CoroutineInterceptor interceptor = (CoroutineInterceptor)this.getContext().get(ContextKeys.INTERCEPTOR);
         if (interceptor != null) {
            current = new InterceptedContinuation(interceptor, this);
         } else {
            current = this;
         }

         this.intercepted = current;
         result = current;
      }

      return result;
   }

   @Override
   public void releaseIntercepted() {
      Continuation current = this.intercepted;
      if (current != null && current != this) {
         CoroutineElement element = this.getContext().get(ContextKeys.INTERCEPTOR);
         element.getClass();
         CoroutineInterceptor interceptor = (CoroutineInterceptor) element;
         InterceptedContinuation dispatched = (InterceptedContinuation)current;

         // Waits until no other thread holds the reusable continuation.
         do {
         } while (InterceptedContinuation.reusableContinuationUpdater.get(dispatched) == ReusableMarkers.CLAIMED);

         // Any cancellable continuation still held for reuse is detached from its parent.
         Object reusable = InterceptedContinuation.reusableContinuationUpdater.get(dispatched);
         CancellableContinuationImpl cancellable;
         if (reusable instanceof CancellableContinuationImpl) {
            cancellable = (CancellableContinuationImpl)reusable;
         } else {
            cancellable = null;
         }

         if (cancellable != null) {
            cancellable.detachChild();
         }
      }

      // The completed marker is non-null, so any later intercepted() call returns the marker
      // instead of wrapping again.
      this.intercepted = ContinuationMarkers.COMPLETED;
   }
}
