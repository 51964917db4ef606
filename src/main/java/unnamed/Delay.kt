/*
 * Defines how a dispatcher resumes a continuation after a delay and runs a block on timeout. The
 * nested defaults forward timeout scheduling, with the same three arguments, to
 * DelayHolder.instance.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface Delay {
    fun scheduleResumeAfterDelay(time: Long, continuation: CancellableCont<Unit>)
    fun invokeOnTimeout(
        time: Long,
        block: Runnable,
        context: CoroutineContext
    ): Callback
    object DelayDefaults {
        fun invokeOnTimeout(
            l: Long,
            runnable: Runnable,
            context: CoroutineContext
        ): Callback {
           return (DelayHolder.instance as kotlinx.coroutines.oOoOu15eoOoOue53u15e).Oo0oOƆOo0oOࡂƆ(l,runnable,context)
        }

    }
}
