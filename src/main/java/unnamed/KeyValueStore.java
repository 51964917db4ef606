/*
 * Contract for a store of Object values under String keys, with lookup, insertion and clearing.
 */
package unnamed;

public interface KeyValueStore {

    void clear();

    Object get(String key);
    Object put(String key, Object value);

}
