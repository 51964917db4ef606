/*
 * Abstract handler that is given a non-null observer, with a reset hook that does nothing unless
 * overridden.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class ObserverCallback<S> {
    public abstract void handle(@NonNull S observer);

    // No-op by default.
    public void reset() {
    }
}
