// Hands on to kotlin.ResultKt, kotlin.Result.Failure and kotlinx.coroutines.JobKt.getJob / Job.invokeOnCompletion.
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ResultKt {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    /** Result.exceptionOrNull, which Java cannot name (exceptionOrNull-impl). */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static DisposableHandle attachBlockingHandle(Job job, boolean onCancelling, Function1<? super Throwable, Unit> handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
