package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Channel that can both send and receive elements.
 */
interface Channel<E> : SendChannel<E>, ReceiveChannel<E> {
    /**
     * Evaluated once when the companion is first initialized; later changes to the property are
     * not seen.
     */
    companion object Factory {
        /**
         * Default buffer capacity, looked up under the `kotlinx.coroutines.channels.defaultBuffer` key
         * with a default of 64 and bounds 1 and `Int.MAX_VALUE - 1`.
         */
        val defaultBuffer: Int = Closeables.systemProp(
            "kotlinx.coroutines.channels.defaultBuffer",
            64, 1, kotlin.Int.MAX_VALUE - 1)
    }
}
