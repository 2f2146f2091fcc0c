package handlers;

import interstitial.InterstitialHolder;

import jp.bellelix.mousemover.MoverActivity;

/**
 * Keeps the loaded interstitial in MoverActivity.interstitialAd, so the back key can show it.
 */
public final class InterstitialCallback implements InterstitialHolder.LoadCallback {
    public final MoverActivity activity;

    public InterstitialCallback(MoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialHolder ad) {
        // Replaces any ad loaded earlier, so the activity holds at most one.
        this.activity.interstitialAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        // After a failed load the field is null, and the back key must still finish;
        // MoverActivityTest checks that case.
        this.activity.interstitialAd = null;
    }
}
