// Stand-in for the SuperAD SDK's set-up callback.
package com.superad.ad_lib;

public interface ADInitListener {
    void onSuccess();

    void onError(int code, String message);
}
