/*
 * Submits an UpgradeVo to userservice/upgralLevel via UserApi to get a pay order for a level
 * upgrade, then hands the resulting PayOrderInfo or the failure message to an IPayView. A null
 * order becomes an empty PayOrderInfo, so onPayOrderInfo always receives an object. onCodeFailure
 * does not call super, so the view is the only receiver of the message.
 */
package company.business.api.user.upgrade;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.user.api.UserApi;
import company.business.api.user.bean.UpgradeVo;
import company.business.base.bean.PayOrderInfo;
import company.business.base.view.IPayView;

import io.reactivex.Observable;

/**
 * Describe:升级支付订单
 */
public class UpgradePayPresenter extends RetrofitBaseP<UserApi, UpgradeVo, PayOrderInfo> {


    public IPayView iPayView;

    public UpgradePayPresenter(IPayView iPayView) {
        super(iPayView);
        this.iPayView = iPayView;
    }


    @Override
    public Class<UserApi> apiService() {
        return UserApi.class;
    }

    @Override
    public String apiUrl() {
        return "userservice/upgralLevel";
    }

    @Override
    public Observable<BaseEntity<PayOrderInfo>> requestApi(@NonNull UserApi retrofitBaseApi, UpgradeVo params) {
        return retrofitBaseApi.confirmUpgradePayOrder(params);
    }

    @Override
    public void onCodeSuccess(String errorCode, PayOrderInfo result, String msg) {
        if(result==null) result=new PayOrderInfo();
        iPayView.onPayOrderInfo(result);
    }

    @Override
    public void onCodeFailure(String msg) {
        iPayView.onPayOrderInfoFail(msg);
    }
}
