/*
 * Ties a SettingsActivity.SettingsAdapter to an array of preference keys for use as an internal
 * preference change listener; both references are final.
 */
package ui;

import androidx.preference.Preference;

import com.sylavo.apps.ahlulbait.activities.SettingsActivity;

public final class SettingsPreferenceListener implements Preference.OnPreferenceChangeInternalListener {
    public final SettingsActivity.SettingsAdapter adapter;
    public final String[] keys;

    public SettingsPreferenceListener(SettingsActivity.SettingsAdapter settingsAdapter, String[] keys) {
        this.adapter = settingsAdapter;
        this.keys = keys;
    }
}
