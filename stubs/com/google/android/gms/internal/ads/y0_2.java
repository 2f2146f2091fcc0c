// Stand-in for the consent service's request parameters and their builder.
package com.google.android.gms.internal.ads;

public final class y0_2 {
    /** Whether the user is tagged as under the age of consent. */
    public boolean f;

    public y0_2(int kind) {
    }

    public y0_2(y0_2 builder) {
        this.f = builder.f;
    }
}
