// Stand-in for the consent service's consent information: whether ads may be requested, known after
// the first consent-info update of the process.
package consent;

public final class ConsentInformation {
    public final ConsentManager b;
    public final Object c = new Object();
    /** Set while an update is asked for. */
    public boolean d;
    /** Set by an update that found consent not required. */
    public boolean consentNotRequired;

    ConsentInformation(ConsentManager manager) {
        this.b = manager;
    }

    public boolean canRequestAds() {
        synchronized (this.c) {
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
