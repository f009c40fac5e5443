/*
 * Extends the logging listener so that each reported synthesis or playback event is also posted to
 * a Handler. The receiving thread gets the text in msg.obj and a kind code in msg.what. The four
 * event callbacks and onError are overridden to choose that code. The data and progress callbacks
 * keep the parent's empty bodies.
 */
package com.baidu.ttsx.listener;

import android.os.Handler;
import android.os.Message;

import com.baidu.tts.client.SpeechError;

/**
 * 打印日志并把消息转发给主线程Handler的listener。
 */
public class UiMessageListener extends MessageListener {

    public static final String TAG = "UiMessageListener";

    public Handler mainHandler;

    public UiMessageListener(Handler mainHandler) {
        super();
        this.mainHandler = mainHandler;
    }

    /**
     * 合成开始回调，传入参数：utteranceId
     */
    @Override
    public void onSynthesizeStart(String utteranceId) {
        sendMessage("准备开始合成,序列号:" + utteranceId);
    }

    /**
     * 合成结束回调，传入参数：utteranceId
     */
    @Override
    public void onSynthesizeFinish(String utteranceId) {
        sendMessage("合成结束回调, 序列号:" + utteranceId);
    }

    /**
     * 播放开始回调，传入参数：utteranceId
     */
    @Override
    public void onSpeechStart(String utteranceId) {
        sendMessage("播放开始回调, 序列号:" + utteranceId);
    }

    /**
     * 播放结束回调，传入参数：utteranceId
     */
    @Override
    public void onSpeechFinish(String utteranceId) {
        // Playback end goes out with what 4 and errors with what 5. The other events go through
        // the one-argument sendMessage and use 0, so the receiving Handler can tell these cases
        // apart.
        sendMessage("播放结束回调, 序列号:" + utteranceId, false, 4);
    }

    /**
     * 错误发生：错误发生时错误码和错误信息的回调，传入参数：utteranceId, SpeechError对象
     */
    @Override
    public void onError(String utteranceId, SpeechError error) {
        sendMessage("语音合成或语音播报错误发生--->" + error.description + "，错误编码："
                + error.code + "，序列号:" + utteranceId, true, 5);

    }

    /**
     * 打印log并发送给主线程Handler
     *
     * @param message
     *            要输出的日志内容
     */
    public void sendMessage(String message) {
        sendMessage(message, false, 0);
    }

    private void sendMessage(String message, boolean isError, int what) {
        super.sendMessage(message, isError);
        // Without a Handler the event is still logged but nothing is posted. Message.obtain takes
        // a message from the system pool instead of allocating a new one.
        if (mainHandler != null) {
            Message msg = Message.obtain();
            msg.what = what;
            msg.obj = message;
            mainHandler.sendMessage(msg);
        }
    }

}
