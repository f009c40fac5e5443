/*
 * Requests a Bill by passing a BillRequest to StoreBillApi.storeBill2 and hands the outcome to an
 * IBillView: the bill on success, the server code on a code failure, and null on any other
 * failure. The overrides supply RetrofitBaseP with the API class, the call and the path string.
 */
package company.business.api.store.bill;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreBillApi;
import company.business.api.store.bean.Bill;
import company.business.api.store.bean.BillRequest;

import io.reactivex.Observable;

public class BillQuery2Presenter extends RetrofitBaseP<StoreBillApi, BillRequest, Bill> {

    public IBillView iBillView;

    /**
     * The view goes to the base class and is also kept typed as IBillView, so the hooks can call
     * onBill and onBillFail.
     */
    public BillQuery2Presenter(IBillView iBillView) {
        super(iBillView);
        this.iBillView = iBillView;
    }

    @Override
    public Class<StoreBillApi> apiService() {
        return StoreBillApi.class;
    }

    @Override
    public Observable<BaseEntity<Bill>> requestApi(@NonNull StoreBillApi storeBillApi, BillRequest request) {
        return storeBillApi.storeBill2(request);
    }

    @Override
    public void onCodeSuccess(String apiUrl, Bill bill, String msg) {
        iBillView.onBill(bill);
    }

    @Override
    public void onCodeFailure(String code) {
        // The superclass handling runs before the view receives the code.
        super.onCodeFailure(code);
        iBillView.onBillFail(code);
    }

    @Override
    public void onFailure(Throwable throwable, boolean onlyCode) {
        super.onFailure(throwable, onlyCode);
        // Passing null lets the view tell a thrown failure apart from a server code.
        iBillView.onBillFail(null);
    }

    @Override
    public String apiUrl() {
        return "sellerstore/queryBill2";
    }
}
