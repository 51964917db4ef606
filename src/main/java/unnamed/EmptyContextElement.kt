/*
 * Coroutine context element that serves as its own key and carries no data.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public object EmptyContextElement : CoroutineContext.Element, CoroutineContext.Key<EmptyContextElement> {
    override val key: CoroutineContext.Key<*>
        get() = this
}
