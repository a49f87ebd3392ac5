/*
 * Parses stored text settings into ints and falls back to the default at every point of failure.
 */
package app.openscreen;

import app.openscreen.prefs.PreferenceStore;
import app.openscreen.prefs.PreferenceStoreProvider;

/**
 * Reads the open-screen settings that ScreenConfigManager stores as text.
 */
public class SpUtils {

    /** The stored value as a number; def when there is no store, no value or no number. */
    public static int getInt(String key, int def) {
        // This is null until PreferenceStore.application is set.
        PreferenceStore store = PreferenceStoreProvider.getInstance();
        String value = store == null ? null : store.getString(key, null);
        if (value == null) {
            return def;
        }
        try {
            // The value is trimmed first, so " 5 " reads as 5, while "5s" or an empty string gives
            // def.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
