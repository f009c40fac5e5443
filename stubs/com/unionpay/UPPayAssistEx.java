// Stand-in for the UnionPay SDK: its pay plugin is not on this device, so a payment can't start
// (the SDK's PLUGIN_NOT_FOUND) and nothing is ever paid.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {

    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
