package unnamed

internal class EmptyFlowCollector : FlowCollector<Any>
