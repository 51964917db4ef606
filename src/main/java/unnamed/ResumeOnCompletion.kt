/*
 * A job completion node that resumes the wrapped continuation with the job's final state: its
 * exception when it failed, otherwise the unboxed value.
 */
package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResumeOnCompletion<T>(val continuation: CancellableContinuationImpl<T>) : JobNode() {
    override fun onComplete(cause: Throwable?) {
        @Suppress("UNCHECKED_CAST")
        val result = job.state
        if (result is CompletedWithException) {
            continuation.resumeWithException(result.cause)
        } else {
            continuation.resume(result.unboxState() as T)
        }
    }

}
