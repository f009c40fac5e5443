/*
 * Queries a bill with a BillRequest through storeBill and reports the result to an IBillView.
 * Server failures and transport failures both end in onBillFail, the second kind with a null
 * message.
 */
package net.lanroto.app.store.store.bill;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.StoreApi;
import net.lanroto.app.store.bean.Bill;
import net.lanroto.app.store.bean.BillRequest;

public class BillQueryPresenter extends RetrofitBaseP<StoreApi, BillRequest, Bill> {

  public IBillView iBillView;

  public BillQueryPresenter(IBillView iView) {
    super(iView);
    iBillView = iView;
  }

  @Override
  public Class<StoreApi> apiService() {
    return StoreApi.class;
  }

  @Override
  public Observable<BaseEntity<Bill>> requestApi(StoreApi api, BillRequest req) {
    return api.storeBill(req);
  }

  @Override
  public void onCodeSuccess(String tag, Bill data, String msg) {
    iBillView.onBill(data);
  }

  @Override
  public void onCodeFailure(String errorMsg) {
    // Unlike the other bill presenters here, this one runs the base failure handling before
    // telling the view.
    super.onCodeFailure(errorMsg);
    iBillView.onBillFail(errorMsg);
  }

  @Override
  public void onFailure(Throwable e, boolean netWork) {
    super.onFailure(e, netWork);
    // Exceptions reach the view as a null message, so onBillFail must accept null.
    iBillView.onBillFail(null);
  }

  @Override
  public String apiUrl() {
    return "sellerstore/queryBill";
  }
}
