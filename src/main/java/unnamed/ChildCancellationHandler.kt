package unnamed

class ChildCancellationHandler(continuation: CancellableTask<*>) : AbstractSubBase() {

    private val continuation = continuation

    // Cancels the continuation unless its dispatcher can postpone the cancellation.
    override fun invoke(t: Throwable?) {
        val token = continuation.findCause(job)
        // An inactive continuation is always cancelled without consulting the delegate.
        if (!continuation.isActive || !(continuation.delegate as DispatchDelegate).canResumeWith(e = token)) {
            continuation.cancel(token)
            continuation.release()
        }
    }

}
