/*
 * Implements MarkerInterface without adding any members.
 */
package unnamed;

public class EmptyMarker implements MarkerInterface {
}
