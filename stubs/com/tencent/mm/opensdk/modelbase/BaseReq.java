// Stand-in for the WeChat open SDK's request from WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    public abstract int getType();
}
