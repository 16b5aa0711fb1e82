/*
 * Pairs a failure cause with a volatile int handled flag, which the constructor sets to 1 or 0.
 * The class loads only if that field exists, because its Unsafe offset is resolved in the static
 * initializer.
 */
package unnamed;

public class CompletionResult {
    // Field offset of the handled flag, used for atomic access.
    public static final long handledOffset;
    public final Throwable cause;
    private volatile int _handled$volatile;

    static {
        try {
            // getDeclaredField looks the field up by its literal name, so renaming
            // _handled$volatile makes class initialization throw.
            handledOffset = UnsafeHolder.unsafe.objectFieldOffset(CompletionResult.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable e) {
            // Written as throw rethrow(e) so the compiler sees that this path ends, which lets the
            // final handledOffset count as definitely assigned.
            throw rethrow(e);
        }
    }

    public CompletionResult(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append('[');
        sb.append(this.cause);
        sb.append(']');
        return sb.toString();
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
