package com.pellatra.core.common.user;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 个人资料
 * (a screen that the first commit opens but does not hold: only the class, which shows an empty page)
 */
@Route(path = "/CoreComment/userInfo")
public class UserInfoActivity extends Activity {
}
