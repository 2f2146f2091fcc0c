/*
 * Full-screen mover: reads speed, brightness and pattern from the starting intent, hides the
 * action bar and begins loading an interstitial. Each resume builds a fresh eight-step translate
 * animation of the pattern image, with the step length taken from the speed table, and, unless
 * system brightness is requested, overrides window brightness until the next pause. Back shows the
 * interstitial, if one is set, then finishes.
 */
package jp.bellelix.mousemover;

import ads.AdRequestHolder;

import interstitial.InterstitialHolder;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import appcompat.ActionBar;
import appcompat.AppCompatActivity;

import handlers.InterstitialCallback;
import handlers.LoopAnimationListener;

import drawables.PatternLoader;

import adrequests.AdRequestFactory;

public class MoverActivity extends AppCompatActivity {
    public InterstitialHolder interstitialAd = null;
    /**
     * Indexed directly by speed, so speed must be 0 to 8.
     */
    public static final int[] SPEED_DURATIONS_MS = {15000, 10000, 7500, 6000, 5000, 4285, 3750, 3333, 3000};
    public int speed;
    public boolean useSystemBrightness = false;
    public int brightness;
    public float savedBrightness = 0.0f;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mover);
        Intent intent = getIntent();
        // The default 4 gives 5000 ms per step, so one pass of eight steps takes 40 seconds.
        this.speed = intent.getIntExtra("SPEED", 4);
        // Defaults to true, so an intent without this extra leaves window brightness untouched.
        this.useSystemBrightness = intent.getBooleanExtra("USE_SYSTEM_BRIGHTNESS_SETTING", true);
        this.brightness = intent.getIntExtra("BRIGHTNESS", 50);
        ((ImageView) findViewById(R.id.moverImageView)).setImageDrawable(PatternLoader.load(this, intent.getIntExtra("PATTERN", R.drawable.checkered_pattern_mousemover)));
        ActionBar supportActionBar = getSupportActionBar();
        // Checking hidden first makes the hide run only once.
        if (supportActionBar != null && !supportActionBar.hidden) {
            supportActionBar.hidden = true;
            supportActionBar.setVisible(false);
        }
        Log.d("MoverActivity", "loadInterstitialAd");
        InterstitialHolder.load(this, getString(R.string.ads_unit_id_interstitial), new AdRequestHolder(new AdRequestFactory(7)), new InterstitialCallback(this));
    }

    @Override
    public final void onResume() {
        ImageView imageView = (ImageView) findViewById(R.id.moverImageView);
        AnimationSet animationSet = new AnimationSet(true);
        int duration = SPEED_DURATIONS_MS[this.speed];
        long f = duration;
        // Type 1 is relative to the view itself, so 0.5 is half the image's own width or height;
        // this first step moves both axes from 0 to -0.5 over f ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, -0.5f, 1, 0.0f, 1, -0.5f);
        translateAnimation.setDuration(f);
        animationSet.addAnimation(translateAnimation);
        TranslateAnimation translateAnimation2 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, 0.5f);
        translateAnimation2.setStartOffset(f);
        translateAnimation2.setDuration(f);
        animationSet.addAnimation(translateAnimation2);
        TranslateAnimation translateAnimation3 = new TranslateAnimation(1, 0.0f, 1, 0.5f, 1, 0.0f, 1, -0.5f);
        // Offsets are f*k in long arithmetic, so step k runs from k*f to (k+1)*f; at speed 4 step
        // 3 runs from 15000 to 20000 ms.
        translateAnimation3.setStartOffset(f * 2L);
        translateAnimation3.setDuration(f);
        animationSet.addAnimation(translateAnimation3);
        TranslateAnimation translateAnimation4 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, 0.5f);
        translateAnimation4.setStartOffset(f * 3L);
        translateAnimation4.setDuration(f);
        animationSet.addAnimation(translateAnimation4);
        TranslateAnimation translateAnimation5 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -0.5f);
        translateAnimation5.setStartOffset(f * 4L);
        translateAnimation5.setDuration(f);
        animationSet.addAnimation(translateAnimation5);
        TranslateAnimation translateAnimation6 = new TranslateAnimation(1, 0.0f, 1, -0.5f, 1, 0.0f, 1, 0.5f);
        translateAnimation6.setStartOffset(f * 5L);
        translateAnimation6.setDuration(f);
        animationSet.addAnimation(translateAnimation6);
        TranslateAnimation translateAnimation7 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -0.5f);
        translateAnimation7.setStartOffset(f * 6L);
        translateAnimation7.setDuration(f);
        animationSet.addAnimation(translateAnimation7);
        TranslateAnimation translateAnimation8 = new TranslateAnimation(1, 0.0f, 1, 0.5f, 1, 0.0f, 1, 0.5f);
        translateAnimation8.setStartOffset(f * 7L);
        translateAnimation8.setDuration(f);
        animationSet.addAnimation(translateAnimation8);
        // The set was built to share its interpolator, so this linear one applies to every step
        // and keeps the speed constant.
        animationSet.setInterpolator(new LinearInterpolator());
        // The listener receives both the image view and the set it drives.
        animationSet.setAnimationListener(new LoopAnimationListener(imageView, animationSet));
        imageView.setAnimation(animationSet);
        if (!this.useSystemBrightness) {
            // A brightness of 50 gives 0.5 for the window.
            float screenBrightness = this.brightness / 100.0f;
            Log.d("MoverActivity", "screenBrightness = " + screenBrightness);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // The current value is saved before the override so onPause can put it back.
            this.savedBrightness = attributes.screenBrightness;
            attributes.screenBrightness = screenBrightness;
            getWindow().setAttributes(attributes);
        }
        super.onResume();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is handled; any other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            InterstitialHolder interstitialHolder = this.interstitialAd;
            if (interstitialHolder != null) {
                interstitialHolder.show(this);
            }
            // Finishes whether or not an interstitial was shown.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        // Restores brightness only under the same condition that overrode it in onResume.
        if (!this.useSystemBrightness) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.screenBrightness = this.savedBrightness;
            getWindow().setAttributes(attributes);
        }
        super.onPause();
    }
}
