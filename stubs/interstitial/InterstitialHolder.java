// Stand-in for the ads service's interstitial ad: a load is delivered on the main thread after the
// caller returns; showing it only logs.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ads.AdRequestHolder;

public final class InterstitialHolder {
    private final String adUnitId;
    public boolean shown;

    private InterstitialHolder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequestHolder request, LoadCallback callback) {
        // Never calls onAdFailedToLoad, unlike the real service, which reports a load that fails
        // through that callback.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialHolder(adUnitId)));
    }

    public void show(Activity activity) {
        this.shown = true;
        Log.i("Ads", "Interstitial " + this.adUnitId + " shown");
    }

    public interface LoadCallback {
        void onAdLoaded(InterstitialHolder ad);

        void onAdFailedToLoad(String error);
    }
}
