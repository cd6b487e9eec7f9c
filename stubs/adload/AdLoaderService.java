// Stand-in for the ad SDK (an ad service): no network call, no real ads.
// The native loader's service: keeps the listener and loads the ads.
package adload;

import android.os.RemoteException;

import ads.NativeAd;
import ads.NativeAdOptions;

public final class AdLoaderService {
    public final String adUnitId;
    public NativeAdListenerWrapper listener;
    public AdListenerWrapper adListener;
    public NativeAdOptions options;

    public AdLoaderService(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        this.listener = listener;
    }

    public void setAdListener(AdListenerWrapper adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public void setNativeAdOptions(NativeAdOptions options) throws RemoteException {
        this.options = options;
    }

    /** Delivers count native ads, one by one, to the listener. */
    public void loadAds(Request request, int count) throws RemoteException {
        for (int i = 1; i <= count; i++) {
            AdLoads.answer(adUnitId, listener.listener, new NativeAd("Native ad " + i));
        }
    }
}
