/*
 * Loads a Bill through StoreBillApi.subStoreBill for a BillRequest and reports the outcome to an
 * IBillView: the bill on success, the server code on a code failure, and null after any other
 * failure. The overridden hooks give RetrofitBaseP the API class, the call and the path string.
 */
package company.business.api.store.bill;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreBillApi;
import company.business.api.store.bean.Bill;
import company.business.api.store.bean.BillRequest;

import io.reactivex.Observable;

public class SubStoreBillQueryPresenter extends RetrofitBaseP<StoreBillApi, BillRequest, Bill> {

    public IBillView iBillView;

    /**
     * The view goes to the base class and is also kept as an IBillView, so onBill and onBillFail
     * can be called directly.
     */
    public SubStoreBillQueryPresenter(IBillView iBillView) {
        super(iBillView);
        this.iBillView = iBillView;
    }

    @Override
    public Class<StoreBillApi> apiService() {
        return StoreBillApi.class;
    }

    @Override
    public Observable<BaseEntity<Bill>> requestApi(@NonNull StoreBillApi storeBillApi, BillRequest request) {
        return storeBillApi.subStoreBill(request);
    }

    @Override
    public void onCodeSuccess(String apiUrl, Bill bill, String msg) {
        iBillView.onBill(bill);
    }

    @Override
    public void onCodeFailure(String code) {
        // The superclass handling is bypassed here. The code is forwarded only to onBillFail.
        iBillView.onBillFail(code);
    }

    @Override
    public void onFailure(Throwable throwable, boolean onlyCode) {
        super.onFailure(throwable, onlyCode);
        // After the base class runs, the view gets null, which separates this failure from one
        // that has a server code.
        iBillView.onBillFail(null);
    }

    @Override
    public String apiUrl() {
        return "sellerstore/queryBillByLeading";
    }
}
