/*
 * Keeps one app-wide WebSocket open to the server for live updates. init builds a client and a
 * request; connect checks the stored token first and opens the socket only when that check answers
 * "1". Every failure, abnormal close or rejected token schedules another attempt on the shared
 * handler after three seconds. Incoming JSON is parsed into SocketBaseRes and routed by type,
 * either to the broadcast sender for speech or to the event bus for notices. close sends code
 * 1000, which onClosed treats as deliberate, so no retry follows.
 */
package net.lanroto.app.store.websocket;

import android.content.Context;
import android.os.Handler;

import com.android.common.utils.LogUtils;
import com.android.common.utils.UIUtils;
import com.android.http.utils.GsonUtil;
import com.android.http.utils.HttpTokenUtils;
import com.android.http.utils.NetworkUtils;
import com.android.rx.retrofit.mvp.IRetrofitSimpleView;
import com.pellatra.core.common.bus.LiveEventBusHelper;
import com.pellatra.core.common.user.UserCache;
import com.pellatra.core.common.websocket.SocketBaseRes;

import company.business.api.user.token.CheckTokenPresenter;

import java.util.concurrent.TimeUnit;

import net.lanroto.app.store.broad.BroadCastManage;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 实时更新weboscket
 *
 */
public class AppSocket extends WebSocketListener {
    public static final int APP_CLOSE_CODE = 1000;//app主动关闭websocket状态码

    public static final int MSG_TYPE_TTS = 1;//tts语音播报
    public static final int MSG_TYPE_NOTICE = 2;//notice公告数据更新

    /**
     * The socket's address is a setting: this system property, else the default address below.
     */
    public static final String SOCKET_URL_PROPERTY = "app.socket.url";

    public static volatile AppSocket instance;
    /**
     * 警报（TTS广播）发送器
     */
    public BroadCastManage center;
    /**
     * Bound to the Looper of the thread that first creates the instance, so that thread needs one;
     * all retries run there.
     */
    public Handler handler = new Handler();
    public static final long RETRY_DELAY_MILLIS = 3000;//重连延迟时间

    public OkHttpClient client;
    public Request request;
    public WebSocket mWebSocket;
    public CheckTokenPresenter checkTokenPresenter;

    public static AppSocket getInstance() {
        if (instance == null) {
            synchronized (AppSocket.class) {
                if (instance == null) {
                    instance = new AppSocket();
                }
            }
        }
        return instance;
    }

    /**
     * center is created once and then reused, but each call builds a new client and request and
     * starts a new connect.
     */
    public void init(Context context) {
        if (null == center) {
            center = new BroadCastManage(context);
        }
        initSocket();
    }

    private void initSocket() {
        LogUtils.i("初始化socket---initSocket");
        client = new OkHttpClient.Builder()
                .pingInterval(25, TimeUnit.SECONDS)//添加 pingInterval（）方法以启用websocket连接的自动心跳
                .build();
        // The token is read once here; retries through connect reuse this request, so they send
        // the same header until init runs again.
        request = new Request.Builder()
                .addHeader("Authorization", HttpTokenUtils.getToken())
                .url(System.getProperty(SOCKET_URL_PROPERTY, "wss://ws.app.example/websocket"))
                .build();
        connect();
    }

    /**
     * 先校验token，有效后再建立连接，否则延迟重试
     */
    private void connect() {
        // initSocket calls back into connect with both fields set, so this recursion stops after
        // one step.
        if (null == client || null == request) {
            initSocket();
            return;
        }
        if (null == checkTokenPresenter) {
            checkTokenPresenter = new CheckTokenPresenter(new IRetrofitSimpleView() {
                @Override
                public void onResult(String url, String msg, boolean success) {
                    // The socket opens only on a successful check whose message is exactly "1"; a
                    // failed request or any other message goes to repeatConnect.
                    if (success) {
                        if ("1".equals(msg)) {
                            client.newWebSocket(request, AppSocket.this);
                            return;
                        }
                    }
                    repeatConnect();
                }
            });
        }
        // Skipping while a check is in flight keeps overlapping retries from sending duplicate
        // token requests.
        if (!checkTokenPresenter.isLoading()) {
            checkTokenPresenter.request(HttpTokenUtils.getToken());
        }
    }

    private void repeatConnect() {
        // Clearing every pending callback first leaves at most one retry queued, however many
        // failures arrive together.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(mRepeatConnect, RETRY_DELAY_MILLIS);
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        mWebSocket = webSocket;
        LogUtils.i("socket连接成功---onOpen");
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        LogUtils.i("socket收到消息---onMessage = " + text);
        SocketBaseRes data = GsonUtil.jsonToBean(text, SocketBaseRes.class);
        if (null == data) {
            LogUtils.e("data is null");
            return;
        }
        int type = data.getType();
        // Messages of any other type are dropped without logging.
        if (MSG_TYPE_TTS == type) {
            center.sendWebSocketCast(data);
        } else if (MSG_TYPE_NOTICE == type) {
            LiveEventBusHelper.postMsgNotice(data.getMsg());
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        // Reconnects only if the close code is not the app's own 1000 and the user is still logged
        // in; a server close with 1000 also ends the retries.
        if (APP_CLOSE_CODE != code && UserCache.getLoginState()) {
            LogUtils.i("socket非app主动关闭---onClosed");
            LogUtils.i("code = " + code + ",reason = " + reason);
            repeatConnect();
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        LogUtils.e("socket异常---onFailure，异常原因（有网络" + NetworkUtils.isNetworkAvailable(UIUtils.getContext()) + "）---" + t.toString());
        if (UserCache.getLoginState()) {
            repeatConnect();
        }
    }

    public Runnable mRepeatConnect = new Runnable() {
        @Override
        public void run() {
            // With no network it waits another three seconds while logged in instead of calling
            // connect; after logout the loop stops.
            if (NetworkUtils.isNetworkAvailable(UIUtils.getContext())) {
                connect();
            } else {
                //无网络时，仅在已登录状态下继续等待重连
                if (UserCache.getLoginState()) {
                    handler.postDelayed(mRepeatConnect, RETRY_DELAY_MILLIS);
                }
            }
        }
    };

    public void close() {
        // Removing the queued retry and closing with code 1000 together keep onClosed from
        // starting a new connection.
        handler.removeCallbacks(mRepeatConnect);
        if (null != mWebSocket) {
            mWebSocket.close(APP_CLOSE_CODE, "app主动关闭");
            mWebSocket = null;
        }
    }

}
