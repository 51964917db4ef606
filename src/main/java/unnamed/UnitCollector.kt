package unnamed

/**
 * An empty object that accepts values but ignores them.
 */
object UnitCollector : FlowCollector<Any?> {

    /**
     * Values are discarded; one shared instance serves every caller.
     */
    override suspend fun emit(value: Any?) {
    }
}
