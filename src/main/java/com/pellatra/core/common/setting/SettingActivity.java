package com.pellatra.core.common.setting;

import android.app.Activity;

/**
 * 设置
 * (a screen that the first commit opens but does not hold: only the class, which shows an empty page)
 */
public class SettingActivity extends Activity {
}
