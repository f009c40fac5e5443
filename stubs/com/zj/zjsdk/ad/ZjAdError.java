// Stand-in for the ZJ ad SDK's error.
package com.zj.zjsdk.ad;

public class ZjAdError {

    /**
     * The code every stand-in ad answers with: no ad service can be reached here.
     */
    public static final int NO_AD_SERVICE = -1;

    private final int errorCode;
    private final String errorMsg;

    public ZjAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public static ZjAdError noAdService() {
        return new ZjAdError(NO_AD_SERVICE, "ad SDK not available");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
