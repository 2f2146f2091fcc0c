// Stand-in for the ads service's initialization flags: both off, so it starts on the calling thread.
package com.google.android.gms.internal.ads;

public final class InitFlags {
    public static final AdsFlag background = new AdsFlag(false);
    public static final AdsFlag secondary = new AdsFlag(false);
}
