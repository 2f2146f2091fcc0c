/*
 * Robolectric tests of the settings screen. They cover default control states and labels, the
 * slider and checkbox listeners, the intent built by Start, and the privacy-policy menu item. They
 * also cover the consent update, banner sizing and the banner lifecycle. The consent and ads
 * managers are process-wide singletons in the stubs, so each test clears them first. The consent
 * update is posted to the main looper, so some tests build the activity with create only and then
 * idle the looper themselves.
 */
package jp.bellelix.mousemover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioButton;

import ads.AdView;
import adsinit.MobileAdsManager;
import consent.ConsentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void newProcess() {
        // Each test starts as a fresh process would: no consent answer yet, ads not started.
        ConsentManager.instance = null;
        // Without this reset, a consent answer left by an earlier test would let ads start at
        // once.
        MobileAdsManager.instance = null;
    }

    private static MainActivity start() {
        // Tests that read the banner right after this call rely on the queued consent update
        // having run during setup.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static ViewGroup ads(MainActivity activity) {
        return activity.findViewById(R.id.adsLayout);
    }

    @Test
    public void launchShowsSettings() {
        MainActivity activity = start();
        // Defaults are speed 4 and brightness 50 with the system-brightness box checked, which is
        // why the brightness slider starts disabled.
        assertEquals("Speed: 4", activity.speedLabel.getText().toString());
        assertEquals("Brightness: 50%", activity.brightnessLabel.getText().toString());
        assertTrue(activity.useSystemBrightness.isChecked());
        assertFalse(activity.brightnessSeekBar.isEnabled());
        assertEquals(2, activity.patternGroup.getChildCount());
        assertTrue(((RadioButton) activity.patternGroup.getChildAt(0)).isChecked());
        RoboMenu menu = new RoboMenu(activity);
        // The menu is inflated into a RoboMenu by hand because the test calls onCreateOptionsMenu
        // directly.
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Privacy policy", menu.findItem(R.id.action_show_privacy_policy).getTitle());
    }

    @Test
    public void slidersShowTheirValues() {
        MainActivity activity = start();
        // setProgress fires the SeekListener callbacks, so the labels update without any touch.
        activity.speedSeekBar.setProgress(7);
        activity.brightnessSeekBar.setProgress(80);
        assertEquals("Speed: 7", activity.speedLabel.getText().toString());
        assertEquals("Brightness: 80%", activity.brightnessLabel.getText().toString());
    }

    @Test
    public void systemBrightnessCheckboxTogglesSlider() {
        MainActivity activity = start();
        // The box starts checked, and setChecked notifies only on a change, so unchecking comes
        // first.
        activity.useSystemBrightness.setChecked(false);
        assertTrue(activity.brightnessSeekBar.isEnabled());
        activity.useSystemBrightness.setChecked(true);
        assertFalse(activity.brightnessSeekBar.isEnabled());
    }

    @Test
    public void startPassesChosenSettings() {
        MainActivity activity = start();
        activity.speedSeekBar.setProgress(2);
        activity.useSystemBrightness.setChecked(false);
        activity.brightnessSeekBar.setProgress(30);
        activity.patternGroup.check(R.id.patternPlain);
        activity.findViewById(R.id.startBtn).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoverActivity.class.getName(), intent.getComponent().getClassName());
        // The fallbacks of -1 and true make a missing extra fail the assertion instead of passing
        // by chance.
        assertEquals(2, intent.getIntExtra("SPEED", -1));
        assertFalse(intent.getBooleanExtra("USE_SYSTEM_BRIGHTNESS_SETTING", true));
        assertEquals(30, intent.getIntExtra("BRIGHTNESS", -1));
        assertEquals(R.drawable.plain_pattern_mousemover, intent.getIntExtra("PATTERN", -1));
    }

    @Test
    public void privacyPolicyOpensPage() {
        MainActivity activity = start();
        // clickMenuItem returns whether the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_show_privacy_policy));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("http://privacy.example/mousemover/privacypolicy.html"), intent.getData());
    }

    @Test
    public void consentUpdateStartsAdsOnce() {
        // With create only, the posted consent update is still queued, so there is no banner yet;
        // idling the looper runs it, and its success callback adds one banner.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).create().get();
        assertEquals(0, ads(first).getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ads(first).getChildCount());
        // A later start in the same process already may request ads; the update's callback adds none.
        MainActivity second = start();
        assertEquals(1, ads(second).getChildCount());
    }

    @Test
    public void failedConsentUpdateIsLoggedWithoutAds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        // Finishing before the queued update runs makes the stub request see a finishing activity
        // and take the failure path, so no banner is added.
        activity.finish();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ads(activity).getChildCount());
        // The failure callback logs a warning under the MainActivity tag whose message starts with
        // this text.
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> log.msg.contains("Consent info update failed")));
    }

    @Test
    public void bannerSizedByScreenAndFollowsLifecycle() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The banner is the layout's first child, added during setup through the consent path.
        AdView adView = (AdView) ads(activity).getChildAt(0);
        assertEquals("banner-unit", adView.adUnitId);
        // The default screen is 320x470 dp at density 1: the narrow band gives 50 dp.
        assertEquals(320, adView.adSize.width);
        assertEquals(50, adView.adSize.height);
        // The container height is in pixels; at density 1 it equals the 50 dp banner height.
        assertEquals(50, ads(activity).getLayoutParams().height);
        // Each lifecycle step is passed on to the banner: pause, then resume, then destroy.
        controller.pause();
        assertTrue(adView.paused);
        controller.resume();
        assertFalse(adView.paused);
        controller.pause().destroy();
        assertTrue(adView.destroyed);
    }

    @Test
    @Config(qualifiers = "w700dp-h1000dp-xhdpi")
    public void bannerOnWideScreenScalesWithWidth() {
        MainActivity activity = start();
        AdView adView = (AdView) ads(activity).getChildAt(0);
        // 700 dp is in the widest band: round(700 / 728 * 90) = 87 dp, 174 px at density 2.
        assertEquals(87, adView.adSize.height);
        assertEquals(174, ads(activity).getLayoutParams().height);
    }
}
