package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Utility to create writes to {@link SharedPreferences}.
 */
public final class PreferenceWriter {

    /**
     * Saves the specified preferences to the specified {@link SharedPreferences}.
     *
     * @param context whose {@link Context#getSharedPreferences(String, int)} method will be called
     * @param id the name of the preferences file
     * @param preferences mapped to their values that should be persisted
     */
    public static void savePreferences(Context context, String id, Map<String, String> preferences) {
        SharedPreferences values = context.getSharedPreferences(id, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = values.edit();
        // When no editor is returned, nothing is written.
        if (null != editor) {
            for (String key : preferences.keySet()) {
                // A null value removes the key rather than storing it.
                editor.putString(key, preferences.get(key));
            }
            // commit writes synchronously and its result is ignored. Keys not in the map keep
            // their stored values.
            editor.commit();
        }
    }

}
