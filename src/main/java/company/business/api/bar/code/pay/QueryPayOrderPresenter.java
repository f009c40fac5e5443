/*
 * Queries the payment state of an order: a PayOrderRequest goes to barcodeorderform/orderQuery
 * through queryBarCodePayOrder. The BarCodePayResult returned is delivered through the same
 * onBarCodePay callback that the payment presenters use.
 */
package company.business.api.bar.code.pay;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.bar.code.api.BarCodeOrderApi;
import company.business.api.bar.code.bean.BarCodePayResult;
import company.business.api.bar.code.bean.PayOrderRequest;

import io.reactivex.Observable;

/**
 * 查询订单支付状态
 */
public class QueryPayOrderPresenter extends RetrofitBaseP<BarCodeOrderApi, PayOrderRequest, BarCodePayResult> {


    public IBarCodePayView iBarCodePayView;

    public QueryPayOrderPresenter(IBarCodePayView iBarCodePayView) {
        super(iBarCodePayView);
        this.iBarCodePayView = iBarCodePayView;
    }

    @Override
    public Class<BarCodeOrderApi> apiService() {
        return BarCodeOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<BarCodePayResult>> requestApi(@NonNull BarCodeOrderApi barCodeOrderApi, PayOrderRequest query) {
        return barCodeOrderApi.queryBarCodePayOrder(query);
    }


    /**
     * Reuses onBarCodePay instead of a separate callback, so the callback itself does not say
     * whether the result came from a payment or from this status query.
     */
    @Override
    public void onCodeSuccess(String msg, BarCodePayResult data, String code) {
        iBarCodePayView.onBarCodePay(data);
    }

    @Override
    public void onCodeFailure(String msg) {
        iBarCodePayView.onBarCodePayFail(msg);
    }

    @Override
    public String apiUrl() {
        return "barcodeorderform/orderQuery";
    }
}
