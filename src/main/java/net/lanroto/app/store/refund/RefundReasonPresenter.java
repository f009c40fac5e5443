/*
 * Fetches the list of refund reasons and hands it to the reason view on success. The String
 * request is ignored, since getReason takes no argument, and failures are left to the base class's
 * handling.
 */
package net.lanroto.app.store.refund;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.base.bean.RefundReason;
import company.business.base.view.IReasonView;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.api.AfterSaleApi;

public class RefundReasonPresenter extends RetrofitBaseP<AfterSaleApi, String, List<RefundReason>> {

  public IReasonView iReasonView;

  public RefundReasonPresenter(IReasonView iView) {
    super(iView);
    iReasonView = iView;
  }

  @Override
  public Class<AfterSaleApi> apiService() {
    return AfterSaleApi.class;
  }

  @Override
  public Observable<BaseEntity<List<RefundReason>>> requestApi(AfterSaleApi api, String req) {
    return api.getReason();
  }

  @Override
  public void onCodeSuccess(String apiUrl, List<RefundReason> data, String msg) {
    // Passes the server's list to the view unchanged.
    iReasonView.onReason(data);
  }

  @Override
  public String apiUrl() {
    return "orderformreturn/reason";
  }
}
