// Stand-in for the ads service's ad request builder.
package adrequests;

public final class AdRequestFactory {
    public AdRequestFactory(int kind) {
    }
}
