package unnamed

class EmptyFlowCollector: FlowCollector<Any?>
