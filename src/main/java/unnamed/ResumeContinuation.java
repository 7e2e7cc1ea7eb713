/*
 * Re-enters ResultAwaiter.await on resumption, after storing the result and setting the sign bit
 * of label.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ResultAwaiter owner;

    public ResumeContinuation(ResultAwaiter awaiter, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = awaiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
