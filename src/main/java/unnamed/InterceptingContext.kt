package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Implementations must return Key as their element key, or lookups by Key won't find them.
 */
interface InterceptingContext : CoroutineContext.Element {
    /**
     * The context key of the interceptor.
     */
    object Key : CoroutineContext.Key<InterceptingContext>

    companion object {
        @JvmField
        val INITIAL_VALUE: Int = createInitialValue()

        /**
         * Always 0.
         */
        private fun createInitialValue(): Int = 0
    }

    /**
     * Wraps [continuation] into an intercepted continuation.
     */
    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    /**
     * Releases an intercepted continuation.
     */
    fun releaseInterceptedContinuation(continuation: Continuation<*>)
}
