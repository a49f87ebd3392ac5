/*
 * Saves a preferences editor with apply, which writes asynchronously instead of blocking the
 * caller.
 */
package app.openscreen.prefs;

import android.content.SharedPreferences;

public class EditorUtils {

    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
