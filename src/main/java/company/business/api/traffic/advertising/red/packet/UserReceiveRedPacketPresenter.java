/*
 * Submits a request to claim a red packet and reports the result or the failure message to the
 * view. The GlobalReq argument goes directly into userReceiveRedPacket. The GlobalRes reply goes
 * to onReceiveRedPacket, and a failure message goes to onReceiveRedPacketFail after the base
 * presenter has handled it.
 */
package company.business.api.traffic.advertising.red.packet;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.traffic.advertising.api.RedPacketApi;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.GlobalRes;

import io.reactivex.Observable;

public class UserReceiveRedPacketPresenter extends RetrofitBaseP<RedPacketApi, GlobalReq, GlobalRes> {

    public IReceiveRedPacketView iReceiveRedPacketView;

    public UserReceiveRedPacketPresenter(IReceiveRedPacketView iReceiveRedPacketView) {
        super(iReceiveRedPacketView);
        this.iReceiveRedPacketView = iReceiveRedPacketView;
    }

    @Override
    public Class<RedPacketApi> apiService() {
        return RedPacketApi.class;
    }

    @Override
    public Observable<BaseEntity<GlobalRes>> requestApi(@NonNull RedPacketApi redPacketApi, GlobalReq arg) {
        return redPacketApi.userReceiveRedPacket(arg);
    }

    @Override
    public void onCodeSuccess(String s, GlobalRes globalRes, String msg) {
        // Substituting an empty GlobalRes for a null body means that a successful response without
        // data still triggers onReceiveRedPacket, with a default result object.
        if (globalRes == null) {
            globalRes = new GlobalRes();
        }
        iReceiveRedPacketView.onReceiveRedPacket(globalRes);
    }

    /**
     * The order matters here: the base failure handling runs before the view's callback, and both
     * receive the same message.
     */
    @Override
    public void onCodeFailure(String s) {
        super.onCodeFailure(s);
        iReceiveRedPacketView.onReceiveRedPacketFail(s);
    }

    @Override
    public String apiUrl() {
        return "storeadvertisetemplate/drawRedPacket";
    }

    public interface IReceiveRedPacketView extends RetrofitBaseV {

        void onReceiveRedPacket(GlobalRes res);

        void onReceiveRedPacketFail(String msg);
    }
}
