/*
 * Thread factory that names each new thread with one of two fixed prefixes, chosen by the
 * constructor flag, followed by a per-factory counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter;
    public final boolean taskNames;

    public NamedThreadFactory(boolean z) {
        this.taskNames = z;
        this.threadCounter = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String str;
        if (taskNames) {
            str = "WM.task-";
        } else {
            str = "androidx.work-";
        }
        // incrementAndGet runs before the name is built, so the first thread gets suffix 1, e.g.
        // "WM.task-1" and then "WM.task-2". The atomic counter keeps suffixes distinct across
        // concurrent callers.
        return new Thread(runnable, new StringBuilder(str).append(threadCounter.incrementAndGet()).toString());
    }
}
