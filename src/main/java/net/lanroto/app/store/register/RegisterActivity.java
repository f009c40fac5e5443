package net.lanroto.app.store.register;

import android.app.Activity;

/**
 * 注册
 * (a screen that the first commit opens but does not hold: only the class, which shows an empty page)
 */
public class RegisterActivity extends Activity {
}
