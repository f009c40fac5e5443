/*
 * Places a scan-to-pay order: a BarCodeConfirmOrderRequest goes to barcodeorderform/order through
 * BarCodeOrderApi.confirmOrder, and on success only the order number from the BarCodeOrderResult
 * reaches the view. The view is held twice: once through the base constructor, and once in a field
 * typed as IConfirmBarCodeOrderView so that its order callback can be called.
 */
package company.business.api.bar.code.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.bar.code.api.BarCodeOrderApi;
import company.business.api.bar.code.bean.BarCodeConfirmOrderRequest;
import company.business.api.bar.code.bean.BarCodeOrderResult;

import io.reactivex.Observable;

/**
 * 扫码支付下单
 */
public class BarCodeConfirmOrderPresenter extends RetrofitBaseP<BarCodeOrderApi, BarCodeConfirmOrderRequest, BarCodeOrderResult> {

    public interface IConfirmBarCodeOrderView extends RetrofitBaseV {

        void onBarCodeOrder(String result);
    }

    public IConfirmBarCodeOrderView iConfirmBarCodeOrderView;

    public BarCodeConfirmOrderPresenter(IConfirmBarCodeOrderView iConfirmBarCodeOrderView) {
        super(iConfirmBarCodeOrderView);
        this.iConfirmBarCodeOrderView = iConfirmBarCodeOrderView;
    }

    @Override
    public Class<BarCodeOrderApi> apiService() {
        return BarCodeOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<BarCodeOrderResult>> requestApi(@NonNull BarCodeOrderApi barCodeOrderApi, BarCodeConfirmOrderRequest request) {
        return barCodeOrderApi.confirmOrder(request);
    }

    /**
     * Calls getOrderNumber() on data directly, so data must be non-null when this runs. Failures
     * are left to the base onCodeFailure, since it is not overridden here.
     */
    @Override
    public void onCodeSuccess(String msg, BarCodeOrderResult data, String code) {
        iConfirmBarCodeOrderView.onBarCodeOrder(data.getOrderNumber());
    }

    @Override
    public String apiUrl() {
        return "barcodeorderform/order";
    }
}
