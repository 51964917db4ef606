package unnamed;

import cn.belnoro.android.router.RouterException;

import java.util.HashMap;
import java.util.Map;

public final class RouterCore {
    public Map<String, Object> services = new HashMap<>();

    public static volatile boolean initialized;
    public static volatile RouterCore instance;

    /**
     * Lazy singleton behind a static initialized flag that this class never sets itself; until
     * that flag is true every call throws RouterException. Double-checked locking creates one
     * instance, and the volatile field makes it visible to other threads once assigned.
     */
    public static RouterCore getInstance() {
        if (!initialized) {
            throw new RouterException("TRouterCore::Init::Invoke init(context) first!");
        } else {
            if (instance == null) {
                synchronized (RouterCore.class) {
                    if (instance == null) {
                        instance = new RouterCore();
                    }
                }
            }

            return instance;
        }
    }

}
