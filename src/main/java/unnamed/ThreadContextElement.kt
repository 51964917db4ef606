/*
 * A coroutine context element that sets per-thread state and later restores the saved previous
 * state.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface ThreadContextElement<S> : CoroutineContext.Element {

    public fun updateThreadContext(context: CoroutineContext): S

    public fun restoreThreadContext(context: CoroutineContext, oldState: S)
}
