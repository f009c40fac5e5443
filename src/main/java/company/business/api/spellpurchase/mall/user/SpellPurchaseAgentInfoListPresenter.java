/*
 * Loads the list of agent info entries and hands it to an ISpellPurchaseAgentInfoListView.
 * requestApi ignores its String parameter and calls an API method that takes no arguments. On
 * success the view always receives a non-null list. No failure override exists here, so failures
 * go only through the base class, and the view interface has no fail callback.
 */
package company.business.api.spellpurchase.mall.user;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseUserApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseAgentInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理信息
 */
public class SpellPurchaseAgentInfoListPresenter extends RetrofitBaseP<SpellPurchaseUserApi, String, List<SpellPurchaseAgentInfo>> {

    public SpellPurchaseAgentInfoListPresenter(ISpellPurchaseAgentInfoListView iSpellPurchaseAgentInfoListView) {
        super(iSpellPurchaseAgentInfoListView);
        this.iSpellPurchaseAgentInfoListView = iSpellPurchaseAgentInfoListView;
    }

    @Override
    public Class<SpellPurchaseUserApi> apiService() {
        return SpellPurchaseUserApi.class;
    }

    @Override
    public Observable<BaseEntity<List<SpellPurchaseAgentInfo>>> requestApi(@NonNull SpellPurchaseUserApi api, String param) {
        return api.spellPurchaseAgentInfoList();
    }

    @Override
    public void onCodeSuccess(String apiUrl, List<SpellPurchaseAgentInfo> agentInfoList, String msg) {
        // A null list becomes an empty ArrayList, so the view can iterate or check size()
        // directly. An empty data field reaches the view as a list of zero entries.
        if (agentInfoList == null) {
            agentInfoList = new ArrayList<>();
        }
        iSpellPurchaseAgentInfoListView.onSpellPurchaseAgentInfoList(agentInfoList);
    }

    @Override
    public String apiUrl() {
        return "groupagentinfo/getAgentInfoList";
    }

    /**
     * This field is set in the constructor after super() and is the only route to the list
     * callback.
     */
    public ISpellPurchaseAgentInfoListView iSpellPurchaseAgentInfoListView;

    public interface ISpellPurchaseAgentInfoListView extends RetrofitBaseV {
        void onSpellPurchaseAgentInfoList(List<SpellPurchaseAgentInfo> agentInfoList);
    }

}
