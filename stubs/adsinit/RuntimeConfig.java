// Stand-in for the ads service's runtime flag values.
package adsinit;

import com.google.android.gms.internal.ads.AdsFlag;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RuntimeConfig {
    public static final RuntimeConfig instance = new RuntimeConfig();
    public final Map<AdsFlag, Boolean> flags = new ConcurrentHashMap<>();
}
