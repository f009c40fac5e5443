// Stand-in for the partner mall SDK's rebate screen: the mall service can't be had here, so it shows no data.
package com.shop.kt.ui.rebate;

import android.app.Activity;

public class RebateActivity extends Activity {

    public void refreshData() {
    }
}
