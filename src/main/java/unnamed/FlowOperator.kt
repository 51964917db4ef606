package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.internal.UndispatchedContextCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

// Channel flow over an upstream flow; without a channel it collects straight into the caller's collector
public abstract class FlowOperator<S, T>(
    @JvmField val upstream: ResultCallback3<out S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowBase<T>(context, capacity, onBufferOverflow) {

    /**
     * Operator body; runs against the caller's collector directly or against a
     * ChannelFlowCollector when a channel is used.
     */
    public abstract suspend fun emitTo(collector: FlowCollector<T>)

    suspend override fun collect(collector: FlowCollector<T>) {
        // -3 marks the optional-channel capacity
        if (capacity == -3) {
            val collectContext = coroutineContext
            val newContext = collectContext + context // compute resulting collect context
            if (newContext == collectContext) // Fast path when contexts don't change
                return emitTo(collector)
            // Same interceptor: switch the context without dispatching
            if (newContext[InterceptingContext.Key] == collectContext[InterceptingContext.Key]) {
                // Channel and sink collectors pass through unwrapped; any other collector is
                // wrapped so its emits run back in the caller's original context.
                val safeCollector: FlowCollector<T> = if (collector is ChannelFlowCollector<*> || collector is SinkCollector) {
                    collector
                } else {
                    UndispatchedContextCollector(collector, collectContext)
                }
                withContextUndispatched(newContext, safeCollector, threadContextElements(newContext)) { emitTo(it) }
                return
            }
        }
        // Any other capacity, or a changed interceptor, goes through the channel path.
        super.collect(collector)
    }

    /**
     * Channel path: emitted values are sent into the channel.
     */
    override suspend fun collectTo(channel: ChannelSender<T>) = emitTo(ChannelFlowCollector(channel))

    override fun toString(): String = "$upstream -> ${super.toString()}"
}
