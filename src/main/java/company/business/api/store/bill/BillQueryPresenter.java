/*
 * Fetches a Bill through StoreBillApi.storeBill for a given BillRequest and reports to an
 * IBillView: onBill with the result, onBillFail with the server code, or onBillFail with null when
 * the request fails some other way. The overridden hooks give RetrofitBaseP the API interface, the
 * call and the path.
 */
package company.business.api.store.bill;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreBillApi;
import company.business.api.store.bean.Bill;
import company.business.api.store.bean.BillRequest;

import io.reactivex.Observable;

public class BillQueryPresenter extends RetrofitBaseP<StoreBillApi, BillRequest, Bill> {

    public IBillView iBillView;

    /**
     * The view is also stored here as an IBillView, because the result hooks call its
     * bill-specific methods.
     */
    public BillQueryPresenter(IBillView iBillView) {
        super(iBillView);
        this.iBillView = iBillView;
    }

    @Override
    public Class<StoreBillApi> apiService() {
        return StoreBillApi.class;
    }

    @Override
    public Observable<BaseEntity<Bill>> requestApi(@NonNull StoreBillApi storeBillApi, BillRequest request) {
        return storeBillApi.storeBill(request);
    }

    @Override
    public void onCodeSuccess(String apiUrl, Bill bill, String msg) {
        iBillView.onBill(bill);
    }

    @Override
    public void onCodeFailure(String code) {
        // The base class handles the code first, then the view is told.
        super.onCodeFailure(code);
        iBillView.onBillFail(code);
    }

    @Override
    public void onFailure(Throwable throwable, boolean onlyCode) {
        super.onFailure(throwable, onlyCode);
        // Null tells the view that no server code exists for this failure, as opposed to a code
        // failure.
        iBillView.onBillFail(null);
    }

    @Override
    public String apiUrl() {
        return "sellerstore/queryBill";
    }
}
