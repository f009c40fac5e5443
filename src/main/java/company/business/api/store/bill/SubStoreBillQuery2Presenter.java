/*
 * Requests a Bill through StoreBillApi.subStoreBill2 for a BillRequest and reports to an
 * IBillView: onBill with the bill, onBillFail with the server code, or onBillFail with null when
 * the call fails another way. The overrides provide RetrofitBaseP with the API interface, the
 * request call and the path string.
 */
package company.business.api.store.bill;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreBillApi;
import company.business.api.store.bean.Bill;
import company.business.api.store.bean.BillRequest;

import io.reactivex.Observable;

public class SubStoreBillQuery2Presenter extends RetrofitBaseP<StoreBillApi, BillRequest, Bill> {

    public IBillView iBillView;

    /**
     * The view is kept here typed as IBillView as well as passed to the base class, so the hooks
     * can call its methods.
     */
    public SubStoreBillQuery2Presenter(IBillView iBillView) {
        super(iBillView);
        this.iBillView = iBillView;
    }

    @Override
    public Class<StoreBillApi> apiService() {
        return StoreBillApi.class;
    }

    @Override
    public Observable<BaseEntity<Bill>> requestApi(@NonNull StoreBillApi storeBillApi, BillRequest request) {
        return storeBillApi.subStoreBill2(request);
    }

    @Override
    public void onCodeSuccess(String apiUrl, Bill bill, String msg) {
        iBillView.onBill(bill);
    }

    @Override
    public void onCodeFailure(String code) {
        // The superclass version is not invoked. The code passes directly to the view.
        iBillView.onBillFail(code);
    }

    @Override
    public void onFailure(Throwable throwable, boolean onlyCode) {
        super.onFailure(throwable, onlyCode);
        // Base handling runs first, then null tells the view no server code was received.
        iBillView.onBillFail(null);
    }

    @Override
    public String apiUrl() {
        return "sellerstore/queryBillByLeading2";
    }
}
