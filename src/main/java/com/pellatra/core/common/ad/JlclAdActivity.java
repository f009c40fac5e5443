package com.pellatra.core.common.ad;

import android.app.Activity;

/**
 * 刷视频广告
 * (a screen that the first commit opens but does not hold: only the class, which shows an empty page)
 */
public class JlclAdActivity extends Activity {
}
