// Stands in for androidx.work.Configuration and Configuration.Provider (WorkManager, not served here):
// the logging level from the app and the default executors, whose threads NamedThreadFactory names.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WorkConfiguration {
    /** An Application that implements this gives WorkManager its configuration. */
    public interface Provider {
        WorkConfiguration getWorkManagerConfiguration();
    }

    public final int minLoggingLevel;
    /** Runs the workers ("androidx.work-N"). */
    public final Executor executor;
    /** WorkManager's own bookkeeping, one thread ("WM.task-N"). */
    public final Executor taskExecutor;

    public WorkConfiguration(WorkConfigBuilder builder) {
        minLoggingLevel = builder.minLoggingLevel;
        int threads = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        executor = pool(threads, new NamedThreadFactory(false));
        taskExecutor = pool(1, new NamedThreadFactory(true));
    }

    // Idle threads end, so nothing keeps the process alive once the work is done.
    private static Executor pool(int threads, NamedThreadFactory factory) {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), factory);
        // Idle threads end here, while WorkManager's default fixed pool keeps its threads.
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }
}
