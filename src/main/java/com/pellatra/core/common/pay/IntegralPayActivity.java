package com.pellatra.core.common.pay;

import android.app.Activity;

/**
 * 积分支付
 * (a screen that the first commit opens but does not hold: only the class, which shows an empty page)
 */
public class IntegralPayActivity extends Activity {
}
