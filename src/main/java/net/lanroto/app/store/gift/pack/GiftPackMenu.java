/*
 * Holds one gift pack menu entry: a drawable resource, a string resource title, a description text
 * and the activity class it opens, all set once by the constructor.
 */
package net.lanroto.app.store.gift.pack;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class GiftPackMenu {
    @DrawableRes
    public int drawable;

    @StringRes
    public int title;

    public String desc;

    public Class<?> activity;

    public GiftPackMenu(
            @DrawableRes int drawable,
            @StringRes int title,
            String desc,
            Class<?> activity
    ){
        this.drawable = drawable;
        this.title = title;
        this.desc = desc;
        this.activity = activity;
    }
}
