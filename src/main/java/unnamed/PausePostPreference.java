/*
 * Stores one boolean under the key "pausePostFlag" using a future SharedPreferences. Writes are
 * applied asynchronously, and loads default to false when the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

public class PausePostPreference extends PrefValue<Boolean> {

    public PausePostPreference(Future<SharedPreferences> sp) {
        super(sp, "pausePostFlag");
    }

    @Override
    public void writeValue(SharedPreferences.Editor editor, Boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    @Override
    public void loadValue(SharedPreferences sp) {
        value = sp.getBoolean(key, false);
    }
}
