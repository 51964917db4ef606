package unnamed;

import java.lang.ref.WeakReference;

/**
 * Lazily creates a DefaultRegistry and keeps it only through a WeakReference. Once the registry is
 * collected, the next synchronized getInstance call builds a new one. isEnabled always returns
 * false.
 */
public final class RegistryHolder extends Holder {
    public WeakReference mRegistry = new WeakReference(null);

    @Override
    public synchronized Registry getInstance() {
        Registry instance = (Registry) this.mRegistry.get();
        if (instance != null) {
            return instance;
        }
        DefaultRegistry defaultRegistry = new DefaultRegistry();
        this.mRegistry = new WeakReference(defaultRegistry);
        return defaultRegistry;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
