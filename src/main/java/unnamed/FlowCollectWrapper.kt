package unnamed

/**
 * Mode 0 passes on only values that differ from the last one; mode 1 passes on everything and
 * records a failure in state before rethrowing it.
 */
class FlowCollectWrapper<T> private constructor(
    val mode: Byte,
    val delegate: Dispatcher<T>,
    val state: BackupOutcome,
) : Dispatcher<T> {

    constructor(
        owner: OwnerFlow,
        state: BackupOutcome,
        delegate: Dispatcher<T>,
    ) : this(0, delegate, state)

    constructor(delegate: Dispatcher<T>, state: BackupOutcome) :
        this(1, delegate, state)

    override suspend fun emit(value: T) {
        when (mode.toInt()) {
            0 -> {
                // Skip a value equal to the last one passed on
                if (state.value !== Sentinels.UNSET) {
                    if (state.value == value) {
                        return
                    }
                }

                // Record before delegating so a value that makes delegate throw still counts as
                // seen.
                state.value = value
                delegate.emit(value)
            }

            else -> {
                // Remember the failure before passing it on
                try {
                    delegate.emit(value)
                } catch (e: Throwable) {
                    state.value = e
                    throw e
                }
            }
        }
    }
}
