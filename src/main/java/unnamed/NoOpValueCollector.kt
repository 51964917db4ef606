package unnamed

import kotlinx.coroutines.flow.FlowCollector

class NoOpValueCollector : FlowCollector<Any?> {
    /**
     * Every emit throws NullPointerException, so collection fails on the first value.
     */
    override suspend fun emit(value: Any?): Nothing {
        throw NullPointerException()
    }
}
