// Stand-in for the Baidu speech SDK's authorisation result.
package com.baidu.tts.auth;

public class AuthInfo {

    private final TtsError ttsError;

    public AuthInfo(String errorMessage) {
        this.ttsError = errorMessage == null ? null : new TtsError(errorMessage);
    }

    public boolean isSuccess() {
        return ttsError == null;
    }

    public TtsError getTtsError() {
        return ttsError;
    }
}
