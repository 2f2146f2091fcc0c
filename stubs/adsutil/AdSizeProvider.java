// Stand-in for the ads service's holder of the adaptive banner size source.
package adsutil;

import adsizes.AdSizeSource;

public final class AdSizeProvider {
    public static final AdSizeSource source = new AdSizeSource();
}
