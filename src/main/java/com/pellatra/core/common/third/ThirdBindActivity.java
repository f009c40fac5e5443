package com.pellatra.core.common.third;

import android.app.Activity;

/**
 * 第三方账号绑定
 * (a screen that the first commit opens but does not hold: only the class, which shows an empty page)
 */
public class ThirdBindActivity extends Activity {
}
