package consentupdates;

import consent.ConsentInformation;

import jp.bellelix.mousemover.MainActivity;

/**
 * Success callback of the consent-info update: starts the ads once consent allows them.
 */
public final class ConsentUpdater implements ConsentInformation.OnUpdateSuccess {
    public final MainActivity activity;

    public ConsentUpdater(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // A successful update alone is not enough: ads start only when the consent information
        // allows requests.
        if (this.activity.consentInfo.canRequestAds()) {
            this.activity.initializeAds();
        }
    }
}
