/*
 * Loads a page of store rebate income records and reports them to a screen. The base class uses
 * apiService and requestApi to call groupBuyingIncome with a GlobalPageReqV2, then calls one of
 * the callbacks below. A success passes the page's list to onGroupIncome. A coded failure passes
 * its message and a thrown error passes null, each after the base class's own handling.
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
import net.lanroto.app.store.bean.GroupBuyingIncome;

public class GroupBuyingIncomePresenter extends RetrofitBaseP<GroupBuyingApi, GlobalPageReqV2, BasePageV2<GroupBuyingIncome>> {
  public IGroupBuyingIncomeView iGroupBuyingIncomeView;
  
  public GroupBuyingIncomePresenter(IGroupBuyingIncomeView iv) {
    super(iv);
    iGroupBuyingIncomeView = iv;
  }
  
  @Override
  public Class<GroupBuyingApi> apiService() {
    return GroupBuyingApi.class;
  }
  
  @Override
  public Observable<BaseEntity<BasePageV2<GroupBuyingIncome>>> requestApi(GroupBuyingApi iApiService, GlobalPageReqV2 reqData) {
    return iApiService.groupBuyingIncome(reqData);
  }
  
  @Override
  public void onCodeSuccess(String code, BasePageV2<GroupBuyingIncome> result, String message) {
    // Only the page's list reaches the view.
    iGroupBuyingIncomeView.onGroupIncome(result.getList());
  }
  
  @Override
  public void onCodeFailure(String message) {
    super.onCodeFailure(message);
    iGroupBuyingIncomeView.onGroupIncomeFail(message);
  }
  
  @Override
  public void onFailure(Throwable e, boolean isNetWorkError) {
    super.onFailure(e, isNetWorkError);
    // A null message separates a thrown error from a coded failure, which always carries the
    // server's text.
    iGroupBuyingIncomeView.onGroupIncomeFail(null);
  }
  
  @Override
  public String apiUrl() {
    return "groupbuyinglist/getStoreRebateInfo";
  }
  
  /**
   * The screen implements this to receive either the income list or a failure whose message may be
   * null.
   */
  public interface IGroupBuyingIncomeView extends RetrofitBaseV {
    void onGroupIncome(List<GroupBuyingIncome> list);
    
    void onGroupIncomeFail(String msg);
  }
}
