package com.pellatra.core.common.wallet;

import android.app.Activity;

/**
 * 微购币
 * (a screen that the first commit opens but does not hold: only the class, which shows an empty page)
 */
public class WeGoodMoneyActivity extends Activity {
}
