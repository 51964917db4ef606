/*
 * Discards every value passed to emit, so collecting runs only upstream work.
 */
package unnamed

class EmptyFlowCollector: FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        
    }
}
