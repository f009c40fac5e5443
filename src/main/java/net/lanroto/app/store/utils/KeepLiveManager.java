/*
 * Keeps the app alive while the screen is off. One shared static receiver opens a one-pixel
 * activity when the screen turns off and closes it when the screen turns on. Screen on and off
 * broadcasts reach only receivers registered at runtime, so registerBroadCast must run before any
 * events are expected. Unregister with the same context.
 */
package net.lanroto.app.store.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import net.lanroto.app.store.activity.OnePixelLiveActivity;

/**
 * 保活：锁屏时打开一像素页面，亮屏时关闭
 */
public class KeepLiveManager {

    private static final BroadcastReceiver SCREEN_RECEIVER = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                OnePixelLiveActivity.showOnePixelActivity();
            } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                OnePixelLiveActivity.destroyOnePixelActivity();
            }
        }
    };

    public static void registerBroadCast(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        context.registerReceiver(SCREEN_RECEIVER, filter);
    }

    public static void unRegisterBroadCast(Context context) {
        // Android throws IllegalArgumentException if the receiver is not registered with this
        // context.
        context.unregisterReceiver(SCREEN_RECEIVER);
    }
}
