package android.customize.module.base;

import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One entry of a menu: its title and icon, the screen it opens and the extras it opens it with.
 */
public class MenuData {

    @StringRes
    public int title;
    @DrawableRes
    public int icon;
    public Class<?> activity;
    public Bundle param;

    public MenuData(@StringRes int title, @DrawableRes int icon, Class<?> activity) {
        this(title, icon, activity, null);
    }

    public MenuData(@StringRes int title, @DrawableRes int icon, Class<?> activity, Bundle param) {
        this.title = title;
        this.icon = icon;
        this.activity = activity;
        this.param = param;
    }
}
