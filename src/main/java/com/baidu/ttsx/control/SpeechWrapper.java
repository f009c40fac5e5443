/*
 * Wraps the speech engine: init sets it up from an InitConfig in a fixed order: offline resources
 * (MIX only), context, listener, app id and keys, model paths and license check (MIX only), extra
 * params, then initTts. isInit becomes true only when every step succeeds. Progress and failures
 * are logged and, when a handler exists, posted to mainHandler as Messages with
 * MainHandlerConstant codes. The playback methods forward to the engine. release frees the engine
 * and clears isInit so that init can run again.
 */
package com.baidu.ttsx.control;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.baidu.tts.auth.AuthInfo;
import com.baidu.tts.client.SpeechSynthesizeBag;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.baidu.ttsx.MainHandlerConstant;
import com.baidu.ttsx.util.OfflineResource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 1. 获取Offline所需资源文件
 * 2. 进行离线授权验证
 * 3. 对SpeechSynthesizer进行属性的设置
 * 4. 对SpeechSynthesizerListener进行监听的设置
 * 5. 播放
 */
public class SpeechWrapper implements MainHandlerConstant {

    public final String TAG = "NonBlockSynthesizer";

    public Context context;

    public OfflineResource offlineResource;

    public static final boolean debug = true;

    public SpeechSynthesizer mSpeechSynthesizer;

    public Handler mainHandler;

    /**
     * Set true only after initTts returns 0; while true, init returns at once without redoing
     * setup.
     */
    public boolean isInit = false;

    public SpeechWrapper(Context context, Handler mainHandler) {
        if (debug == true) {
            this.context = context;
            this.mainHandler = mainHandler;
        }
    }

    public boolean init(InitConfig config) {
        if (isInit) {
            return true;
        }
        sendToUiThread(PRINT, "TTS初始化开始");

        try {
            // MIX mode needs offline model files; other modes skip every offline step.
            boolean isMix = config.getTtsMode().equals(TtsMode.MIX); // 混合
            if (isMix) {
                try {
                    // Without a context the offline resource cannot be built, so init returns
                    // false without posting any failure message.
                    if (context == null) {
                        isInit = false;
                        return false;
                    }
                    // 初始化离线资源
                    offlineResource = new OfflineResource(context, config.getOfflineVoice());
                } catch (Exception e) {
                    isInit = false;
                    sendToUiThread(INIT_FAILURE, "离线资源初始化失败---" + e.getMessage());
                    return false;
                }
            }

            // 获取实例
            mSpeechSynthesizer = SpeechSynthesizer.getInstance();
            // The engine is a shared instance from getInstance, so these settings apply to it for
            // the whole process.
            mSpeechSynthesizer.setContext(context);

            // 监听器
            mSpeechSynthesizer.setSpeechSynthesizerListener(config.getListener());

            // appId
            mSpeechSynthesizer.setAppId(config.getAppId());

            // accessToken
            mSpeechSynthesizer.setApiKey(config.getAppKey(), config.getSecretKey());

            // In MIX mode the text and speech model paths go to the engine, then auth checks the
            // offline license before initTts runs; a failed check posts INIT_FAILURE with the
            // error detail.
            if (isMix) {
                // 设置离线资源
                mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE,
                        offlineResource.getTextFilename());
                mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE,
                        offlineResource.getModelFilename());
                sendToUiThread(PRINT, "离线资源路径：" + offlineResource.getTextFilename()
                        + ":" + offlineResource.getModelFilename());

                // 测试离线授权文件是否生效
                AuthInfo authInfo = mSpeechSynthesizer.auth(config.getTtsMode());
                if (!authInfo.isSuccess()) {
                    isInit = false;
                    sendToUiThread(INIT_FAILURE, "鉴权失败：" + authInfo.getTtsError().getDetailMessage());
                    return false;
                } else {
                    sendToUiThread(PRINT, "验证通过，离线正式授权文件存在。");
                }
            }

            // 设置其他参数
            setParams(config.getParams());

            // 初始化
            int result = mSpeechSynthesizer.initTts(config.getTtsMode());
            // Any non-zero code means failure; it is put in the message, for example "errorCode："
            // followed by the number.
            if (result != 0) {
                isInit = false;
                sendToUiThread(INIT_FAILURE, "TTS初始化失败，errorCode：" + result);
                return false;
            }

