/*
 * Gives the base presenter the API interface and the call that sends a GlobalReq to
 * updateGroupBuyingGoods. It also gives the relative path of the endpoint for updating
 * group-buying store goods, so requestApi and apiUrl must name the same call.
 */
package net.lanroto.app.store.group.buying.goods;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

import net.lanroto.app.store.api.GroupBuyingApi;

public class UpdateGroupBuyingGoodsPresenter extends SimpleOkPresenter<GroupBuyingApi, GlobalReq> {

  public UpdateGroupBuyingGoodsPresenter(IOkBaseView baseView) {
    super(baseView);
  }

  @Override
  public Class<GroupBuyingApi> apiService() {
    return GroupBuyingApi.class;
  }

  @Override
  public Observable<BaseEntity<String>> requestApi(GroupBuyingApi api, GlobalReq req) {
    return api.updateGroupBuyingGoods(req);
  }

  @Override
  public String apiUrl() {
    return "groupbuystoregoods/update";
  }
}
