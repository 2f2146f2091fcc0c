// Stand-in for the ads service's source of adaptive banner sizes.
package adsizes;

public final class AdSizeSource {
}
