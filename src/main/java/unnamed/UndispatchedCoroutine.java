/*
 * Scope coroutine that keeps the caller's thread context consistent when a coroutine starts
 * without dispatching. When the caller has no dispatcher, the constructor saves the context and
 * the thread's prior value as a thread-local pair. On resume or undispatched completion,
 * restoreThreadLocal puts the saved value back and clears the pair. afterResume then enters the
 * caller's context and resumes it. Afterwards it restores that context unless a nested
 * undispatched completion returns false from isContextRestored.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class UndispatchedCoroutine extends ScopeCoroutine {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal contextHolder;

    public UndispatchedCoroutine(Continuation continuation, CoroutineContext context) {
        // Adds UndispatchedMarker only when it is absent, so wrapping a context that already has
        // the marker leaves it unchanged.
        super((context.get(UndispatchedMarker.INSTANCE) == null ? context.plus(UndispatchedMarker.INSTANCE) : context), continuation);
        this.contextHolder = new ThreadLocal();
        // Without a dispatcher the thread context is captured so it can be restored after resuming
        if(!(continuation.getContext().get(SharedInstances.interceptorKey) instanceof CoroutineDispatcher)) {
            // Entering and leaving at once captures the thread's prior value without leaving the
            // context installed; restoreThreadLocal later reinstates that value.
            Object oldValue = ThreadContext.updateThreadContext(context, null);
            ThreadContext.restoreThreadContext(context, oldValue);
            this.saveThreadLocal(context, oldValue);
        }
    }

    @Override
    public void afterCompletionUndispatched() {
        this.restoreThreadLocal();
    }

    public final boolean isContextRestored() {
        boolean z = false;
        if(this.threadLocalIsSet) {
            if(this.contextHolder.get() == null) {
                z = true;
            }
        }
        this.contextHolder.remove();
        // Returns false only when a context was saved and the pair is already gone; in every case
        // the pair is cleared.
        return !z;
    }

    public final void restoreThreadLocal() {
        if(this.threadLocalIsSet) {
            Pair pair = (Pair)this.contextHolder.get();
            if(pair != null) {
                ThreadContext.restoreThreadContext(((CoroutineContext)pair.getFirst()), pair.getSecond());
            }
            this.contextHolder.remove();
        }
    }

    @Override
    public void afterResume(Object result) {
        this.restoreThreadLocal();
        Object state = CompletionStateKt.recoverResult(result, this.uCont);
        Continuation continuation = this.uCont;
        CoroutineContext context = continuation.getContext();
        Object oldValue = ThreadContext.updateThreadContext(context, null);
        // When updateThreadContext returns NO_THREAD_ELEMENTS, no completion is tracked and the
        // finally block restores unconditionally.
        UndispatchedCoroutine completion = oldValue == ThreadContext.NO_THREAD_ELEMENTS ? null : PathUtils.updateUndispatchedCompletion(continuation, context, oldValue);
        try {
            continuation.resumeWith(state);
        }
        finally {
            if(completion == null || completion.isContextRestored()) {
                ThreadContext.restoreThreadContext(context, oldValue);
            }
        }
    }

    public final void saveThreadLocal(CoroutineContext context, Object oldValue) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new Pair(context, oldValue));
    }
}
