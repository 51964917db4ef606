/*
 * Mutable holder for a titled resource whose content comes as a string, stream or reader; every
 * field starts null.
 */
package unnamed;

import java.io.InputStream;
import java.io.Reader;

public class ResourceHolder {
    public String title = null;
    public String description = null;
    public String url = null;
    public InputStream stream = null;
    public Reader reader = null;
    public String content = null;


}
