/*
 * Loads one page of group-buying goods and reports either the goods list or a failure message to
 * an IGroupBuyingGoodsView. The overrides supply the GroupBuyingApi type, the call that posts the
 * page request, and the endpoint path. Each of the three result handlers ends in one of the view's
 * two callbacks.
 */
package company.business.api.spellpurchase.goods;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.spellpurchase.SpellPurchaseConstants;
import company.business.api.spellpurchase.api.GroupBuyingApi;
import company.business.api.spellpurchase.bean.GroupBuyGoodsPageRequest;
import company.business.api.spellpurchase.bean.GroupBuyingGoods;
import company.business.base.bean.BasePageV2;

import io.reactivex.Observable;

@Deprecated
public class GetGroupBuyingGoodsPresenter extends RetrofitBaseP<GroupBuyingApi, GroupBuyGoodsPageRequest, BasePageV2<GroupBuyingGoods>> {

    public IGroupBuyingGoodsView iGroupBuyGoodsView;

    public GetGroupBuyingGoodsPresenter(IGroupBuyingGoodsView iGroupBuyGoodsView) {
        super(iGroupBuyGoodsView);
        this.iGroupBuyGoodsView = iGroupBuyGoodsView;
    }

    @Override
    public Class<GroupBuyingApi> apiService() {
        return GroupBuyingApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<GroupBuyingGoods>>> requestApi(GroupBuyingApi service, GroupBuyGoodsPageRequest requestInfo) {
        return service.getGroupBuyingGoods(requestInfo);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<GroupBuyingGoods> pageObj, String msg) {
        // A success code with no page body is reported through the failure callback with the
        // server's message, so the view is never handed a null page.
        if (pageObj == null) {
            this.iGroupBuyGoodsView.onGroupBuyGoodsFail(msg);
            return;
        }
        this.iGroupBuyGoodsView.onGroupBuyGoods(pageObj.getList());
    }

    @Override
    public void onCodeFailure(String message) {
        super.onCodeFailure(message);

        // The base failure handling runs first, then the view receives the message through the
        // same callback used for an empty body.
        this.iGroupBuyGoodsView.onGroupBuyGoodsFail(message);
    }

    @Override
    public void onFailure(Throwable throwable, boolean requestFinish) {
        super.onFailure(throwable, requestFinish);

        // A thrown error carries no server message, so a fixed connection-failure text is passed
        // instead. The throwable and requestFinish are not consulted here.
        this.iGroupBuyGoodsView.onGroupBuyGoodsFail("服务器连接失败");
    }

    @Override
    public String apiUrl() {
        return SpellPurchaseConstants.GET_GROUP_BUYING_GOODS;
    }
}
