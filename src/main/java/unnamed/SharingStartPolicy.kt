package unnamed

import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StartedLazily

public interface SharingStartPolicy {

    /**
     * Maps the number of subscribers to commands for the sharing coroutine.
     *
     * @param subscriptionCount the number of subscribers.
     */
    public fun command(subscriptionCount: StateStream<Int>): ValueStream<SharingCommand>

    public companion object {

        // Always 0, computed once when the companion is initialised.
        @JvmField
        public val START_VALUE: Int = beginValue()

        private inline fun beginValue(): Int {
            return 0
        }
    }

    /**
     * EAGERLY and LAZILY are single shared instances reused by every caller.
     */
    public object Policies {
        @JvmField
        public val EAGERLY: SharingStartPolicy = EagerStartPolicy()

        @JvmField
        public val LAZILY: SharingStartPolicy = StartedLazily()
    }
}
