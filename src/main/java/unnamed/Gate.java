/*
 * Pairs binding a GateListener callback with a query for whether the gate is ready.
 */
package unnamed;

public interface Gate {

    void bind(GateListener callback);

    boolean isReady();
}
