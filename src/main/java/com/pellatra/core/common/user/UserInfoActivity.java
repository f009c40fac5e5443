package com.pellatra.core.common.user;

import android.app.Activity;

/**
 * 个人资料
 * (a screen that the first commit opens but does not hold: only the class, which shows an empty page)
 */
public class UserInfoActivity extends Activity {
}
