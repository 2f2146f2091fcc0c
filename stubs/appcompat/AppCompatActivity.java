// Stand-in for AndroidX AppCompat's AppCompatActivity (not served here): a plain Activity whose
// support action bar wraps the window's own action bar.
package appcompat;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    private ActionBar supportActionBar;

    /** Null when the theme has no action bar. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        if (this.supportActionBar == null && bar != null) {
            this.supportActionBar = new ActionBar(bar);
        }
        return this.supportActionBar;
    }
}
