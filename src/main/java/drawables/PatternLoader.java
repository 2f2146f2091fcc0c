package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class PatternLoader {
    private PatternLoader() {
    }

    /**
     * Returns the pattern drawable with the given resource id.
     */
    public static Drawable load(Context context, int resId) {
        // Throws Resources.NotFoundException when resId names no drawable.
        return context.getDrawable(resId);
    }
}
