/*
 * Turns text-to-speech synthesizer callbacks into log lines. The start and finish callbacks for
 * synthesis and for playback each build a text that includes the utterance id and log it at info
 * level. onError logs at error level instead. The per-chunk data and progress callbacks do
 * nothing. Subclasses can reuse the public two-argument sendMessage for their own logging.
 */
package com.baidu.ttsx.listener;

import android.util.Log;

import com.baidu.ttsx.MainHandlerConstant;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

public class MessageListener implements SpeechSynthesizerListener, MainHandlerConstant {

    public static final String TAG = "MessageListener";

    /**
     * 合成开始回调，传入参数：utteranceId
     */
    @Override
    public void onSynthesizeStart(String utteranceId) {
        sendMessage("准备开始合成,序列号:" + utteranceId);
    }

    /**
     * 合成数据和进度的回调接口，分多次回调
     *
     * @param data
     *            合成的音频数据
     * @param progress
     *            参数utteranceId对应的文本合成的进度
     */
    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] data, int progress) {

    }

    /**
     * 任务结束时回调，传入参数：utteranceId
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
     * 播放进度回调接口，分多次回调，传入参数：utteranceId
     *
     * @param progress
     *            参数utteranceId对应的文本播放的进度
     */
    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {

    }

    /**
     * 播放结束回调，传入参数：utteranceId
     */
    @Override
    public void onSpeechFinish(String utteranceId) {
        sendMessage("播放结束回调, 序列号:" + utteranceId);
    }

    /**
     * 任务出错的回调，传入参数：SpeechError对象
     */
    @Override
    public void onError(String utteranceId, SpeechError error) {
        // The text puts the error's description and code next to the utterance id, so a failure
        // can be matched to the request that caused it.
        sendErrorMessage("错误发生：" + error.description + "，错误编码：" + error.code
                + "，序列号:" + utteranceId);
    }

    /**
     * 只是打印出log
     *
     * @param message
     *            要输出的日志内容
     */
    private void sendMessage(String message) {
        // This method is private, so this class's own callbacks always reach this version, even in
        // a subclass that declares its own one-argument sendMessage.
        sendMessage(message, false);
    }

    private void sendErrorMessage(String message) {
        sendMessage(message, true);
    }

    /**
     * Both log levels use this class's TAG, so a subclass that calls this through super also logs
     * under it.
     */
    public void sendMessage(String message, boolean isError) {
        if (isError) {
            Log.e(TAG, message);
        } else {
            Log.i(TAG, message);
        }
    }

}
