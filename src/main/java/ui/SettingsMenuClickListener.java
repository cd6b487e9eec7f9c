/*
 * Opens SettingsActivity with an explicit intent from MainActivity when the menu item is clicked,
 * and returns true so the click is treated as handled and not passed on.
 */
package ui;

import android.content.Intent;
import android.view.MenuItem;

import com.sylavo.apps.ahlulbait.activities.MainActivity;
import com.sylavo.apps.ahlulbait.activities.SettingsActivity;

public final class SettingsMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final MainActivity activity;

    public SettingsMenuClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MainActivity mainActivity = this.activity;
        mainActivity.startActivity(new Intent(mainActivity, SettingsActivity.class));
        return true;
    }
}
