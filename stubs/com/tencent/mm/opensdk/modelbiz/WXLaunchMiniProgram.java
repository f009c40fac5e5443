// Stand-in for the WeChat open SDK's mini-program launch: the request that names the mini program.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXLaunchMiniProgram {

    public static class Req extends BaseReq {
        public static final int MINIPTOGRAM_TYPE_RELEASE = 0;

        /** The mini program's original id. */
        public String userName;
        public int miniprogramType;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM;
        }
    }
}
