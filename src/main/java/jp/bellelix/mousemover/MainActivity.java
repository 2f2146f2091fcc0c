/*
 * Main screen: requests a consent update and, once ads may be requested, starts the ads runtime
 * and places an adaptive banner sized from the screen. It then looks up the speed, brightness and
 * pattern controls and hands this activity to the listeners of each control and the start button.
 * The banner view is resumed, paused and destroyed along with the activity.
 */
package jp.bellelix.mousemover;

import adsizes.AdSizeSource;

import consentrequests.ConsentParams;
import consentrequests.ConsentRequest;

import consentcallbacks.ConsentCallbacks;

import ads.AdRequestHolder;
import ads.AdSettings;
import ads.AdSize;
import ads.AdView;

import adsinit.AdsServiceClient;
import adsinit.InitListener;
import adsinit.InitTask;
import adsinit.MobileAdsManager;
import adsinit.RuntimeConfig;

import adsutil.AdSizeProvider;
import adsutil.AdsLog;
import adsutil.BackgroundExecutors;

import adrequests.AdRequestFactory;

import consentupdates.ConsentUpdater;
import listeners.CheckedListener;
import listeners.StartListener;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.InitFlags;

import appcompat.AppCompatActivity;

import handlers.SeekListener;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import consent.ConsentInformation;
import consent.ConsentManager;

