/*
 * Implements LongEvaluator by letting a ConsumerState's scrollable consume an amount when enabled,
 * and reporting zero when disabled. The evaluate method ignores index and start and works only
 * from end. The evaluateAsync method packs end together with the amount the consumer settles. When
 * enabled, source must be a ConsumerState, or the cast throws.
 */
package unnamed

class GuardedLongFunction private constructor(
    var enabled: Boolean,
    var source: Any? = null,
) : LongEvaluator {

    constructor() : this(false)

    constructor(
        source: String,
        enabled: Boolean,
    ) : this(
        enabled = enabled,
        source = source as Any?,
    )

    /**
     * Any nonzero Int enables the function; for example, 2 counts as enabled and 0 as disabled.
     */
    constructor(
        source: StateSource,
        enabled: Int,
    ) : this(
        enabled != 0,
        source,
    )

    override fun evaluate(
        index: Int,
        start: Long,
        end: Long,
    ): Long =
        if (!enabled) {
            0L
        } else {
            val consumer = source as ConsumerState

            // end is converted to an axis value and oriented before consumption, and the consumed
            // amount is oriented and converted back; a locked scrollable yields 0.
            if (!consumer.scrollable.isLocked()) {
                return consumer.fromAxisValue(
                    consumer.orient(consumer.scrollable.consume(consumer.orient(consumer.toAxisValue(end)))),
                )
            } else {
                return 0L
            }
        }

    override suspend fun evaluateAsync(start: Long, end: Long): Any {
        // Nothing is consumed while disabled or suppressed
        return PackedVector(
            if (!enabled) {
                0L
            } else {
                // The settled amount is combined with end; when the consumer is suppressed, 0
                // takes its place and settle is not called.
                PackedVector.combine(
                    end,
                    if (!(source as ConsumerState).suppressed) {
                        ((source as ConsumerState).settle(end) as PackedVector).packed
                    } else {
                        0L
                    },
                )
            },
        )
    }
}
