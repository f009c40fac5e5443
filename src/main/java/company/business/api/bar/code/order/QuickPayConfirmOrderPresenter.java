/*
 * Confirms a quick-store scan payment: a BarCodePayInfo goes to barcodeorderform/quickbarcodepay
 * through quickPayConfirmOrder, and the BarCodePayResult or the failure message goes to
 * IBarCodePayView. It shares that view and both of its callbacks with BarCodePayPresenter and
 * QueryPayOrderPresenter, so a view receives results from any of them in the same shape.
 */
package company.business.api.bar.code.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.bar.code.api.BarCodeOrderApi;
import company.business.api.bar.code.bean.BarCodePayInfo;
import company.business.api.bar.code.bean.BarCodePayResult;
import company.business.api.bar.code.pay.IBarCodePayView;

import io.reactivex.Observable;

/**
 * 快店扫码支付确认订单
 */
public class QuickPayConfirmOrderPresenter extends RetrofitBaseP<BarCodeOrderApi,
        BarCodePayInfo, BarCodePayResult> {

    public IBarCodePayView iBarCodePayView;

    public QuickPayConfirmOrderPresenter(IBarCodePayView iBarCodePayView) {
        super(iBarCodePayView);
        this.iBarCodePayView = iBarCodePayView;
    }

    @Override
    public Class<BarCodeOrderApi> apiService() {
        return BarCodeOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<BarCodePayResult>> requestApi(@NonNull BarCodeOrderApi barCodeOrderApi, BarCodePayInfo query) {
        return barCodeOrderApi.quickPayConfirmOrder(query);
    }


    @Override
    public void onCodeSuccess(String msg, BarCodePayResult data, String code) {
        iBarCodePayView.onBarCodePay(data);
    }

    /**
     * Overrides failure without calling super, so the base failure handling does not run and
     * onBarCodePayFail receives the message alone.
     */
    @Override
    public void onCodeFailure(String msg) {
        iBarCodePayView.onBarCodePayFail(msg);
    }

    @Override
    public String apiUrl() {
        return "barcodeorderform/quickbarcodepay";
    }
}
