/*
 * Holds what the speech synthesis engine is started with. The credentials start null and are set
 * one by one; the mode stays ONLINE and the offline voice stays "F", as neither has a setter; the
 * listener is fixed by the constructor.
 */
package com.baidu.ttsx.control;

import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;

import java.util.HashMap;
import java.util.Map;

/**
 * 合成引擎的初始化参数：应用的 appId/appKey/secretKey、在线或离线混合模式、离线发音人、监听器和其他参数
 */
public class InitConfig {

    private String appId;
    private String appKey;
    private String secretKey;
    private TtsMode ttsMode = TtsMode.ONLINE;
    /**
     * 离线发音人，"F" 为女声，其他为男声
     */
    private String offlineVoice = "F";
    /**
     * getParams returns this map itself, not a copy, so callers put extra engine settings straight
     * into it.
     */
    private final Map<String, String> params = new HashMap<>();
    private final SpeechSynthesizerListener listener;

    public InitConfig(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public TtsMode getTtsMode() {
        return ttsMode;
    }

    public String getOfflineVoice() {
        return offlineVoice;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public SpeechSynthesizerListener getListener() {
        return listener;
    }
}
