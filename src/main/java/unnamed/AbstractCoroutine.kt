package unnamed

import kotlin.coroutines.CoroutineContext

abstract class AbstractCoroutine<in T>(
    parentContext: CoroutineContext,
    initParentJob: Boolean, active: Boolean
) : JobController(active), Continuation<T>, CoroutineScope {

    init {
        /*
         * Links this coroutine to the parent job found in the given context.
         */
        if (initParentJob)
            // Linking to the parent job lets cancellation pass between this coroutine and its
            // parent.
            initParentJob(parentContext[Job])
    }

    /**
     * The parent context plus this job.
     */
    public final override val context: CoroutineContext = parentContext + this

    override fun nameString(): String {
        val schedulerEnabled = CoroutineContextUtils.schedulerEnabled
        return super.nameString()
    }

    override val coroutineContext: CoroutineContext
        get() = context

    final override fun afterResume(state: Any?) {
        // An exceptional state goes to onCancelledInternal; any other state is taken as the result
        // value.
        if (state is CompletedExceptionally) onCancelledInternal(state.cause, state.isHandled)
        else onCompleted(state as T)
    }

    /**
     * Called from [resumeWith] with the state returned by [JobController.makeCompletingOnce].
     */
    open fun resumeInternal(state: Any?) {
        afterCompletion(state)
    }

    public override val isActive: Boolean
        get() = super.isActive

    final override fun resumeWith(result: Result<T>) {

        val state = makeCompletingOnce(result.toState())
        // While completion is still pending, nothing more is done, so resumeInternal only ever
        // gets a final state.
        if (state === COMPLETION_PENDING) return
        resumeInternal(state)

    }

    /**
     * Job exceptions are passed to the handler found in this coroutine's context.
     */
    final override fun handleJobException(exception: Throwable) {
        handleCoroutineException(context, exception)
    }

    /**
     * Called with the result when the job completes without an exception.
     */
    internal open fun onCompleted(value: T) {}

    override fun getCancellationMessage(): String = "${javaClass.simpleName} was cancelled"

    open fun onCancelledInternal(cause: Throwable, handled: Boolean) {}
}
