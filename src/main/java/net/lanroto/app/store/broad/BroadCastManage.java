/*
 * Sends broadcasts and registers receivers within the process through LocalBroadcastManager, for
 * login changes, phone-voice setting changes and web-socket data. Each action constant is only a
 * suffix. getRealAction puts the package name in front of it, so senders and receivers must both
 * go through it, or build the same string, for actions to match.
 */
package net.lanroto.app.store.broad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pellatra.core.common.websocket.SocketBaseRes;

public class BroadCastManage {
    /**
     * 登录后状态改变
     */
    public static final String LOGIN_CHANGE_ACTION = ".action.login.change";
    /**
     * 电话语音打开状态改变
     */
    public static final String PHONE_VOICE_OPEN_CHANGE_ACTION = ".action.phone.voice.change";

    public static final String ACTION_WEB_SOCKET_DATA = ".action.webSocketData";

    public LocalBroadcastManager manager;

    public Context context;

    public BroadCastManage(Context context) {
        this.context = context;
        manager = LocalBroadcastManager.getInstance(context);
    }

    /**
     * Example: package "a.b" with LOGIN_CHANGE_ACTION gives "a.b.action.login.change".
     */
    public static String getRealAction(Context context, String action) {
        return context.getPackageName() + action;
    }

    public void registerUserInfoChange(BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(getRealAction(context, LOGIN_CHANGE_ACTION));
        manager.registerReceiver(receiver, intentFilter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        // Any exception from unregistering is swallowed, so callers are never interrupted by a
        // failed unregister.
        try {
            manager.unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }

    public void sendLoginChangeBroadcast() {
        manager.sendBroadcast(new Intent(getRealAction(context, LOGIN_CHANGE_ACTION)));
    }

    public void sendPhoneVoiceChangeBroadcast() {
        manager.sendBroadcast(new Intent(getRealAction(context, PHONE_VOICE_OPEN_CHANGE_ACTION)));
    }

    /**
     * A null receiver is ignored. A non-null receiver gets all three actions, so its onReceive
     * must check the intent's action.
     */
    public void registerWebSocketReceiver(BroadcastReceiver receiver) {
        if (receiver != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(getRealAction(context, LOGIN_CHANGE_ACTION));
            intentFilter.addAction(getRealAction(context, PHONE_VOICE_OPEN_CHANGE_ACTION));
            intentFilter.addAction(getRealAction(context, ACTION_WEB_SOCKET_DATA));
            manager.registerReceiver(receiver, intentFilter);
        }
    }

    public void sendWebSocketCast(SocketBaseRes data) {
        // Builds the same action string that getRealAction would return for
        // ACTION_WEB_SOCKET_DATA. Receivers read the payload under the key web_socket_data.
        Intent intent = new Intent(context.getPackageName() + ACTION_WEB_SOCKET_DATA);
        intent.putExtra("web_socket_data", data);
        manager.sendBroadcast(intent);
    }
}
