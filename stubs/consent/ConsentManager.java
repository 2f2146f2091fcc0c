// Stand-in for the consent service's manager: one per process, holding the consent information and
// running queued requests on the main thread.
package consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ConsentManager {
    /** The process's manager; null until the first getInstance. */
    public static ConsentManager instance;
    public final ConsentInfoProvider consentInfoProvider = new ConsentInfoProvider(this);
    public final Executor executor = new Handler(Looper.getMainLooper())::post;

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }
}
