// Stand-in for the WeChat open SDK: WeChat can't be had here, so every pay result handed in answers user-cancelled (never paid).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return (intent, handler) -> {
            BaseResp resp = new BaseResp() {
                @Override
                public int getType() {
                    return ConstantsAPI.COMMAND_PAY_BY_WX;
                }
            };
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            handler.onResp(resp);
            return true;
        };
    }
}
