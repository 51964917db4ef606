/*
 * Sealed marker interface with no members, extended by CombinedFlowType.
 */
package unnamed

internal sealed interface FlowTypeMarker
