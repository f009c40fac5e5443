/*
 * Menu entry with a drawable and a string resource id, an optional description and an optional
 * activity class to open. Constructors that leave out desc or activity leave those fields null.
 */
package net.lanroto.app.store.bean;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class LocalMenu {

    public int drawable;

    public int title;

    public String desc;

    public Class<?> activity;

    public LocalMenu(@DrawableRes int drawable, @StringRes int title) {
        this.drawable = drawable;
        this.title = title;
    }

    public LocalMenu(@DrawableRes int drawable, @StringRes int title, Class<?> activity) {
        this.drawable = drawable;
        this.title = title;
        this.activity = activity;
    }

    public LocalMenu(@DrawableRes int drawable, @StringRes int title, String desc, Class<?> activity) {
        this.drawable = drawable;
        this.title = title;
        this.desc = desc;
        this.activity = activity;
    }
}
