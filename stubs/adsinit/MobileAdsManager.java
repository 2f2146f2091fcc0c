// Stand-in for the ads service's process-wide manager: it sets up the service client and settings
// and marks the service initialized.
package adsinit;

import android.content.Context;

import ads.AdSettings;

public final class MobileAdsManager {
    /** The process's manager; null until the first getInstance. */
    public static MobileAdsManager instance;
    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean started;
    public boolean initialized;
    public AdsServiceClient service;
    public AdSettings settings;

    public static synchronized MobileAdsManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsManager();
        }
        return instance;
    }

    public void initSettings(Context context) {
        this.service = new AdsServiceClient();
        this.settings = new AdSettings();
    }

    public void initializeOnCurrentThread(Context context) {
        this.service.initialize();
    }
}
