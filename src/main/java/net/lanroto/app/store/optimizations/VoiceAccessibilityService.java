/*
 * Shows a toast when the accessibility service connects and then opens MainActivity, and shows
 * another toast when it is unbound; accessibility events and interrupts are ignored.
 */
package net.lanroto.app.store.optimizations;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

import com.android.common.utils.toast.ToastUtils;

import net.lanroto.app.store.main.MainActivity;

public class VoiceAccessibilityService extends AccessibilityService {

    @Override
    public void onServiceConnected() {
        ToastUtils.showToast(getApplicationContext(), "无障碍服务开启");
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // The activity is started from a service context, not from an activity, so Android
        // requires the new-task flag here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        ToastUtils.showToast(getApplicationContext(), "无障碍服务关闭");
        return super.onUnbind(intent);
    }


    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {

    }

    @Override
    public void onInterrupt() {

    }

}
