// Stand-in for the partner mall SDK's wallet screen: the mall service can't be had here, so it shows no data.
package com.shop.kt.ui.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class WalletActivity extends Activity {

    public static void start(Context context, boolean showBack, boolean fullScreen) {
        context.startActivity(new Intent(context, WalletActivity.class));
    }
}
