/*
 * Pays for a barcode order by scan: a BarCodePayInfo goes to barcodeorderform/barcodepay through
 * barCodePay. On success the BarCodePayResult goes to IBarCodePayView, and on failure the message
 * does.
 */
package company.business.api.bar.code.pay;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.bar.code.api.BarCodeOrderApi;
import company.business.api.bar.code.bean.BarCodePayInfo;
import company.business.api.bar.code.bean.BarCodePayResult;

import io.reactivex.Observable;

/**
 * 扫码支付
 */
public class BarCodePayPresenter extends RetrofitBaseP<BarCodeOrderApi, BarCodePayInfo, BarCodePayResult> {

    /**
     * Typed as IBarCodePayView so that onBarCodePay and onBarCodePayFail can be called. The same
     * object is also passed to super in the constructor.
     */
    public IBarCodePayView iBarCodePayView;

    public BarCodePayPresenter(IBarCodePayView iBarCodePayView) {
        super(iBarCodePayView);
        this.iBarCodePayView = iBarCodePayView;
    }

    @Override
    public Class<BarCodeOrderApi> apiService() {
        return BarCodeOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<BarCodePayResult>> requestApi(@NonNull BarCodeOrderApi barCodeOrderApi, BarCodePayInfo barCodePayInfo) {
        return barCodeOrderApi.barCodePay(barCodePayInfo);
    }

    @Override
    public void onCodeSuccess(String msg, BarCodePayResult data, String code) {
        iBarCodePayView.onBarCodePay(data);
    }

    /**
     * Replaces the base failure handling rather than extending it, as
     * QuickPayConfirmOrderPresenter and QueryPayOrderPresenter also do, so all three report
     * failure only through onBarCodePayFail.
     */
    @Override
    public void onCodeFailure(String msg) {
        iBarCodePayView.onBarCodePayFail(msg);
    }

    @Override
    public String apiUrl() {
        return "barcodeorderform/barcodepay";
    }
}
