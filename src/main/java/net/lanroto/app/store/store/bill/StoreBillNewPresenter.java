/*
 * Requests a bill with a BillRequest through defaultStoreBillNew and delivers it to an IBillView.
 * Failures the server reports reach onBillFail with their message, and transport failures reach it
 * with null.
 */
package net.lanroto.app.store.store.bill;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.StoreApi;
import net.lanroto.app.store.bean.Bill;
import net.lanroto.app.store.bean.BillRequest;

public class StoreBillNewPresenter extends RetrofitBaseP<StoreApi, BillRequest, Bill> {

    public IBillView iBillView;

    public StoreBillNewPresenter(IBillView iView) {
        super(iView);
        iBillView = iView;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<Bill>> requestApi(StoreApi api, BillRequest req) {
        return api.defaultStoreBillNew(req);
    }

    @Override
    public void onCodeSuccess(String tag, Bill data, String msg) {
        iBillView.onBill(data);
    }

    @Override
    public void onCodeFailure(String errorMsg) {
        // Base failure handling is skipped here, so only the view reacts to a failed code.
        iBillView.onBillFail(errorMsg);
    }

    @Override
    public void onFailure(Throwable e, boolean netWork) {
        // The base handler runs first; then the view receives null instead of a message, so
        // onBillFail must accept null.
        super.onFailure(e, netWork);
        iBillView.onBillFail(null);
    }

    @Override
    public String apiUrl() {
        return "sellerstore/defaultBillNew";
    }
}
