// Stand-in for the partner mall SDK's order screen: the mall service can't be had here, so it shows no data.
package com.shop.kt.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class OrderActivity extends Activity {

    public static void start(Context context, boolean showBack, boolean fullScreen, int tab) {
        context.startActivity(new Intent(context, OrderActivity.class));
    }
}
