package listeners;

import android.widget.CompoundButton;

import jp.bellelix.mousemover.MainActivity;

/**
 * Index 1: the system-brightness checkbox; the brightness slider is enabled only while it is unchecked.
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public CheckedListener(MainActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means the system setting governs brightness, so the slider stays disabled until
        // the box is unchecked.
        this.activity.brightnessSeekBar.setEnabled(!isChecked);
    }
}
