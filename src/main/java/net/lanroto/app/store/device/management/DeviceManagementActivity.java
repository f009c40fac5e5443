package net.lanroto.app.store.device.management;

import android.app.Activity;

/**
 * 设备管理
 * (a screen that the first commit opens but does not hold: only the class, which shows an empty page)
 */
public class DeviceManagementActivity extends Activity {
}
