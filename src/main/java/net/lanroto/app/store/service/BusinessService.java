/*
 * Runs as a foreground service that reads payment messages aloud. onCreate posts the ongoing
 * notification, starts TTS with keys from resources, registers the receiver through
 * BroadCastManage and starts AppSocket. The receiver speaks socket data of type MSG_TYPE_TTS. On
 * any other action it stops the service if the user is logged out or voice is switched off.
 * onDestroy undoes these steps, and START_STICKY asks the system to recreate the service after it
 * is killed.
 */
package net.lanroto.app.store.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.android.common.utils.SPUtils;
import com.baidu.ttsx.TTSHelper;
import com.pellatra.core.common.user.UserCache;
import com.pellatra.core.common.websocket.SocketBaseRes;

import net.lanroto.app.store.R;
import net.lanroto.app.store.broad.BroadCastManage;
import net.lanroto.app.store.websocket.AppSocket;

/**
 * 收款语音播报服务：连接推送，收到本店收款消息时用语音播报；退出登录或关闭语音后停止
 */
public class BusinessService extends Service {

    private static final String CHANNEL_ID = "business_service";
    private static final int NOTIFICATION_ID = 1001;

    private BroadCastManage broadCastManage;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // getRealAction gives the name under which the socket-data action reaches this
            // context. Calling equals on that name means a null action simply fails the match.
            if (BroadCastManage.getRealAction(context, BroadCastManage.ACTION_WEB_SOCKET_DATA).equals(action)) {
                SocketBaseRes res = (SocketBaseRes) intent.getSerializableExtra("web_socket_data");
                // A missing extra, or a message of another type, is ignored here. The voice
                // setting is checked again inside speak.
                if (res != null && res.getType() == AppSocket.MSG_TYPE_TTS) {
                    speak(res.getMsg());
                }
            } else if (!UserCache.getLoginState() || !SPUtils.getBoolean(context, "open_phone_voice", true)) {
                // 退出登录或关闭语音播报
                stopSelf();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // This comes first because a service started with startForegroundService must call
        // startForeground promptly, or the system stops the app.
        startForeground(NOTIFICATION_ID, buildNotification());
        TTSHelper.getInstance().initTTS(this, getString(R.string.baidu_tts_app_id), getString(R.string.baidu_tts_app_key),
                getString(R.string.baidu_tts_app_secret));
        broadCastManage = new BroadCastManage(this);
        broadCastManage.registerWebSocketReceiver(receiver);
        AppSocket.getInstance().init(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to restart the service after it is killed for memory. The intent is not
        // read.
        return START_STICKY;
    }

    private void speak(String message) {
        // "open_phone_voice" defaults to true, so voice stays on until the user turns it off. Null
        // messages are dropped.
        if (message != null && SPUtils.getBoolean(this, "open_phone_voice", true)) {
            TTSHelper.getInstance().speak(message);
        }
    }

    private Notification buildNotification() {
        Notification.Builder builder;
        // Notification channels exist only from Android O on. IMPORTANCE_LOW keeps the ongoing
        // notification silent while TTS does the speaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        return builder.setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("收款语音播报中")
                .build();
    }

    @Override
    public void onDestroy() {
        // The receiver is removed first, so no message arrives after the socket closes or TTS
        // stops.
        broadCastManage.unregisterReceiver(receiver);
        AppSocket.getInstance().close();
        TTSHelper.getInstance().stop();
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null because the service is only started, never bound.
        return null;
    }
}
