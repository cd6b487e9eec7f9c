// Stand-in for the ad SDK (an ad service): no network call, no real ads.
package adload;

import android.app.Activity;
import android.content.Context;

import ads.AdRequestSpec;

import androidx.fragment.app.s_2;

public final class InterstitialHandle {
    public s_2 callback;

    public static void load(Context context, String adUnitId, AdRequestSpec request, LoadCallback callback) {
        AdLoads.answer(adUnitId, callback, new InterstitialHandle());
    }

    public void setCallback(s_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        callback.g();
        callback.e();
    }
}
