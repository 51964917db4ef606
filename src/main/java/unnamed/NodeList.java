/*
 * List type that also gives its length and a string for each index.
 */
package unnamed;

import java.util.List;

public interface NodeList extends List {
    public int getLength();

    public String item(int index);
}
