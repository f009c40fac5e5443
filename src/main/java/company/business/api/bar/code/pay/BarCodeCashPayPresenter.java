/*
 * Settles a barcode order in cash: a BarCodePayInfo goes to barcodeorderform/barcodepaycash, and
 * the BarCodeOrderForm returned is handed to IBarCodeOrderDetailView. This is the same callback
 * that BarCodeOrderDetailPresenter uses for a detail lookup.
 */
package company.business.api.bar.code.pay;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.bar.code.api.BarCodeOrderApi;
import company.business.api.bar.code.bean.BarCodeOrderForm;
import company.business.api.bar.code.bean.BarCodePayInfo;
import company.business.api.bar.code.order.IBarCodeOrderDetailView;

import io.reactivex.Observable;

/**
 * 现金支付
 */
public class BarCodeCashPayPresenter extends RetrofitBaseP<BarCodeOrderApi, BarCodePayInfo,
         BarCodeOrderForm> {
    public IBarCodeOrderDetailView iBarCodeOrderDetailView;


    public BarCodeCashPayPresenter(IBarCodeOrderDetailView iBarCodeOrderDetailView) {
        super(iBarCodeOrderDetailView);
        this.iBarCodeOrderDetailView = iBarCodeOrderDetailView;
    }

    @Override
    public Class<BarCodeOrderApi> apiService() {
        return BarCodeOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<BarCodeOrderForm>> requestApi(@NonNull BarCodeOrderApi barCodeOrderApi, BarCodePayInfo barCodePayInfo) {
        return barCodeOrderApi.barCodeCashPay(barCodePayInfo);
    }

    /**
     * Only success is overridden here. A failed cash payment is handled only by the base
     * onCodeFailure, and IBarCodeOrderDetailView is not told about it by this class.
     */
    @Override
    public void onCodeSuccess(String msg, BarCodeOrderForm data, String code) {
        iBarCodeOrderDetailView.onBarCodeOrderDetail(data);
    }

    @Override
    public String apiUrl() {
        return "barcodeorderform/barcodepaycash";
    }
}
