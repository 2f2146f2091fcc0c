/*
 * Robolectric tests of the full-screen moving-pattern screen, launched with the extras the Start
 * button sets. They cover the chosen drawable and hidden action bar, the looping eight-leg motion,
 * and the window brightness override while resumed. They also cover the back key, which shows a
 * loaded interstitial and then finishes. Choreographer frames are paused, so animation time moves
 * only when a test moves the clock.
 */
package jp.bellelix.mousemover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class MoverActivityTest {
    @Before
    public void framesFollowTheClock() {
        // The motion loops for ever, so frames must not advance the clock by themselves.
        ShadowChoreographer.setPaused(true);
    }

    /** The intent that the settings screen's Start button builds, with non-default values. */
    private static Intent intent(boolean useSystemBrightness) {
        // The explicit component name lets the intent start MoverActivity without an activity
        // context.
        return new Intent(Intent.ACTION_MAIN).setClassName("jp.bellelix.mousemover", MoverActivity.class.getName())
                .putExtra("SPEED", 2).putExtra("USE_SYSTEM_BRIGHTNESS_SETTING", useSystemBrightness)
                .putExtra("BRIGHTNESS", 30).putExtra("PATTERN", R.drawable.plain_pattern_mousemover);
    }

    private static ActivityController<MoverActivity> launch(boolean useSystemBrightness) {
        return Robolectric.buildActivity(MoverActivity.class, intent(useSystemBrightness)).setup();
    }

    private static ImageView image(MoverActivity activity) {
        return activity.findViewById(R.id.moverImageView);
    }

    @Test
    public void showsChosenPatternWithoutActionBar() {
        MoverActivity activity = launch(true).get();
        // getCreatedFromResId tells which resource the drawable was inflated from, so the PATTERN
        // extra is checked end to end.
        assertEquals(R.drawable.plain_pattern_mousemover, shadowOf(image(activity).getDrawable()).getCreatedFromResId());
        assertFalse(activity.getActionBar().isShowing());
    }

    @Test
    public void motionLoops() {
        ImageView image = image(launch(true).get());
        AnimationSet set = (AnimationSet) image.getAnimation();
        assertEquals(8, set.getAnimations().size());
        for (Animation leg : set.getAnimations()) {
            // Every leg uses the duration table entry picked by the SPEED extra, here index 2.
            assertEquals(MoverActivity.SPEED_DURATIONS_MS[2], leg.getDuration());
        }
        Transformation transformation = new Transformation();
        long now = AnimationUtils.currentAnimationTimeMillis();
        // The first call fixes the set's start time at now, since it was still pending.
        set.getTransformation(now, transformation);
        long cycle = 8L * MoverActivity.SPEED_DURATIONS_MS[2];
        // At now plus eight legs the set has run its whole length, so it ends and its listener
        // restarts it.
        set.getTransformation(now + cycle, transformation);
        // The listener started the set again on the image once it ended: the next frame runs it anew.
        assertSame(set, image.getAnimation());
        // The restart reset the start time, so this call begins a fresh cycle instead of leaving
        // the set ended.
        set.getTransformation(now + cycle + 1, transformation);
        assertFalse(set.hasEnded());
    }

    @Test
    public void brightnessHeldOnlyWhileVisible() {
        ActivityController<MoverActivity> own = launch(false);
        // BRIGHTNESS 30 becomes a window brightness of 0.3 when the system setting is not used.
        assertEquals(0.3f, own.get().getWindow().getAttributes().screenBrightness, 0.001f);
        own.pause();
        // Pausing restores -1, the platform value for no override.
        assertEquals(-1f, own.get().getWindow().getAttributes().screenBrightness, 0.001f);
        // With the system setting chosen, no override is set even while resumed.
        assertEquals(-1f, launch(true).get().getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void backShowsLoadedInterstitialAndFinishes() {
        // With create only, no interstitial has arrived yet.
        MoverActivity early = Robolectric.buildActivity(MoverActivity.class, intent(true)).create().get();
        assertNull(early.interstitialAd);
        // Back still reports the key as handled and finishes when there is no ad to show.
        assertTrue(early.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(early.isFinishing());

        MoverActivity activity = launch(true).get();
        // Frames run only as the clock moves, and the load is queued behind the first one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The stub's show only sets this flag, so the flag is how the test sees the ad was shown.
        assertTrue(activity.interstitialAd.shown);
        assertTrue(activity.isFinishing());
    }
}
