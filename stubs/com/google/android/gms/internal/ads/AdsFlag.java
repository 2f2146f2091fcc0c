// Stand-in for an ads service flag: a key with its default value.
package com.google.android.gms.internal.ads;

public final class AdsFlag {
    private final boolean defaultValue;

    public AdsFlag(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Boolean get() {
        return this.defaultValue;
    }
}
