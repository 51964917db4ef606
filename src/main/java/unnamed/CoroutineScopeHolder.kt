package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Holds a [CoroutineContext].
 */
public interface CoroutineScopeHolder {
    /**
     * The context of this holder
     */
    public val coroutineContext: CoroutineContext
}
