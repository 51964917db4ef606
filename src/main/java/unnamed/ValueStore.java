/*
 * Holds option values in a small mutable map keyed by OptionKey.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ValueStore {
    public final Map<OptionKey, Object> values = new HashMap<>(3);
}
