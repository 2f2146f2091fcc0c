// Stand-in for the consent service's queued consent-info update. Its answer is that consent is not
// required; an update for an activity that is already finishing fails.
package consentrequests;

import android.app.Activity;

import consent.ConsentInformation;
import consent.ConsentManager;

public final class ConsentRequest implements Runnable {
    private final ConsentManager manager;
    private final Activity activity;
    private final ConsentInformation.OnUpdateSuccess onSuccess;
    private final ConsentInformation.OnUpdateFailure onFailure;

    public ConsentRequest(ConsentManager manager, Activity activity, ConsentParams params,
            ConsentInformation.OnUpdateSuccess onSuccess, ConsentInformation.OnUpdateFailure onFailure,
            int kind, boolean retry) {
        this.manager = manager;
        this.activity = activity;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        ConsentInformation info = this.manager.consentInfoProvider.get();
        boolean failed = this.activity.isFinishing();
        synchronized (info.lock) {
            info.updating = false;
            info.consentNotRequired |= !failed;
        }
        if (failed) {
            this.onFailure.onConsentInfoUpdateFailure(new IllegalStateException("Activity is finishing"));
        } else {
            this.onSuccess.onConsentInfoUpdateSuccess();
        }
    }
}
