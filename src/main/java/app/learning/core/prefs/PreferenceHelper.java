/*
 * Wraps one private SharedPreferences file for string and boolean settings. Each write goes
 * through apply, which updates the in-memory values at once and writes to disk in the background.
 */
package app.learning.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings: "theme", "rating" and "fullEvent".
 */
public class PreferenceHelper {
    public static final String PREFS_NAME = "learnpy_prefs";

    private final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getValue(String key) {
        // Returns null when the key was never saved, so callers must handle its absence.
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void saveBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
