/*
 * Suspends a coroutine for the given milliseconds using the Delay found in its context, or
 * DelayHolder.instance when the interceptor is not a Delay.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

internal object DelayUtils {
    suspend fun delay(timeMillis: Long) {
        if (timeMillis <= 0) return // don't delay
        // For Long.MAX_VALUE nothing is scheduled, so the coroutine stays suspended until it is
        // cancelled.
        return suspendCancellableCoroutine { cont: CancellableCont<Unit> ->
            if (timeMillis < Long.MAX_VALUE) {
                cont.context.getDelay().scheduleResumeAfterDelay(timeMillis, cont)
            }
        }
    }

    private fun CoroutineContext.getDelay(): Delay {
        return get(ContinuationInterceptor) as? Delay ?: DelayHolder.instance
    }
}
