/*
 * Opens the address in the more_apps_link string resource with an ACTION_VIEW intent when its menu
 * item is clicked. The system picks the app that handles it, and returning true marks the click as
 * handled.
 */
package ui;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.sylavo.apps.ahlulbait.R;
import com.sylavo.apps.ahlulbait.activities.MainActivity;

public final class MoreAppsClickListener implements MenuItem.OnMenuItemClickListener {
    public final MainActivity activity;

    public MoreAppsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(this.activity.getString(R.string.more_apps_link)));
        this.activity.startActivity(intent);
        return true;
    }
}
