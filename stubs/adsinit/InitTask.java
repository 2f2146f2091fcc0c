// Stand-in for the ads service's background init task.
package adsinit;

import android.content.Context;

public final class InitTask implements Runnable {
    private final MobileAdsManager manager;
    private final Context context;

    public InitTask(MobileAdsManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        this.manager.initializeOnCurrentThread(this.context);
    }
}
