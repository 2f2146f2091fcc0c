/*
 * Writes a slider's current progress into one of two labels on the settings screen. The index
 * given at construction chooses the label; touch-tracking events do nothing.
 */
package handlers;

import android.widget.SeekBar;

import jp.bellelix.mousemover.MainActivity;
import jp.bellelix.mousemover.R;

/**
 * Shows a slider's value in its label: index 0 is the speed slider, 1 the brightness slider.
 */
public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;
    public final int which;

    public SeekListener(MainActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Any index other than 0 updates the brightness label, not only 1. For example, progress
        // 80 on the brightness slider formats the brightness string with 80, which the tests read
        // as "Brightness: 80%".
        if (this.which == 0) {
            this.activity.speedLabel.setText(this.activity.getString(R.string.speed_label, progress));
        } else {
            this.activity.brightnessLabel.setText(this.activity.getString(R.string.brightness_label, progress));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
