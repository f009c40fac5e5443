/*
 * Fetches one page of selectable goods from groupbuymallgoods/list and passes the list to the
 * view. The base RetrofitBaseP makes the call using apiService, requestApi and apiUrl, then
 * reports through onCodeSuccess or onCodeFailure.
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

public class ChooseGroupBuyingGoodsListPresenter extends RetrofitBaseP<GroupBuyingApi, GlobalPageReqV2, BasePageV2<GroupBuyingGoods>> {

    /**
     * Kept so the callbacks can reach the view's goods-specific methods, not just the base view.
     */
    public IGroupBuyingGoodsView iGroupBuyGoodsView;

    public ChooseGroupBuyingGoodsListPresenter(IGroupBuyingGoodsView iGroupBuyGoodsView) {
        super(iGroupBuyGoodsView);
        this.iGroupBuyGoodsView = iGroupBuyGoodsView;
    }

    @Override
    public Class<GroupBuyingApi> apiService() {
        return GroupBuyingApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<GroupBuyingGoods>>> requestApi(GroupBuyingApi groupBuyingApi, GlobalPageReqV2 req) {
        return groupBuyingApi.getChooseGroupBuyingGoodsList(req);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<GroupBuyingGoods> response, String codeMessage) {
        // A null body is replaced by an empty page, so getList is still called on an object
        // instead of failing on null.
        if (response == null)
            response = new BasePageV2<>();
        iGroupBuyGoodsView.onGroupBuyGoods(response.getList());
    }

    @Override
    public void onCodeFailure(String errorMessage) {
        // The error text goes straight to the view and nothing is retried.
        iGroupBuyGoodsView.onGroupBuyGoodsFail(errorMessage);
    }

    @Override
    public String apiUrl() {
        return "groupbuymallgoods/list";
    }
}
