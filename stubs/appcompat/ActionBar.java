// Stand-in for AndroidX AppCompat's ActionBar (not served here): wraps the window's real action bar.
package appcompat;

public class ActionBar {
    /** Set by the caller once it has applied its visibility choice. */
    public boolean v;
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Shows or hides the action bar. */
    public void C0(boolean show) {
        if (show) {
            this.bar.show();
        } else {
            this.bar.hide();
        }
    }
}
