/*
 * Loads payment records: a PayRecordsReq goes to barcodeorderform/orderRecords, and the list from
 * the BasePageV2 reply is passed to IPayRecordsView.onPayRecords. IPayRecordsView is declared here
 * as a RetrofitBaseV with one success callback and one failure callback, and the presenter keeps
 * it in its own field so it can call them.
 */
package company.business.api.bar.code.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.bar.code.api.BarCodeOrderApi;
import company.business.api.bar.code.bean.PayRecords;
import company.business.api.bar.code.bean.PayRecordsReq;
import company.business.base.bean.BasePageV2;

import io.reactivex.Observable;

import java.util.List;

public class BarCodePayRecordsPresenter extends RetrofitBaseP<BarCodeOrderApi, PayRecordsReq,
        BasePageV2<PayRecords>> {

    public interface IPayRecordsView extends RetrofitBaseV {
        void onPayRecords(List<PayRecords> payRecords);
        void onPayRecordsFail(String msg);
    }

    public IPayRecordsView iPayRecordsView;


    public BarCodePayRecordsPresenter(IPayRecordsView iPayRecordsView) {
        super(iPayRecordsView);
        this.iPayRecordsView = iPayRecordsView;
    }

    @Override
    public Class<BarCodeOrderApi> apiService() {
        return BarCodeOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<PayRecords>>> requestApi(@NonNull BarCodeOrderApi barCodeOrderApi, PayRecordsReq req) {
        return barCodeOrderApi.barCodePayRecords(req);
    }

    @Override
    public void onCodeSuccess(String msg, BasePageV2<PayRecords> data, String code) {
        // When the reply has no data, a default page stands in, so the view is still called and
        // null is never dereferenced.
        if (data == null) {
            data = new BasePageV2<>();
        }
        iPayRecordsView.onPayRecords(data.getList());
    }

    /**
     * Does not call super.onCodeFailure, so a failed reply runs only the view's onPayRecordsFail.
     * BarCodeOrderListPresenter runs both.
     */
    @Override
    public void onCodeFailure(String msg) {
        iPayRecordsView.onPayRecordsFail(msg);
    }



    @Override
    public String apiUrl() {
        return "barcodeorderform/orderRecords";
    }
}
