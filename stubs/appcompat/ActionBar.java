// Stand-in for AndroidX AppCompat's ActionBar (not served here): wraps the window's real action bar.
package appcompat;

public class ActionBar {
    /** Set by the caller once it has hidden the bar. */
    public boolean hidden;
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setVisible(boolean visible) {
        if (visible) {
            this.bar.show();
        } else {
            this.bar.hide();
        }
    }
}
