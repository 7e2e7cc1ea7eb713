/*
 * Resumes SuspendRunner.run after a suspension: the result is stored, the sign bit of label is
 * set, and run is called with two null arguments and this continuation.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public Object result;
    public final SuspendRunner host;
    public SuspendRunner owner;
    public SuspendBlock lambdaState;
    public int label;

    public SuspendContinuation(SuspendRunner runner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.host = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.run(null, null, this);
    }
}
