/*
 * Loads one barcode order by its order number: the String request is passed straight to
 * BarCodeOrderApi.barCodeOrderDetail for barcodeorderform/info, and the BarCodeOrderForm reply
 * goes to IBarCodeOrderDetailView.onBarCodeOrderDetail. BarCodeCashPayPresenter reports through
 * the same view callback, so a cash payment and a detail lookup both end with a BarCodeOrderForm
 * at the view.
 */
package company.business.api.bar.code.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.bar.code.api.BarCodeOrderApi;
import company.business.api.bar.code.bean.BarCodeOrderForm;

import io.reactivex.Observable;

/**
 * 调用订单号获取详情
 */
public class BarCodeOrderDetailPresenter extends RetrofitBaseP<BarCodeOrderApi, String, BarCodeOrderForm>{

    public IBarCodeOrderDetailView iBarCodeOrderDetailView;

    public BarCodeOrderDetailPresenter(IBarCodeOrderDetailView iBarCodeOrderDetailView){
        super(iBarCodeOrderDetailView);
        this.iBarCodeOrderDetailView = iBarCodeOrderDetailView;
    }

    @Override
    public Class<BarCodeOrderApi> apiService() {
        return BarCodeOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<BarCodeOrderForm>> requestApi(@NonNull BarCodeOrderApi barCodeOrderApi, String s) {
        return barCodeOrderApi.barCodeOrderDetail(s);
    }

    /**
     * Passes data on as received, with no null check. Failures are not overridden and go to the
     * base only.
     */
    @Override
    public void onCodeSuccess(String msg, BarCodeOrderForm data, String code) {
        iBarCodeOrderDetailView.onBarCodeOrderDetail(data);
    }

    @Override
    public String apiUrl() {
        return "barcodeorderform/info";
    }
}
