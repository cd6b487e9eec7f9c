// Stand-in for the ad SDK (an ad service): no network call, no real ads.
// The app-open ad.
package t3;

import android.app.Activity;
import android.content.Context;

import ads.AdRequestSpec;

import adload.AdLoads;
import adload.LoadCallback;

import androidx.fragment.app.s_2;

public final class a_2 {
    public s_2 callback;

    public static void b(Context context, String adUnitId, AdRequestSpec request, LoadCallback callback) {
        AdLoads.answer(adUnitId, callback, new a_2());
    }

    public void c(s_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        callback.g();
        callback.e();
    }
}
