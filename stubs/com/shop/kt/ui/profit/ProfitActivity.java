// Stand-in for the partner mall SDK's profit screen: the mall service can't be had here, so it shows no data.
package com.shop.kt.ui.profit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ProfitActivity extends Activity {

    public static void start(Context context, boolean showBack) {
        context.startActivity(new Intent(context, ProfitActivity.class));
    }
}
