/*
 * Builds a single PreferenceStore for the open-screen settings on first use, and returns null
 * until the application context exists.
 */
package app.openscreen.prefs;

/**
 * The one store of the open-screen settings, built once PreferenceStore.application is set.
 */
public class PreferenceStoreProvider {
    private static PreferenceStore instance;

    /**
     * Synchronized so that two threads on first use cannot build two stores; once built, the store
     * is kept.
     */
    public static synchronized PreferenceStore getInstance() {
        if (instance == null && PreferenceStore.application != null) {
            instance = new PreferenceStore() {
                @Override
                public String getPrefsName() {
                    return "talmelin_open_screen";
                }
            };
        }
        return instance;
    }
}
