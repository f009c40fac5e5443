/*
 * Gives one shared object for text-to-speech. initTTS puts the app credentials into an InitConfig
 * and builds a NonBlockSynthesizer; both it and a UiMessageListener post status Messages to one
 * MyHandler. MyHandler turns the MainHandlerConstant codes into calls on the static TTSListener.
 * The playback methods pass through to the synthesizer, so initTTS must run before speak,
 * batchSpeak, pause or resume, which use it without a null check.
 */
package com.baidu.ttsx;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;

import com.baidu.ttsx.control.InitConfig;
import com.baidu.ttsx.control.NonBlockSynthesizer;
import com.baidu.ttsx.control.SpeechWrapper;
import com.baidu.ttsx.listener.UiMessageListener;

import java.util.List;

public class TTSHelper implements MainHandlerConstant {
    /**
     * volatile lets the double-checked locking in getInstance publish the object fully built to
     * other threads.
     */
    public static volatile TTSHelper instance;
    public NonBlockSynthesizer synthesizer;
    /**
     * Static so the static MyHandler can reach it; one listener serves every handler, and null
     * means events are dropped.
     */
    public static TTSListener mTtsListener;


    public static TTSHelper getInstance() {
        if (instance == null) {
            synchronized (TTSHelper.class) {
                if (instance == null) {
                    instance = new TTSHelper();
                }
            }
        }
        return instance;
    }

    /**
     * tts回调
     */
    public void setTtsListener(TTSListener ttsListener) {
        mTtsListener = ttsListener;
    }

    public TTSHelper initTTS(Context mContext, String appId, String appKey, String appSecret) {
        // The no-argument Handler binds to the Looper of the thread calling initTTS, so listener
        // callbacks run on that thread.
        MyHandler handler = new MyHandler();
        UiMessageListener listener = new UiMessageListener(handler);
        InitConfig initConfig = new InitConfig(listener);
        initConfig.setAppId(appId);//百度appid
        initConfig.setAppKey(appKey);//百度key
        initConfig.setSecretKey(appSecret);//百度密码
        synthesizer = new NonBlockSynthesizer(mContext, initConfig, handler);
        return instance;
    }


    public int speak(String message) {
        return synthesizer.speak(message);
    }

    public int batchSpeak(List<Pair<String, String>> texts) {
        return synthesizer.batchSpeak(texts);
    }

    public int pause() {
        return synthesizer.pause();
    }

    public int resume() {
        return synthesizer.resume();
    }

    public int stop() {
        // Reads the field once so the null check and the call use the same reference.
        SpeechWrapper synthesizer = this.synthesizer;
        if (synthesizer != null) {
            return synthesizer.stop();
        } else {
            return -1;
        }
    }

    public void release() {
        if (synthesizer != null) {
            synthesizer.release();
        }
    }

    public boolean isInit() {
        SpeechWrapper synthesizer = this.synthesizer;
        return synthesizer != null && synthesizer.isInit();
    }

    public static class MyHandler extends Handler {

        private MyHandler() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            // Every sender in SpeechWrapper puts a String with a trailing newline in obj.
            String message = (String) msg.obj;
            // Codes with no case here, such as the two selection codes, are ignored.
            switch (msg.what) {
                case PRINT:
                    if (mTtsListener != null) mTtsListener.onTtsPrint(message);
                    break;
                // An error also reports the end of reading with isErr true, so a listener waiting
                // for the finish is not left waiting.
                case ERROR:
                    if (mTtsListener != null) {
                        mTtsListener.onTtsErr(message);
                        mTtsListener.onReadFinish(true, message);
                    }
                    break;
                case READ_FINISH:
                    if (mTtsListener != null) mTtsListener.onReadFinish(false, message);
                    break;
                case INIT_SUCCESS:
                    if (mTtsListener != null) mTtsListener.onTtsInitSuccess(message);
                    break;
                case INIT_FAILURE:
                    if (mTtsListener != null) mTtsListener.onTtsInitFail(message);
                    break;
            }
        }
    }

    /**
     * 回调
     */
    public interface TTSListener {
        void onTtsInitSuccess(String message);

        void onTtsInitFail(String message);

        void onTtsPrint(String message);

        void onReadFinish(boolean isErr, String message);

        void onTtsErr(String message);
    }


}
