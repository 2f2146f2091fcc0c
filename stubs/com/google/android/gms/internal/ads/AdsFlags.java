// Stand-in for the ads service's flag loader.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsinit.RuntimeConfig;

public final class AdsFlags {
    /** Whether initialization may leave the calling thread. */
    public static final AdsFlag offThreadInit = new AdsFlag(true);

    /** Loads the runtime flags; the stand-in has only their defaults. */
    public static void load(Context context) {
        RuntimeConfig.instance.flags.putIfAbsent(offThreadInit, offThreadInit.get());
    }
}
