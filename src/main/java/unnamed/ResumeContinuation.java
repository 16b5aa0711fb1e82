/*
 * Holds the resume state for a call to CoroutineUtils.awaitResult. invokeSuspend stores the
 * result, sets the sign bit of label and re-enters awaitResult with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public kotlin.jvm.internal.Ref.ObjectRef owner;

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.awaitResult(null, null, this);
    }
}
