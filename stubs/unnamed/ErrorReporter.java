// Hands on to the throws kotlin and kotlinx make: NoWhenBranchMatchedException and IllegalStateException; also the spacedBy alignment lambda.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorReporter {
    /** compose-foundation's alignment lambda for Arrangement.spacedBy (the merged class's kind 0). */
    public final byte kind;

    public ErrorReporter(byte kind) {
        this.kind = kind;
    }

    public static void report() {
        throw new NoWhenBranchMatchedException();
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNoBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
