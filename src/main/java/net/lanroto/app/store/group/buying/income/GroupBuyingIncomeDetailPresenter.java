/*
 * Marked deprecated; loads a page of group-buying user orders for the income detail list. The base
 * class calls requestApi with a GlobalPageReqV2 on the GroupBuyingApi service, and each outcome is
 * passed to the view interface after the base handling runs. A success passes the page's list, a
 * coded failure passes the server message, and a thrown error passes null.
 */
package net.lanroto.app.store.group.buying.income;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.api.GroupBuyingApi;
import net.lanroto.app.store.bean.GroupBuyingOrderForm;

@Deprecated
public class GroupBuyingIncomeDetailPresenter extends RetrofitBaseP<GroupBuyingApi, GlobalPageReqV2, BasePageV2<GroupBuyingOrderForm>> {
  public IGroupBuyingIncomeDetailView iGroupBuyingIncomeDetailView;
  
  public GroupBuyingIncomeDetailPresenter(IGroupBuyingIncomeDetailView iv) {
    super(iv);
    iGroupBuyingIncomeDetailView = iv;
  }
  
  @Override
  public Class<GroupBuyingApi> apiService() {
    return GroupBuyingApi.class;
  }
  
  @Override
  public Observable<BaseEntity<BasePageV2<GroupBuyingOrderForm>>> requestApi(GroupBuyingApi iApiService, GlobalPageReqV2 reqData) {
    // The request object is sent unchanged to groupBuyingIncomeDetail.
    return iApiService.groupBuyingIncomeDetail(reqData);
  }
  
  @Override
  public void onCodeSuccess(String code, BasePageV2<GroupBuyingOrderForm> result, String message) {
    // Only the page's list is handed to the view.
    iGroupBuyingIncomeDetailView.onGroupBuyingIncomeDetail(result.getList());
  }
  
  @Override
  public void onCodeFailure(String message) {
    super.onCodeFailure(message);
    iGroupBuyingIncomeDetailView.onGroupBuyingIncomeDetailFail(message);
  }
  
  @Override
  public void onFailure(Throwable e, boolean isNetWorkError) {
    super.onFailure(e, isNetWorkError);
    // null tells the view that there is no server message, because the failure came from a thrown
    // error and not from a coded response.
    iGroupBuyingIncomeDetailView.onGroupBuyingIncomeDetailFail(null);
  }
  
  @Override
  public String apiUrl() {
    return "groupbuyinglist/getUserOrderInfo";
  }
  
  /**
   * Callbacks implemented by the screen that owns this presenter; msg in the fail callback may be
   * null.
   */
  public interface IGroupBuyingIncomeDetailView extends RetrofitBaseV {
    void onGroupBuyingIncomeDetail(List<GroupBuyingOrderForm> list);
    
    void onGroupBuyingIncomeDetailFail(String msg);
  }
}
