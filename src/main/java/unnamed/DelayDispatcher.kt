/*
 * Dispatcher base that hands timeout scheduling to Delay.DelayDefaults.invokeOnTimeout.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public abstract class DelayDispatcher : BaseDispatcher(), Delay {
    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        return Delay.DelayDefaults.invokeOnTimeout(timeMillis, block, context)
    }
}
