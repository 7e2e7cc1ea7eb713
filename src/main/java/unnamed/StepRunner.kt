/*
 * Walks the steps in order, sending FIRST and SECOND entries with their index to the runner and
 * sink, ignoring SKIP.
 */
package unnamed

private suspend fun runSteps(
    steps: Array<Step>,
    initialRunner: Runner,
    initialSink: Sink,
) {
    var runner: Runner = initialRunner
    var sink: Sink = initialSink
    for ((index, step) in steps.withIndex()) {
        when (step) {
            Step.FIRST -> runner.handleFirst(sink, index)
            Step.SECOND -> runner.handleSecond(sink, index)
            Step.SKIP -> Unit
        }
    }
}
