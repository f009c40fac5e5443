/*
 * Retrieves the rebate statistics for group-buying orders and passes them to a view interface
 * declared inside this class. The API call takes no argument, so the String request parameter has
 * no effect. An empty body is swapped for a new GroupBuyingOrderRebateStatistic, so the view
 * always receives an object. onCodeFailure is not overridden here, so failure codes are left to
 * RetrofitBaseP's own handling.
 */
package company.business.api.spellpurchase.mall.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallOrderApi;
import company.business.api.spellpurchase.mall.bean.GroupBuyingOrderRebateStatistic;

import io.reactivex.Observable;

/**
 * 获取团购订单的返利统计信息
 */
public class GroupBuyingOrderRebateStaticsPresenter
        extends RetrofitBaseP<SpellPurchaseMallOrderApi, String, GroupBuyingOrderRebateStatistic> {
    /**
     * This is the same view passed to super, kept under the nested interface type so its callback
     * can be called.
     */
    public IGroupBuyingOrderRebateStaticsView iGroupBuyingOrderRebateStaticsView;

    public GroupBuyingOrderRebateStaticsPresenter(IGroupBuyingOrderRebateStaticsView iGroupBuyingOrderRebateStaticsView) {
        super(iGroupBuyingOrderRebateStaticsView);
        this.iGroupBuyingOrderRebateStaticsView = iGroupBuyingOrderRebateStaticsView;
    }

    @Override
    public Class<SpellPurchaseMallOrderApi> apiService() {
        return SpellPurchaseMallOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<GroupBuyingOrderRebateStatistic>> requestApi(@NonNull SpellPurchaseMallOrderApi apiService,
                                                                                 String s) {
        // The parameter s is not used, because the endpoint needs no input.
        return apiService.getGroupBuyingOrderRebateStatistic();
    }

    @Override
    public void onCodeSuccess(String apiUrl, GroupBuyingOrderRebateStatistic result, String msg) {
        // A null body is replaced with a fresh statistic object, so the view can read it without a
        // null check.
        if (result == null) {
            result = new GroupBuyingOrderRebateStatistic();
        }

        iGroupBuyingOrderRebateStaticsView.onGroupBuyingOrderRebateStatics(result);
    }

    @Override
    public String apiUrl() {
        return "groupbuyinglist/getRebateOrderCount";
    }

    /**
     * Only a success callback is declared, because failures are not routed to this view by
     * anything in this class.
     */
    public interface IGroupBuyingOrderRebateStaticsView extends RetrofitBaseV {
        void onGroupBuyingOrderRebateStatics(GroupBuyingOrderRebateStatistic groupBuyingOrderRebateStatistic);
    }
}
