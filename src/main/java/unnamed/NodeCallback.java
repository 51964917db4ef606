/*
 * Callback that receives a JSON string together with a Node.
 */
package unnamed;

public interface NodeCallback {
    void onResult(String json, Node node);
}
