// Stand-in for the Baidu speech SDK's authorisation error.
package com.baidu.tts.auth;

public class TtsError {

    private final String detailMessage;

    TtsError(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    public String getDetailMessage() {
        return detailMessage;
    }
}
