package unnamed

/**
 * Accepts values but ignores them.
 */
class EmptyContinuation : FlowCollector<Any?> {

    /**
     * Empty body: each value is dropped and emit never suspends.
     */
    override suspend fun emit(value: Any?) {
    }
}
