// Stand-in for the ads service's initialization flags: both off, so it starts on the calling thread.
package com.google.android.gms.internal.ads;

public final class x8 {
    public static final X7 a = new X7(false);
    public static final X7 b = new X7(false);
}
