/*
 * Sealed marker combining FlowTypeMarker and CombinedFlowKind, with no members of its own.
 */
package unnamed

internal sealed interface CombinedFlowType<T> : FlowTypeMarker, CombinedFlowKind
