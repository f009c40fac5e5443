/*
 * Fetches the agent wallet details and passes them to an ISpellPurchaseAgentWalletInfoView.
 * requestApi ignores its String parameter and calls an API method that takes no arguments. A null
 * body is replaced with an empty SpellPurchaseAgentWalletInfo, so the view always receives an
 * object. Failure handling is not overridden, and the view interface has no fail callback.
 */
package company.business.api.spellpurchase.mall.user;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseUserApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseAgentWalletInfo;

import io.reactivex.Observable;

/**
 * 代理钱包详情
 */
public class SpellPurchaseAgentWalletInfoPresenter extends RetrofitBaseP<SpellPurchaseUserApi, String, SpellPurchaseAgentWalletInfo> {

    public SpellPurchaseAgentWalletInfoPresenter(ISpellPurchaseAgentWalletInfoView iSpellPurchaseUserInfoView) {
        super(iSpellPurchaseUserInfoView);
        this.iSpellPurchaseUserInfoView = iSpellPurchaseUserInfoView;
    }

    @Override
    public Class<SpellPurchaseUserApi> apiService() {
        return SpellPurchaseUserApi.class;
    }

    @Override
    public Observable<BaseEntity<SpellPurchaseAgentWalletInfo>> requestApi(@NonNull SpellPurchaseUserApi api, String param) {
        // The param argument is not forwarded because the API method takes none.
        return api.spellPurchaseAgentWalletInfo();
    }

    @Override
    public void onCodeSuccess(String apiUrl, SpellPurchaseAgentWalletInfo agentWalletInfo, String msg) {
        // A null body becomes a default-constructed SpellPurchaseAgentWalletInfo, so the view gets
        // an object holding only default field values instead of null.
        if (agentWalletInfo == null) {
            agentWalletInfo = new SpellPurchaseAgentWalletInfo();
        }
        iSpellPurchaseUserInfoView.onSpellPurchaseAgentWalletInfo(agentWalletInfo);
    }

    @Override
    public String apiUrl() {
        return "groupagentinfo/getAgentWalletInfo";
    }

    /**
     * Despite its name, this field holds the wallet-info view assigned in the constructor, and it
     * is the only route to onSpellPurchaseAgentWalletInfo.
     */
    public ISpellPurchaseAgentWalletInfoView iSpellPurchaseUserInfoView;

    public interface ISpellPurchaseAgentWalletInfoView extends RetrofitBaseV {
        void onSpellPurchaseAgentWalletInfo(SpellPurchaseAgentWalletInfo spellPurchaseAgentWalletInfo);
    }

}
