// Stand-in for the ads service's mediation adapter creator; the stand-in has no adapters.
package com.google.android.gms.internal.ads;

public final class AdapterCreator {
}
