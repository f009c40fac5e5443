package com.pellatra.core.common.favorite;

import android.app.Activity;

/**
 * 我的收藏
 * (a screen that the first commit opens but does not hold: only the class, which shows an empty page)
 */
public class FavoriteActivity extends Activity {
}
