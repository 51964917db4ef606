package unnamed

class ThrowingCollector : FlowCollector<Any?> {
    /**
     * Every emission throws NullPointerException to the emitter, whatever the value.
     */
    override suspend fun emit(value: Any?) {
        throw NullPointerException()
    }
}
