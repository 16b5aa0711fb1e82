package unnamed

/**
 * Hands the task's value straight to [handler] unless [useCache] is set. Otherwise runs
 * [handler] through the task. When not [deferred], the resource scope is acquired before
 * the run and released after it whenever the task's check fails.
 */
internal suspend fun guardedSuspendAction(
    useCache: Boolean,
    deferred: Boolean,
    resource: Releasable,
    handler: ResultHandler,
    kind: Byte,
    task: SuspendTask
): Any? = if (!useCache) {
    handler.invoke((task as ResultWrapper).value())
} else {
    val coroutineStart = if (deferred) CoroutineStart.DEFERRED else CoroutineStart.IMMEDIATE
    // Acquire and release each call check() separately, so release depends on the task's state
    // after the run, not before it.
    if (!deferred && !task.check()) {
        resource.scope().acquire()
    }
    val result = task.run(coroutineStart, ActionBlock(null, handler, kind))
    if (!deferred && !task.check()) {
        resource.scope().let { it.releasable.release(it.releaseTarget, it.releaseArgument) }
    }
    result
}
