/*
 * Requests a Bill through StoreBillApi.defaultSubStoreBillNew with a BillRequest and reports to an
 * IBillView: onBill with the result, onBillFail with the server code, or onBillFail with null
 * after any other failure. The overrides supply RetrofitBaseP with the API class, the call and the
 * path string.
 */
package company.business.api.store.bill;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreBillApi;
import company.business.api.store.bean.Bill;
import company.business.api.store.bean.BillRequest;

import io.reactivex.Observable;

public class SubStoreBillNewPresenter extends RetrofitBaseP<StoreBillApi, BillRequest, Bill> {

    public IBillView iBillView;

    /**
     * A typed IBillView reference is kept alongside the one passed to the base class, so the hooks
     * can call onBill and onBillFail.
     */
    public SubStoreBillNewPresenter(IBillView iBillView) {
        super(iBillView);
        this.iBillView = iBillView;
    }

    @Override
    public Class<StoreBillApi> apiService() {
        return StoreBillApi.class;
    }

    @Override
    public Observable<BaseEntity<Bill>> requestApi(@NonNull StoreBillApi storeBillApi, BillRequest request) {
        return storeBillApi.defaultSubStoreBillNew(request);
    }

    @Override
    public void onCodeSuccess(String apiUrl, Bill bill, String msg) {
        iBillView.onBill(bill);
    }

    @Override
    public void onCodeFailure(String code) {
        // The superclass handler is skipped. Only the view receives the code.
        iBillView.onBillFail(code);
    }

    @Override
    public void onFailure(Throwable throwable, boolean onlyCode) {
        super.onFailure(throwable, onlyCode);
        // The base handling runs first, then the view gets null to mark a failure without a server
        // code.
        iBillView.onBillFail(null);
    }

    @Override
    public String apiUrl() {
        return "sellerstore/defaultSubStoreBillNew";
    }
}
