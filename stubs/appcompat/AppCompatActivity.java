// Stand-in for AndroidX AppCompat's AppCompatActivity (not served here): a plain Activity whose
// support action bar wraps the window's own action bar.
package appcompat;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    private ActionBar supportActionBar;

    /**
     * The window's action bar, wrapped once; null when the theme has none.
     */
    public ActionBar getSupportActionBar() {
        if (this.supportActionBar == null && getActionBar() != null) {
            this.supportActionBar = new ActionBar(getActionBar());
        }
        return this.supportActionBar;
    }
}
