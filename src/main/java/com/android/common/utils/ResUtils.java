/*
 * Reads resources by id through the static context set by UIUtils.init, so init must run before
 * any call here. The null theme arguments mean the lookups are not resolved against any activity
 * theme.
 */
package com.android.common.utils;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * The app's resources, read through the application context.
 */
public class ResUtils {

    public static String string(@StringRes int id) {
        return UIUtils.getContext().getString(id);
    }

    public static int color(@ColorRes int id) {
        return UIUtils.getContext().getResources().getColor(id, null);
    }

    public static ColorStateList colorList(@ColorRes int id) {
        return UIUtils.getContext().getResources().getColorStateList(id, null);
    }

    /**
     * dimen returns exact pixels as a float; dimenPx rounds and dimenOffsetPx truncates, e.g. 10.6
     * px gives 11 and 10.
     */
    public static float dimen(@DimenRes int id) {
        return UIUtils.getContext().getResources().getDimension(id);
    }

    public static int dimenPx(@DimenRes int id) {
        return UIUtils.getContext().getResources().getDimensionPixelSize(id);
    }

    public static int dimenOffsetPx(@DimenRes int id) {
        return UIUtils.getContext().getResources().getDimensionPixelOffset(id);
    }

    public static Drawable drawable(@DrawableRes int id) {
        return UIUtils.getContext().getResources().getDrawable(id, null);
    }

    /**
     * The drawable with its bounds set to its own size, ready for setCompoundDrawables.
     */
    public static Drawable drawableBounds(@DrawableRes int id) {
        Drawable drawable = drawable(id);
        // getMinimumWidth and getMinimumHeight return the intrinsic size, or 0 when there is none,
        // so a plain colour drawable gets empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    public static Bitmap resBitmap(@DrawableRes int id) {
        // decodeResource returns null for a resource that is not a bitmap, such as a vector
        // drawable.
        return BitmapFactory.decodeResource(UIUtils.getContext().getResources(), id);
    }
}
