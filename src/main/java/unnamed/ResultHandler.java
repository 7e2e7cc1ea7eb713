/*
 * Hands a finished outcome to its sink on delivery, calling onValue with a success's payload or
 * onFailure with a failure's payload.
 */
package unnamed;

public final class ResultHandler implements Deliverable {
    public final ResultSink viewModel;
    public final Outcome result;

    public ResultHandler(ResultSink viewModel, Outcome result) {
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public final void deliver() {
        Outcome outcome = this.result;
        ResultTarget target = this.viewModel;
        if (outcome instanceof SuccessOutcome) {
            SuccessOutcome success = (SuccessOutcome) outcome;
            target.onValue(success.viewModel);
        } else if (outcome instanceof FailureOutcome) {
            FailureOutcome failure = (FailureOutcome) outcome;
            target.onFailure(failure.viewModel);
        } else {
            // Reached for an outcome that is neither a success nor a failure.
            ErrorUtils.fail();
        }
    }
}
