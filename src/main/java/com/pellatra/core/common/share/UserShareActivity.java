package com.pellatra.core.common.share;

import android.app.Activity;

/**
 * 分享
 * (a screen that the first commit opens but does not hold: only the class, which shows an empty page)
 */
public class UserShareActivity extends Activity {
}
