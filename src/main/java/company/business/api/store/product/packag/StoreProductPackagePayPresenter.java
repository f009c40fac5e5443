/*
 * Submits a package pay order and returns the payment info. requestApi sends the ToPayOrderForm to
 * productPackagePayOrder, and the result is checked before it reaches IPayView. onPayOrderInfo
 * gets usable info, onPayOrderInfoFail gets server failures or empty pay data, and onNoPayPassword
 * is called for one server code seen in onUnprocessedCodeResult.
 */
package company.business.api.store.product.packag;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreGoodsPackageApi;
import company.business.base.bean.PayOrderInfo;
import company.business.base.bean.ToPayOrderForm;
import company.business.base.view.IPayView;

import io.reactivex.Observable;

public class StoreProductPackagePayPresenter extends RetrofitBaseP<StoreGoodsPackageApi, ToPayOrderForm, PayOrderInfo> {
    public IPayView iPayView;

    public StoreProductPackagePayPresenter(IPayView iPayView) {
        super(iPayView);
        this.iPayView = iPayView;
    }

    @Override
    public Class<StoreGoodsPackageApi> apiService() {
        return StoreGoodsPackageApi.class;
    }

    @Override
    public Observable<BaseEntity<PayOrderInfo>> requestApi(@NonNull StoreGoodsPackageApi storeGoodsPackageApi, ToPayOrderForm toPayOrderForm) {
        return storeGoodsPackageApi.productPackagePayOrder(toPayOrderForm);
    }

    @Override
    public void onCodeSuccess(String code, @Nullable PayOrderInfo payOrderInfo, String displayMessage) {
        // Null info or an empty pay string is reported as a failure with a fixed message, since
        // TextUtils.isEmpty covers both null and "". onPayOrderInfo therefore only receives a
        // non-empty getPayStr.
        if (payOrderInfo == null || TextUtils.isEmpty(payOrderInfo.getPayStr())) {
            iPayView.onPayOrderInfoFail("支付信息获取失败");
            return;
        }
        iPayView.onPayOrderInfo(payOrderInfo);
    }

    @Override
    public void onCodeFailure(String displayMessage) {
        iPayView.onPayOrderInfoFail(displayMessage);
    }

    @Override
    public void onUnprocessedCodeResult(String code, BaseEntity<PayOrderInfo> entity) {
        // The base handling runs before the code check, so the view's onNoPayPassword is called
        // after it.
        super.onUnprocessedCodeResult(code, entity);
        // server code: no pay password set
        if (1001005001 == entity.getCode()) {
            iPayView.onNoPayPassword();
        }
    }

    @Override
    public String apiUrl() {
        return "sharepackage/drawSharePackage";
    }
}
