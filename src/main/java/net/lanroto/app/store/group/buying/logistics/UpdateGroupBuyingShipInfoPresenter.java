/*
 * Sends the edited shipping data for one order to updateGroupBuyingShipInfo and reports the
 * outcome through IOkBaseView.onResult. Each report is tagged with this class's simple name and
 * carries the server message: true on success and false on a coded failure.
 */
package net.lanroto.app.store.group.buying.logistics;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.GroupBuyingApi;
import net.lanroto.app.store.bean.GroupBuyingOrderForm;

public class UpdateGroupBuyingShipInfoPresenter extends RetrofitBaseP<GroupBuyingApi, GroupBuyingOrderForm, String> {
  public IOkBaseView iOkBaseView;
  
  public UpdateGroupBuyingShipInfoPresenter(IOkBaseView v) {
    super(v);
    iOkBaseView = v;
  }
  
  @Override
  public Class<GroupBuyingApi> apiService() {
    return GroupBuyingApi.class;
  }
  
  @Override
  public Observable<BaseEntity<String>> requestApi(GroupBuyingApi iApiService, GroupBuyingOrderForm req) {
    // The form built by the logistics screen is sent as the request body unchanged.
    return iApiService.updateGroupBuyingShipInfo(req);
  }
  
  @Override
  public void onCodeSuccess(String code, String result, String message) {
    // The String result is ignored; only the message and the success flag reach the view.
    iOkBaseView.onResult(UpdateGroupBuyingShipInfoPresenter.class.getSimpleName(), message, true);
  }
  
  @Override
  public void onCodeFailure(String message) {
    super.onCodeFailure(message);
    // The base failure handling runs first, then the view gets the message with success set to
    // false.
    iOkBaseView.onResult(UpdateGroupBuyingShipInfoPresenter.class.getSimpleName(), message, false);
  }
  
  @Override
  public String apiUrl() {
    return "groupbuyorderform/merchantExpress";
  }
}
