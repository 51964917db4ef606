package unnamed

class ThrowingCollector : ValueCollector<Any> {

    /**
     * Every emit fails with NullPointerException, regardless of the value.
     */
    override suspend fun emit(value: Any) {
        throw NullPointerException()
    }
}
