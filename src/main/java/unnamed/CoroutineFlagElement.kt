/*
 * Coroutine context element carrying a mutable boolean flag, looked up through its companion Key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CoroutineFlagElement: ContextElementBase(Key) {

    @JvmField
    var flagged : Boolean = false

    companion object Key: CoroutineContext.Key<CoroutineFlagElement>
}
