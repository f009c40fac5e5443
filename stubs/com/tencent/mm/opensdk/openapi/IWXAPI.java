// Stand-in for the WeChat open SDK's API object.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    /** Hands a request to WeChat; false when it could not be sent. */
    boolean sendReq(BaseReq req);
}
