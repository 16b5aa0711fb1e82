// Hands on to kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred and the job's state (JobSupport, internal getter).
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class DeferredFactory {
    public static CompletableDeferred create() {
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    public static Object state(Job job) {
        return ((JobSupport) job).getState$kotlinx_coroutines_core();
    }
}
