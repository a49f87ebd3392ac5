/*
 * Wraps a SharedPreferences file chosen by the subclass. An empty or null getPrefsName selects the
 * app's default preferences, and any other name selects a private named file.
 */
package app.openscreen.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 类／接口的功能描述：存储管理
 */
public abstract class PreferenceStore {
	public static Application application;
	public SharedPreferences preferences;

	/**
	 * The static application must be assigned before any subclass is built. getPrefsName runs
	 * here, before subclass fields are initialized.
	 */
	public PreferenceStore() {
		if (StringUtils.isEmpty(getPrefsName())) {
			preferences = PreferenceManager.getDefaultSharedPreferences(application);
		} else {
			preferences = application.getSharedPreferences(getPrefsName(),Context.MODE_PRIVATE);
		}
	}

	public abstract String getPrefsName();

	public String getString(String name, String def) {
		return preferences.getString(name, def);
	}

	public void putString(String name, String value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(name, value);
		EditorUtils.apply(editor);
	}
}
