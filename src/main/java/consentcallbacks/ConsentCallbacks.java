package consentcallbacks;

import android.util.Log;

import consent.ConsentInformation;

/**
 * Index 2: failure callback of the consent-info update; the error is only logged.
 */
public final class ConsentCallbacks implements ConsentInformation.OnUpdateFailure {
    public ConsentCallbacks(int which) {
    }

    @Override
    public final void onConsentInfoUpdateFailure(Exception error) {
        // MainActivityTest matches this tag and message text; passing the exception also logs its
        // stack trace.
        Log.w("MainActivity", "Consent info update failed: " + error.getMessage(), error);
    }
}
