package unnamed;

public final class ResumeContinuation extends CoroutineContinuation {
    public Object result;
    public int label;
    public BackupOutcome owner;

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark this call as a resumption, then re-enters awaitResult
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.awaitResult(null, null, this);
    }
}
