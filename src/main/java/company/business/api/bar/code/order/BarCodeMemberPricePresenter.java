/*
 * Fetches member pricing for a barcode order: a TellerGlobalReq is posted to
 * barcodeorderform/userprice, and the returned BarCodeMemberPrice goes to IBarCodeMemberPriceView
 * unchanged. Both outcomes reach the view, success with the data and failure with the message, so
 * a screen can react either way.
 */
package company.business.api.bar.code.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.bar.code.api.BarCodeOrderApi;
import company.business.api.bar.code.bean.BarCodeMemberPrice;
import company.business.api.bar.code.bean.TellerGlobalReq;

import io.reactivex.Observable;

public class BarCodeMemberPricePresenter extends RetrofitBaseP<BarCodeOrderApi, TellerGlobalReq, BarCodeMemberPrice> {

    public interface IBarCodeMemberPriceView extends RetrofitBaseV {
        void onBarCodeMemberPrice(BarCodeMemberPrice result);

        void onBarCodeMemberPriceFail(String msg);
    }

    /**
     * Kept with its specific type because the base only knows the view as a RetrofitBaseV, which
     * has no price callbacks.
     */
    public IBarCodeMemberPriceView iBarCodeMemberPriceView;

    public BarCodeMemberPricePresenter(IBarCodeMemberPriceView iBarCodeMemberPriceView) {
        super(iBarCodeMemberPriceView);
        this.iBarCodeMemberPriceView = iBarCodeMemberPriceView;
    }

    @Override
    public Class<BarCodeOrderApi> apiService() {
        return BarCodeOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<BarCodeMemberPrice>> requestApi(@NonNull BarCodeOrderApi barCodeOrderApi, TellerGlobalReq req) {
        return barCodeOrderApi.barCodeMemberPrice(req);
    }

    @Override
    public void onCodeSuccess(String msg, BarCodeMemberPrice data, String code) {
        iBarCodeMemberPriceView.onBarCodeMemberPrice(data);
    }

    /**
     * Calls super first, so the base failure handling is kept, unlike in
     * BarCodePayRecordsPresenter. It then passes the same message to onBarCodeMemberPriceFail.
     */
    @Override
    public void onCodeFailure(String msg) {
        super.onCodeFailure(msg);
        iBarCodeMemberPriceView.onBarCodeMemberPriceFail(msg);
    }

    @Override
    public String apiUrl() {
        return "barcodeorderform/userprice";
    }
}
