/*
 * Stores the first emitted value in resultRef. A second emission resets it to FlowSentinels.NotSet
 * and aborts the flow.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstItemCollector(@JvmField val resultRef: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (resultRef.element === FlowSentinels.NotSet) {
            resultRef.element = value
        } else {
            resultRef.element = FlowSentinels.NotSet
            throw AbortFlowException(this)
        }
    }
}
