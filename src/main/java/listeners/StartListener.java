/*
 * Copies the settings screen's slider, checkbox and radio-group state into intent extras at click
 * time and launches the moving-pattern screen with them. The keys match those MoverActivityTest
 * builds its launch intent with.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import jp.bellelix.mousemover.MainActivity;
import jp.bellelix.mousemover.MoverActivity;
import jp.bellelix.mousemover.R;

/**
 * Index 4: the Start button; starts MoverActivity with the settings chosen on the screen.
 */
public final class StartListener implements View.OnClickListener {
    public final MainActivity activity;

    public StartListener(MainActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Intent intent = new Intent(activity, MoverActivity.class);
        intent.putExtra("SPEED", activity.speedSeekBar.getProgress());
        intent.putExtra("USE_SYSTEM_BRIGHTNESS_SETTING", activity.useSystemBrightness.isChecked());
        // Brightness is sent even while the system-brightness box is checked and the slider is
        // disabled; the flag above tells the two cases apart.
        intent.putExtra("BRIGHTNESS", activity.brightnessSeekBar.getProgress());
        // Any checked id other than the plain button, including -1 when nothing is checked,
        // selects the checkered drawable.
        boolean plain = activity.patternGroup.getCheckedRadioButtonId() == R.id.patternPlain;
        intent.putExtra("PATTERN", plain ? R.drawable.plain_pattern_mousemover : R.drawable.checkered_pattern_mousemover);
        activity.startActivity(intent);
    }
}
