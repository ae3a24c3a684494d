// Stand-in for the support library's android.support.v4.content.ContextCompat (not served by the
// registries here); on API 21+ the platform call does the work.
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {

    public static final Drawable getDrawable(Context context, int id) {
        // This always calls the API 21 method; the support library falls back on older levels.
        return context.getDrawable(id);
    }
}
