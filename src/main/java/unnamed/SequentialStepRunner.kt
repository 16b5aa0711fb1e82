package unnamed

/**
 * Runs the given steps in order against [scope], passing each step its position in [steps].
 */
internal suspend fun runSteps(
    steps: Array<StepKind>,
    executor: StepExecutor,
    scope: SuspendTask
) {
    var id = 0
    steps.forEach {
        when (it) {
            StepKind.SYNC -> executor.performStep(scope, id)
            StepKind.ASYNC -> executor.performAsyncStep(scope, id)
            else -> Unit
        }
        // Counts every step, including kinds that do nothing, so each id equals the step's index
        // in steps.
        id++
    }
}
