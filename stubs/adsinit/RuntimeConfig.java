// Stand-in for the ads service's runtime flag values.
package adsinit;

import com.google.android.gms.internal.ads.X7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RuntimeConfig {
    public static final RuntimeConfig instance = new RuntimeConfig();
    public final Map<X7, Boolean> flags = new ConcurrentHashMap<>();
}
