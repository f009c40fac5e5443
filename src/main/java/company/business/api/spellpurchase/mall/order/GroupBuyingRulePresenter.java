/*
 * Loads the group-buying rule description as a plain String and hands it to the nested
 * IGroupBuyingRuleView. The call takes no argument, and failures are not overridden, so they stay
 * with RetrofitBaseP.
 */
package company.business.api.spellpurchase.mall.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallOrderApi;

import io.reactivex.Observable;

/**
 * 获取规则说明
 */
public class GroupBuyingRulePresenter
        extends RetrofitBaseP<SpellPurchaseMallOrderApi, String, String> {
    /**
     * This is the same view given to super, typed so onGroupBuyingRule can be called.
     */
    public IGroupBuyingRuleView iGroupBuyingRuleView;

    public GroupBuyingRulePresenter(IGroupBuyingRuleView iGroupBuyingRuleView) {
        super(iGroupBuyingRuleView);
        this.iGroupBuyingRuleView = iGroupBuyingRuleView;
    }

    @Override
    public Class<SpellPurchaseMallOrderApi> apiService() {
        return SpellPurchaseMallOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull SpellPurchaseMallOrderApi apiService, String param) {
        // param is not passed on, because getGroupBuyingRule takes no input.
        return apiService.getGroupBuyingRule();
    }

    @Override
    public void onCodeSuccess(String apiUrl, String result, String msg) {
        // The rule text is forwarded unchanged, and a null body reaches the view as null.
        iGroupBuyingRuleView.onGroupBuyingRule(result);
    }

    @Override
    public String apiUrl() {
        return "groupbuyinglist/getGroupRoleDesc";
    }

    /**
     * The view needs only this one callback, because failures are not routed to it here.
     */
    public interface IGroupBuyingRuleView extends RetrofitBaseV {
        void onGroupBuyingRule(String rule);
    }
}
