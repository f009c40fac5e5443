/*
 * Requests payment data for a store VIP card order from a ToPayOrderForm and reports it to an
 * IPayView. A success reply counts only if its PayOrderInfo carries a non-empty pay string.
 * Otherwise the view gets a failure with a fixed message. Server failures also go to the view's
 * failure callback.
 */
package company.business.api.store.vip.card;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreVipCardApi;
import company.business.base.bean.PayOrderInfo;
import company.business.base.bean.ToPayOrderForm;
import company.business.base.view.IPayView;

import io.reactivex.Observable;

public class StoreVipCardPayPresenter extends RetrofitBaseP<StoreVipCardApi, ToPayOrderForm, PayOrderInfo> {

    public StoreVipCardPayPresenter(IPayView iPayView) {
        super(iPayView);
        this.iPayView = iPayView;
    }

    public IPayView iPayView;


    @Override
    public Class<StoreVipCardApi> apiService() {
        return StoreVipCardApi.class;
    }

    @Override
    public Observable<BaseEntity<PayOrderInfo>> requestApi(@NonNull StoreVipCardApi storeVipCardApi, ToPayOrderForm toPayOrderForm) {
        return storeVipCardApi.storeVipCardPay(toPayOrderForm);
    }

    @Override
    public void onCodeSuccess(String code, PayOrderInfo data, String msg) {
        if (data == null) {
            data = new PayOrderInfo();
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing pay string and a blank one both
        // lead to onPayOrderInfoFail instead of onPayOrderInfo.
        if (TextUtils.isEmpty(data.getPayStr())) {
            iPayView.onPayOrderInfoFail("支付信息获取失败");
        } else {
            iPayView.onPayOrderInfo(data);
        }
    }

    @Override
    public void onCodeFailure(String msg) {
        // super.onCodeFailure is not called here, so the pay view's failure callback is the only
        // handler of msg.
        iPayView.onPayOrderInfoFail(msg);
    }

    @Override
    public String apiUrl() {
        return "storemembercardorder/payOrder";
    }


}
