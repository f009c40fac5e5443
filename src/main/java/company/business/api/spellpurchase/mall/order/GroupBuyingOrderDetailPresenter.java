/*
 * Fetches one group-buying record by its order code and passes it to IGroupBuyingOrderDetailView.
 * The request parameter is a plain String code. The result uses GroupBuyingList, the same bean
 * type the list presenters return for each item, so the detail screen receives a single such
 * entry.
 */
package company.business.api.spellpurchase.mall.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallOrderApi;
import company.business.api.spellpurchase.mall.bean.GroupBuyingList;

import io.reactivex.Observable;

/**
 * 获取订单详情
 */
public class GroupBuyingOrderDetailPresenter
        extends RetrofitBaseP<SpellPurchaseMallOrderApi, String, GroupBuyingList> {
    /**
     * This is the same view given to super, stored with its own type for the detail callbacks.
     */
    public IGroupBuyingOrderDetailView iOrderDetailView;

    public GroupBuyingOrderDetailPresenter(
            IGroupBuyingOrderDetailView iOrderDetailView) {
        super(iOrderDetailView);
        this.iOrderDetailView = iOrderDetailView;
    }

    @Override
    public Class<SpellPurchaseMallOrderApi> apiService() {
        return SpellPurchaseMallOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<GroupBuyingList>> requestApi(@NonNull SpellPurchaseMallOrderApi apiService,
                                                                 String orderCode) {
        // The order code is passed straight to the API without any empty or null check here.
        return apiService.getGroupBuyingOrderDetail(orderCode);
    }

    @Override
    public void onCodeSuccess(String apiUrl, GroupBuyingList result, String msg) {
        // The record is forwarded as received, null included, because this method makes no check.
        iOrderDetailView.onGroupBuyingOrderDetail(result);
    }

    @Override
    public void onCodeFailure(String desc) {
        // super is not called, so the failure description goes only to the view.
        iOrderDetailView.onGroupBuyingOrderDetailFail(desc);
    }

    @Override
    public String apiUrl() {
        return "groupbuyinglist/groupBuyingListInfoById";
    }
}
