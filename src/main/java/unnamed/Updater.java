/*
 * A callback that applies a change to the Transform it is given.
 */
package unnamed;

public interface Updater {
  void apply(Transform t);
}
