// Stand-in for the ads service's init listener: marks the manager initialized.
package adsinit;

public final class InitListener implements Runnable {
    private final MobileAdsManager manager;

    public InitListener(MobileAdsManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void run() {
        synchronized (this.manager.lock) {
            this.manager.started = false;
            this.manager.initialized = true;
        }
    }
}
