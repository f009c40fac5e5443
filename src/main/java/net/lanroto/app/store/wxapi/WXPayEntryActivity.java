/*
 * Receives payment results from the WeChat open SDK and relays them inside the app as a local
 * broadcast "action_wx_pay" with an int extra "pay_result_tag", then finishes. onCreate and
 * onNewIntent both pass their intent to the SDK, which calls back onResp on this activity.
 */
package net.lanroto.app.store.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import net.lanroto.app.store.R;

/**
 * 必须在包名规范内 wxapi目录下  。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;
    public LocalBroadcastManager mWXBc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_result);
        mWXBc = LocalBroadcastManager.getInstance(this);
        WeakReference<Context> mCtx = new WeakReference<>(this);
        api = WXAPIFactory.createWXAPI(mCtx.get(), "WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest result delivered to this
        // already-running activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

        // Responses of any other type send nothing and leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 1 is the default, so success and any code other than the two checked below report 1;
            // a user cancel reports 2, and a general error reports 3.
            int result = 1;
            if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
                result = 3;//支付失败
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                result = 2;//用户取消支付
            }
            Intent intent = new Intent("action_wx_pay");
            intent.putExtra("pay_result_tag", result);
            // The broadcast stays within this process, so only receivers registered through
            // LocalBroadcastManager get it.
            mWXBc.sendBroadcast(intent);
            finish();
        }
    }

}
