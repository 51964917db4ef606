/*
 * Tracks started and destroyed flags and sends stop, start and destroy callbacks to registered
 * observers. Observers sit in a set backed by a WeakHashMap, so an observer referenced nowhere
 * else can drop out without removeObserver. Each dispatch loops over the list from
 * CollectionCopies.copyOf rather than over the set itself.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class LifecycleDispatcher implements Lifecycle2 {
    public final Set<LifecycleObserver> observers = Collections.newSetFromMap(new WeakHashMap());
    public boolean started;
    public boolean destroyed;

    public void dispatchStop() {
        started = false;
        List<LifecycleObserver> existingObservers = CollectionCopies.copyOf(observers);
        for (LifecycleObserver lifecycleObserver : existingObservers) {
            lifecycleObserver.onStop();
        }
    }

    public void dispatchStart() {
        started = true;
        List<LifecycleObserver> existingObservers = CollectionCopies.copyOf(observers);
        for (LifecycleObserver lifecycleObserver : existingObservers) {
            lifecycleObserver.onStart();
        }
    }

    public void dispatchDestroy() {
        // Within this class nothing ever clears destroyed, so once it is set, addObserver replays
        // onDestroy for every later observer.
        destroyed = true;
        List<LifecycleObserver> existingObservers = CollectionCopies.copyOf(observers);
        for (LifecycleObserver lifecycleObserver : existingObservers) {
            lifecycleObserver.onDestroy();
        }
    }

    @Override
    public void removeObserver(@NonNull LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void addObserver(@NonNull LifecycleObserver observer) {
        observers.add(observer);
        // A newly added observer is told the current state at once: destroyed wins over started,
        // and a dispatcher never started sends onStop.
        if (destroyed) {
            observer.onDestroy();
        } else if (started) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }
}
