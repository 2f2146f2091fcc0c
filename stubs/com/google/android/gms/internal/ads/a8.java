// Stand-in for the ads service's flag loader.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsinit.RuntimeConfig;

public final class a8 {
    /** Whether initialization may leave the calling thread. */
    public static final X7 ja = new X7(true);

    /** Loads the runtime flags; the stand-in has only their defaults. */
    public static void a(Context context) {
        RuntimeConfig.instance.flags.putIfAbsent(ja, ja.t());
    }
}
