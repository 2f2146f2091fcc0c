// Stand-in for an ads service flag: a key with its default value.
package com.google.android.gms.internal.ads;

public final class X7 {
    private final boolean defaultValue;

    public X7(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Boolean t() {
        return this.defaultValue;
    }
}
