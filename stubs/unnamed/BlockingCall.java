// Stands in for kotlinx.coroutines.ThreadState (package-private there), the guard that
// runInterruptible (BackupContinuation kind 4) puts on the job: while the blocking call runs,
// cancelling the job interrupts the thread that makes it. State: 0 working, 1 finished,
// 2 interrupting, 3 interrupted.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class BlockingCall implements Function1<Throwable, Unit> {
    public static final long stateOffset;
    private volatile int state;
    private final Thread target = Thread.currentThread();
    public DisposableHandle handle;

    static {
        try {
            stateOffset = UnsafeHolder.UNSAFE.objectFieldOffset(BlockingCall.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void fail(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    /** The job is being cancelled: interrupt the thread if the call is still running. */
    @Override
    public Unit invoke(Throwable cause) {
        while (state == 0) {
            if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, stateOffset, 0, 2)) {
                target.interrupt();
                state = 3;
            }
        }
        return Unit.INSTANCE;
    }

    /** The call is over: stop watching the job, or clear the interrupt that cancelling raised. */
    public void release() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, stateOffset, 0, 1)) {
                    handle.dispose();
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                fail(current);
            }
        }
    }
}
