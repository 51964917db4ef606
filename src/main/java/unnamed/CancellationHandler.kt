package unnamed

// Passes the owning job to the continuation on completion and forwards child cancellation to that job.
class CancellationHandler(
    val continuation: SettingsEventHandler
) : AbstractSubBase(), ChildJobHandle {
    override fun childCancelled(exception: Throwable): Boolean {
        return job.onChildCancelled(exception)
    }

    /**
     * The cause is ignored; the continuation receives the job whether it completed normally or
     * failed.
     */
    override fun invoke(cause: Throwable?) {
        continuation.handleEvent(job)
    }

    override fun getParent() = job
}
