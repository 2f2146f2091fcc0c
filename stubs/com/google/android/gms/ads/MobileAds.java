// Stand-in for the ads service's entry point.
package com.google.android.gms.ads;

import adsinit.MobileAdsManager;

public final class MobileAds {
    public static MobileAdsManager a() {
        return MobileAdsManager.getInstance();
    }
}
