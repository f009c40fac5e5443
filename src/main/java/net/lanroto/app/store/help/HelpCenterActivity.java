package net.lanroto.app.store.help;

import android.app.Activity;

/**
 * 帮助中心
 * (a screen that the first commit opens but does not hold: only the class, which shows an empty page)
 */
public class HelpCenterActivity extends Activity {
}
