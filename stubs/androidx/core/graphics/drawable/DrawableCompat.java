// Stand-in for androidx.core (not served here): the drawable tinting that ButterKnife's runtime calls.
package androidx.core.graphics.drawable;

import android.graphics.drawable.Drawable;

public class DrawableCompat {
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }
}
