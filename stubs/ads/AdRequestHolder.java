// Stand-in for the ads service's ad request.
package ads;

import adrequests.AdRequestFactory;

public final class AdRequestHolder {
    public AdRequestHolder(AdRequestFactory builder) {
    }
}