public class MainActivity extends AppCompatActivity {
    public static final int NONE = 0;
    /**
     * Stays null until initializeAds has run, which is why every lifecycle method checks it.
     */
    public AdView adView;
    public ConsentInformation consentInfo;
    public TextView speedLabel = null;
    public SeekBar brightnessSeekBar = null;
    public TextView brightnessLabel = null;
    public CheckBox useSystemBrightness = null;
    public SeekBar speedSeekBar = null;
    public RadioGroup patternGroup = null;
    /**
     * Guards initializeAds so only its first call in this activity does any work, whichever caller
     * comes first.
     */
    public final AtomicBoolean adsInitStarted = new AtomicBoolean(false);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Request a consent info update; ads start only once they may be requested.
        ConsentParams paramsBuilder = new ConsentParams(5);
        // Requests are sent as not under the age of consent.
        paramsBuilder.underAgeOfConsent = false;
        ConsentParams params = new ConsentParams(paramsBuilder);
        ConsentInformation consentInformation = ConsentManager.getInstance(this).consentInfoProvider.get();
        this.consentInfo = consentInformation;
        ConsentUpdater onUpdated = new ConsentUpdater(this);
        ConsentCallbacks onFailed = new ConsentCallbacks(2);
        // The updating flag is set under the consent object's own lock before the request is
        // dispatched.
        synchronized (consentInformation.lock) {
            consentInformation.updating = true;
        }
        ConsentManager consentManager = consentInformation.manager;
        // The request runs on the manager's executor, so its result arrives later; the
        // canRequestAds check that follows sees only the state already stored, and initializeAds
        // is called here only when that state already allows ads.
        ConsentRequest request = new ConsentRequest(consentManager, this, params, onUpdated, onFailed, 4, false);
        ((Executor) consentManager.executor).execute(request);
        if (this.consentInfo.canRequestAds()) {
            initializeAds();
        }
        SeekBar seekBar = (SeekBar) findViewById(R.id.speedSeekBar);
        this.speedSeekBar = seekBar;
        this.speedLabel = (TextView) findViewById(R.id.speedLabel);
        this.useSystemBrightness = (CheckBox) findViewById(R.id.useSysBrightChk);
        this.brightnessSeekBar = (SeekBar) findViewById(R.id.brightnessSeekBar);
        this.brightnessLabel = (TextView) findViewById(R.id.brightnessLabel);
        this.patternGroup = (RadioGroup) findViewById(R.id.radioPattern);
        // Starts disabled; its listener is still attached below.
        this.brightnessSeekBar.setEnabled(false);
        findViewById(R.id.startBtn).setOnClickListener(new StartListener(this, 4));
        // The same SeekListener class serves both bars, told apart by its int argument.
        this.speedSeekBar.setOnSeekBarChangeListener(new SeekListener(this, 0));
        this.useSystemBrightness.setOnCheckedChangeListener(new CheckedListener(this, 1));
        this.brightnessSeekBar.setOnSeekBarChangeListener(new SeekListener(this, 1));
    }

    public final void initializeAds() {
        AtomicBoolean atomicBoolean = this.adsInitStarted;
        // getAndSet makes the check and the mark one atomic step, so two quick callers cannot both
        // pass.
        if (atomicBoolean.getAndSet(true)) {
            return;
        }
        MobileAdsManager manager = MobileAdsManager.getInstance();
        Object obj = manager.lock;
        boolean alreadyStarted;
        synchronized (obj) {
            // Check and set happen under the manager lock, so the runtime setup below runs at most
            // once per manager, even across activities; later callers skip straight to the banner.
            alreadyStarted = manager.started || manager.initialized;
            if (!alreadyStarted) {
                manager.started = true;
            }
        }
        if (!alreadyStarted) {
            synchronized (manager.settingsLock) {
                try {
                    manager.initSettings(this);
                    ((AdsServiceClient) manager.service).addInitListener(new InitListener(manager, 0));
                    ((AdsServiceClient) manager.service).setAdapterCreator(new AdapterCreator());
                    ((AdSettings) manager.settings).getClass();
                    ((AdSettings) manager.settings).getClass();
                } catch (RemoteException e) {
                    // A remote failure is only logged; flags still load and initialization still
                    // proceeds.
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
                AdsFlags.load(this);
                boolean backgroundInit = InitFlags.background.get();
                AdsFlag initFlag = AdsFlags.offThreadInit;
                // Background initialization needs both its flag and the runtime flag; otherwise
                // the secondary executor is tried, and failing both, setup runs on this thread.
                if (backgroundInit && RuntimeConfig.instance.flags.get(initFlag)) {
                    AdsLog.info("Initializing on bg thread");
                    BackgroundExecutors.primary.execute(new InitTask(manager, this, 0));
                } else if (InitFlags.secondary.get() && RuntimeConfig.instance.flags.get(initFlag)) {
                    BackgroundExecutors.secondary.execute(new InitTask(manager, this, 1));
                } else {
                    AdsLog.info("Initializing on calling thread");
                    manager.initializeOnCurrentThread(this);
                }
            }
        }
        MobileAds.a();
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.adsLayout);
        AdView adView = new AdView(this);
        this.adView = adView;
        adView.setAdUnitId(getString(R.string.ads_unit_id_banner));
        viewGroup.addView(this.adView);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Width in dp is truncated: 1080 px at density 3.0 gives 360 dp.
        int widthDp = (int) (widthPixels / density);
        AdSize defaultSize = AdSize.BANNER;
        AdSizeSource adSizeSource = AdSizeProvider.source;
        // Falls back to this activity's resources when no application context is available.
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        int screenHeightDp;
        DisplayMetrics screenMetrics;
        if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeightDp = Math.round(screenMetrics.heightPixels / screenMetrics.density);
        } else {
            // -1 marks missing display metrics and selects the invalid size below.
            screenHeightDp = -1;
        }
        // Adaptive banner: height scales with the width, capped at 15% of the screen height.
        AdSize adSizeFromMetrics;
        if (screenHeightDp == -1) {
            adSizeFromMetrics = AdSize.INVALID;
        } else {
            // For a 640 dp tall screen, 15% is 96, so the cap is 90.
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
            int height;
            // Wider screens use the proportions of wider standard banners; for 360 dp the last
            // branch gives round(360/320*50) = 56, kept between the floor of 50 and the cap, so
            // the size is 360x56.
            if (widthDp > 655) {
                height = Math.round((widthDp / 728.0F) * 90.0F);
            } else if (widthDp > 632) {
                height = 81;
            } else if (widthDp > 526) {
                height = Math.round((widthDp / 468.0F) * 60.0F);
            } else if (widthDp > 432) {
                height = 68;
            } else {
                height = Math.round((widthDp / 320.0F) * 50.0F);
            }
            adSizeFromMetrics = new AdSize(widthDp, Math.max(Math.min(height, maxHeight), 50));
        }
        adSizeFromMetrics.adaptive = true;
        int adWidth = adSizeFromMetrics.width;
        int adHeight = adSizeFromMetrics.height;
        Log.d("MainActivity", "adSize:" + adWidth + ", " + adHeight);
        this.adView.setAdSize(adSizeFromMetrics);
        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
        // Converts dp back to pixels for the container: 56 dp at density 3.0 is 168 px.
        layoutParams.height = (int) (adHeight * density);
        viewGroup.setLayoutParams(layoutParams);
        this.adView.loadAd(new AdRequestHolder(new AdRequestFactory(7)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Opens the privacy policy page in whatever app handles viewing that address.
        if (itemId == R.id.action_show_privacy_policy) {
            Uri uri = Uri.parse("http://privacy.example/mousemover/privacypolicy.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        AdView adView = this.adView;
        if (adView != null) {
            // The ad view is resumed before the superclass and paused before it in onPause.
            adView.resume();
        }
        super.onResume();
    }

    @Override
    public final void onPause() {
        AdView adView = this.adView;
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        AdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
