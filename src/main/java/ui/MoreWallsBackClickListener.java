/*
 * Finishes the MoreWallsActivity given to the constructor when the clicked view is tapped, closing
 * that screen; the activity is kept in a final field.
 */
package ui;

import android.view.View;

import com.sylavo.apps.ahlulbait.activities.MoreWallsActivity;

public final class MoreWallsBackClickListener implements View.OnClickListener {
    public final MoreWallsActivity activity;

    public MoreWallsBackClickListener(MoreWallsActivity moreWallsActivity) {
        this.activity = moreWallsActivity;
    }

    @Override
    public final void onClick(View view) {
        MoreWallsActivity moreWallsActivity = this.activity;
        moreWallsActivity.finish();
    }
}
