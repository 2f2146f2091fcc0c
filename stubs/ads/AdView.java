// Stand-in for the ads service's banner view: once a request is loaded it shows a plain grey box of
// the size of its container in place of an ad.
package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public final class AdView extends View {
    public String adUnitId;
    public AdSize adSize;
    public boolean paused;
    public boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequestHolder request) {
        setBackgroundColor(Color.LTGRAY);
    }

    public void resume() {
        this.paused = false;
    }

    public void pause() {
        this.paused = true;
    }

    public void destroy() {
        this.destroyed = true;
        setBackground(null);
    }
}
