// Stand-in for the consent service's consent information: whether ads may be requested, known after
// the first consent-info update of the process.
package consent;

public final class ConsentInformation {
    public final ConsentManager manager;
    public final Object lock = new Object();
    /** Set while an update is asked for. */
    public boolean updating;
    /** Set by an update that found consent not required. */
    public boolean consentNotRequired;

    ConsentInformation(ConsentManager manager) {
        this.manager = manager;
    }

    public boolean canRequestAds() {
        synchronized (this.lock) {
            return this.consentNotRequired;
        }
    }

    public interface OnUpdateSuccess {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnUpdateFailure {
        void onConsentInfoUpdateFailure(Exception error);
    }
}