            isInit = true;
            sendToUiThread(INIT_SUCCESS, "鉴权通过及合成引擎（TTS）初始化成功");
        } catch (Exception e) {
            // Any exception from the engine calls is reported as INIT_FAILURE with its message,
            // and init returns false.
            sendToUiThread(INIT_FAILURE, "TTS初始化失败：" + e.getMessage());
            return false;
        }
        return true;
    }

    public int speak(String message) {
        sendToUiThread(PRINT, "播报内容：" + message);
        // Null or empty text, or an engine that is not ready, gives -1 and only a log line, though
        // the PRINT message has already been posted.
        if (isInit && (mSpeechSynthesizer != null) && !TextUtils.isEmpty(message)) {
            return mSpeechSynthesizer.speak(message);
        } else {
            Log.i(TAG, "语音播报失败" + mSpeechSynthesizer);
            return -1;
        }
    }


    /**
     * Unlike speak(String), these overloads skip the isInit and null checks, so they need a
     * finished init.
     */
    public int speak(String message, String utteranceID) {
        return mSpeechSynthesizer.speak(message, utteranceID);
    }

    public int synthesize(String message) {
        return mSpeechSynthesizer.synthesize(message);
    }

    public int synthesize(String message, String utteranceID) {
        return mSpeechSynthesizer.synthesize(message, utteranceID);
    }

    /**
     * Each pair becomes a bag: first is the text and second an optional utterance id left unset
     * when null; an empty list sends an empty batch.
     */
    public int batchSpeak(List<Pair<String, String>> texts) {
        List<SpeechSynthesizeBag> bags = new ArrayList<SpeechSynthesizeBag>();
        for (Pair<String, String> pair : texts) {
            SpeechSynthesizeBag speechSynthesizeBag = new SpeechSynthesizeBag();
            speechSynthesizeBag.setText(pair.first);
            if (pair.second != null) {
                speechSynthesizeBag.setUtteranceId(pair.second);
            }

            bags.add(speechSynthesizeBag);
        }
        return mSpeechSynthesizer.batchSpeak(bags);
    }

    /**
     * A null map is ignored; each entry is passed to the engine in the map's own iteration order.
     */
    public void setParams(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                mSpeechSynthesizer.setParam(e.getKey(), e.getValue());
            }
        }
    }

    /**
     * Returns -1 when there is no engine, for example after release; otherwise it returns the
     * engine's own code.
     */
    public int pause() {
        if (mSpeechSynthesizer == null) {
            return -1;
        }
        return mSpeechSynthesizer.pause();
    }

    public int resume() {
        if (mSpeechSynthesizer == null) {
            return -1;
        }
        return mSpeechSynthesizer.resume();
    }

    public int stop() {
        if (mSpeechSynthesizer == null) {
            return -1;
        }
        return mSpeechSynthesizer.stop();
    }

    /**
     * 切换离线发音人，仅在TtsMode.MIX初始化后可用。
     *
     * @param type 女声"F"，其他为男声
     */
    public int loadModel(String type) {
        // offlineResource is only created by a MIX-mode init, so any other mode fails here.
        if (offlineResource == null) {
            throw new RuntimeException("offlineResource = null， 注意只有 初始化选TtsMode.MIX才可以切换离线发音");
        }
        int result;
        try {
            // The voice type is changed first so that the file names passed to loadModel are those
            // of the new voice.
            offlineResource.setOfflineVoiceType(type);
            result = mSpeechSynthesizer.loadModel(offlineResource.getModelFilename(), offlineResource.getTextFilename());
        } catch (IOException e) {
            throw new RuntimeException("切换离线发音人失败", e);
        }
        // Only "F" is reported as the female voice; every other type is reported as male.
        sendToUiThread(PRINT, "切换离线发音人成功。当前发音人："
                + (type.equals("F") ? "离线女声" : "离线男声"));

        return result;
    }

    public void setStereoVolume(float left, float right) {
        mSpeechSynthesizer.setStereoVolume(left, right);
    }

    /**
     * Stops playback before freeing the engine, then clears the field so pause, resume and stop
     * return -1 and init can build a new one.
     */
    public void release() {
        if (mSpeechSynthesizer != null) {
            mSpeechSynthesizer.stop();
            mSpeechSynthesizer.release();
            mSpeechSynthesizer = null;
            isInit = false;
        }
    }


    public boolean isInit() {
        return isInit;
    }

    /**
     * 发送到UI 线程
     */
    public void sendToUiThread(int what, String msg) {
        // The log line is written even when there is no handler, so messages are still traced.
        Log.i(TAG, Thread.currentThread() + " ----> " + msg);

        if (mainHandler == null) {
            return;
        }

        Message message = Message.obtain();
        message.what = what;
        // A newline is added so each posted message ends its own line when shown.
        String str = msg + "\n";
        message.obj = str;
        mainHandler.sendMessage(message);
    }
}
