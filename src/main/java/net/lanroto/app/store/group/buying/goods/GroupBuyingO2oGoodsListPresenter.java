/*
 * Fetches one page of the store's own group-buying goods from groupbuystoregoods/list and passes
 * the list or the error to the view. The base RetrofitBaseP makes the call from apiService,
 * requestApi and apiUrl. The request object from the store selection fragment is sent unchanged.
 */
package net.lanroto.app.store.group.buying.goods;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.spellpurchase.bean.GroupBuyingGoods;
import company.business.api.spellpurchase.goods.IGroupBuyingGoodsView;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import net.lanroto.app.store.api.GroupBuyingApi;

public class GroupBuyingO2oGoodsListPresenter extends RetrofitBaseP<GroupBuyingApi, GlobalPageReqV2, BasePageV2<GroupBuyingGoods>> {

    public IGroupBuyingGoodsView iGroupBuyGoodsView;

    public GroupBuyingO2oGoodsListPresenter(IGroupBuyingGoodsView iGroupBuyGoodsView) {
        super(iGroupBuyGoodsView);
        this.iGroupBuyGoodsView = iGroupBuyGoodsView;
    }

    @Override
    public Class<GroupBuyingApi> apiService() {
        return GroupBuyingApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<GroupBuyingGoods>>> requestApi(GroupBuyingApi groupBuyingApi, GlobalPageReqV2 req) {
        return groupBuyingApi.getGroupBuyingO2oGoodsList(req);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<GroupBuyingGoods> response, String codeMessage) {
        // A null body passes null to the view, unlike the mall presenter, which substitutes an
        // empty page. The view must accept a null list.
        iGroupBuyGoodsView.onGroupBuyGoods(response != null ? response.getList() : null);
    }

    @Override
    public void onCodeFailure(String errorMessage) {
        // The error text goes to the view as is.
        iGroupBuyGoodsView.onGroupBuyGoodsFail(errorMessage);
    }

    @Override
    public String apiUrl() {
        return "groupbuystoregoods/list";
    }
}
