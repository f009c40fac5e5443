/*
 * Fetches a Bill through StoreBillApi.defaultSubStoreBill for a BillRequest and reports to an
 * IBillView: the bill on success, the server code on a code failure, and null on other failures.
 * The overridden hooks give RetrofitBaseP the API class, the call and the path.
 */
package company.business.api.store.bill;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreBillApi;
import company.business.api.store.bean.Bill;
import company.business.api.store.bean.BillRequest;

import io.reactivex.Observable;

public class SubStoreBillPresenter extends RetrofitBaseP<StoreBillApi, BillRequest, Bill> {

    public IBillView iBillView;

    /**
     * The view is stored again as an IBillView so that the result hooks can call its bill
     * callbacks.
     */
    public SubStoreBillPresenter(IBillView iBillView) {
        super(iBillView);
        this.iBillView = iBillView;
    }

    @Override
    public Class<StoreBillApi> apiService() {
        return StoreBillApi.class;
    }

    @Override
    public Observable<BaseEntity<Bill>> requestApi(@NonNull StoreBillApi storeBillApi, BillRequest request) {
        return storeBillApi.defaultSubStoreBill(request);
    }

    @Override
    public void onCodeSuccess(String apiUrl, Bill bill, String msg) {
        iBillView.onBill(bill);
    }

    @Override
    public void onCodeFailure(String code) {
        // Sends the code straight to the view without calling the superclass version.
        iBillView.onBillFail(code);
    }

    @Override
    public void onFailure(Throwable throwable, boolean onlyCode) {
        super.onFailure(throwable, onlyCode);
        // After the base handling, the view receives null, which marks a failure that had no
        // server code.
        iBillView.onBillFail(null);
    }

    @Override
    public String apiUrl() {
        return "sellerstore/defaultSubStoreBill";
    }
}
