/*
 * Loads one page of group-buying lists for goods by sending a GlobalPageReqV2 to
 * getSpellPurchaseOrderListByGoods. The page comes back as a BasePageV2, and its items and total
 * count are handed separately to IGroupBuyingListView.onGroupBuyingList. Failures go to
 * onGroupBuyingListFail after the base class's own failure handling has run.
 */
package company.business.api.spellpurchase.mall.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallOrderApi;
import company.business.api.spellpurchase.mall.bean.GroupBuyingList;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

/**
 * 获取拼团列表请求
 */
public class GroupBuyingListByGoodsPresenter
        extends RetrofitBaseP<SpellPurchaseMallOrderApi, GlobalPageReqV2,
        BasePageV2<GroupBuyingList>> {
    /**
     * This is the same view passed to super, kept typed so the list callbacks can be called.
     */
    public IGroupBuyingListView iGroupBuyingListView;

    public GroupBuyingListByGoodsPresenter(IGroupBuyingListView iGroupBuyingListView) {
        super(iGroupBuyingListView);
        this.iGroupBuyingListView = iGroupBuyingListView;
    }

    @Override
    public Class<SpellPurchaseMallOrderApi> apiService() {
        return SpellPurchaseMallOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<GroupBuyingList>>>
    requestApi(@NonNull SpellPurchaseMallOrderApi apiService, GlobalPageReqV2 param) {
        return apiService.getSpellPurchaseOrderListByGoods(param);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<GroupBuyingList> result, String msg) {
        // A missing body is replaced with a new BasePageV2 so that getList and getTotalCount can
        // be read without a NullPointerException. The view then receives whatever a fresh page
        // holds.
        if (result == null) {
            result = new BasePageV2<>();
        }

        iGroupBuyingListView.onGroupBuyingList(result.getList(), result.getTotalCount());
    }

    @Override
    public void onCodeFailure(String desc) {
        // The base handling runs first and the view is told second, so both react to the same
        // description.
        super.onCodeFailure(desc);

        iGroupBuyingListView.onGroupBuyingListFail(desc);
    }

    @Override
    public String apiUrl() {
        return "groupbuyinglist/getGroupBuyingList";
    }
}
