/*
 * Continuation that stores each resumed result, sets label's sign bit, and re-enters
 * CompositionKey.awaitResult with null arguments and itself.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public Throwable exception;

    public ResultContinuation(ParentFrame completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CompositionKey.awaitResult(null, null, null, this);
    }
}
