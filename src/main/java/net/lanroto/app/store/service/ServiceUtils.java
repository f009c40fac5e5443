/*
 * Starts a service the way the running Android version requires: startForegroundService from O on,
 * startService before that.
 */
package net.lanroto.app.store.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * 服务启动
 */
public class ServiceUtils {

    /**
     * Android O 起后台启动的服务须为前台服务
     */
    public static void startForegroundService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
