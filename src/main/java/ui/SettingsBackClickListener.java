/*
 * Finishes the SettingsActivity given to the constructor when the clicked view is tapped, closing
 * the settings screen; the activity is kept in a final field.
 */
package ui;

import android.view.View;

import com.sylavo.apps.ahlulbait.activities.SettingsActivity;

public final class SettingsBackClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsBackClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        settingsActivity.finish();
    }
}
