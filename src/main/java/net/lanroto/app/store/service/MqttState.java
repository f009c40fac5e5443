/*
 * Holds integer codes for a connection state and maps each one to a user-facing text. Any code
 * other than the four constants maps to an empty string.
 */
package net.lanroto.app.store.service;

public class MqttState {
    public static final int NONE = -1;
    public static final int CONNECTED = 1;
    public static final int CONNECT_FAIL = 2;
    public static final int CONNECT_LOST = 3;

    public static String getStateDesc(int state) {
        String connectState = "";
        switch (state) {
            case CONNECTED:
                connectState = "已连接";
                break;
            case CONNECT_FAIL:
                connectState = "连接失败";
                break;
            case CONNECT_LOST:
                connectState = "连接断开，请重新登录尝试连接";
                break;
            case NONE:
                connectState = "未连接";
                break;
            // Unknown codes, such as 0 or 4, fall through to here and leave the empty string.
            default:
                break;
        }
        return connectState;
    }
}
