/*
 * Empty marker interface; it declares no members or behavior.
 */
package unnamed;

public interface Marker6 {
}
