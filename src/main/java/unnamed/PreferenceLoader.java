/*
 * The constructor starts loading SharedPreferences on a background thread and keeps the pending
 * result in pendingPrefs, then calls init. Subclasses map each key to a PrefValue through
 * getEntry. putValue writes through that entry, and getPreference reads the value, blocking on the
 * entry's future the first time the cached value is still null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.belnoro.android.r.g;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public abstract class PreferenceLoader {

    public abstract void init();

    public Future<SharedPreferences> pendingPrefs;

    public PreferenceLoader(Context context, String name){
        ExecutorService loader = Executors.newSingleThreadExecutor();
        FutureTask<SharedPreferences> task = new FutureTask<>(new PrefsLoadTask(context, name));
        loader.execute(task);
        // shutdown lets the task that was already submitted finish and then lets the single thread
        // end, because no further tasks are accepted.
        loader.shutdown();
        this.pendingPrefs = task;

        init();
    }

    public abstract <T> PrefValue<T> getEntry(g prefKey);

    /**
     * Keys with no entry are ignored silently.
     */
    public <T> void putValue(g prefKey, T value) {
        PrefValue<T> prefValue = getEntry(prefKey);
        if(prefValue != null){
            prefValue.setValue(value);
        }
    }

    public <T> T getPreference(g prefKey) {
        PrefValue<T> prefValue = getEntry(prefKey);

        if(prefValue != null){
            // A null cache counts as not loaded, so a value that is still null after loading
            // causes another wait and load on every call.
            if(prefValue.value == null){
                // Wait for the background load, then fill in the cached value.
                synchronized (prefValue.preferencesFuture){
                    SharedPreferences prefs = null;
                    try {
                        // If the wait is interrupted or the load fails, the stack trace is
                        // printed, prefs stays null, and the still-null cached value is returned.
                        prefs = prefValue.preferencesFuture.get();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                    if(prefs != null) {
                        prefValue.loadValue(prefs);
                    }
                }
            }
            return prefValue.value;
        }else{
            // Unknown keys read as null.
            return null;
        }
    }
}
