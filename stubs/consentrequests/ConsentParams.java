// Stand-in for the consent service's request parameters and their builder.
package consentrequests;

public final class ConsentParams {
    /** Whether the user is tagged as under the age of consent. */
    public boolean underAgeOfConsent;

    public ConsentParams(int kind) {
    }

    public ConsentParams(ConsentParams builder) {
        this.underAgeOfConsent = builder.underAgeOfConsent;
    }
}
