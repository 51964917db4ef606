/*
 * Lifecycle2 listener that calls job.onStart() when a job begins and does nothing when it ends.
 */
package unnamed;

import androidx.annotation.NonNull;

public class JobLifecycleListener implements Lifecycle2 {
    @Override
    public void onBegin(@NonNull Job job) {
         job.onStart();
    }

    @Override
    public void onEnd(@NonNull Job job) {
    }
}
