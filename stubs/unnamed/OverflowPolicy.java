// Hands on to kotlinx.coroutines.channels.BufferOverflow.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class OverflowPolicy {
    public static final BufferOverflow DROP_OLDEST = BufferOverflow.DROP_OLDEST;
}
