/*
 * Loads one page of agent profit records along with a profit total, and unpacks them for an
 * ISpellPurchaseAgentProfitView. A GlobalPageReqV2 carries the paging parameters into the API
 * call. onCodeSuccess splits the returned page into its amount and its list for the view's
 * two-argument callback. onCodeFailure runs the base handling first and then notifies the view.
 */
package company.business.api.spellpurchase.mall.user;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseUserApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseAgentProfitInfo;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseAgentProfitPage;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

/**
 * 代理收益明细 Presenter
 */
public class SpellPurchaseAgentProfitPresenter extends RetrofitBaseP<SpellPurchaseUserApi, GlobalPageReqV2, SpellPurchaseAgentProfitPage> {

    public SpellPurchaseAgentProfitPresenter(ISpellPurchaseAgentProfitView agentProfitView) {
        super(agentProfitView);
        this.iSpellPurchaseAgentProfitView = agentProfitView;
    }

    @Override
    public Class<SpellPurchaseUserApi> apiService() {
        return SpellPurchaseUserApi.class;
    }

    @Override
    public Observable<BaseEntity<SpellPurchaseAgentProfitPage>> requestApi(@NonNull SpellPurchaseUserApi api, GlobalPageReqV2 params) {
        // The paging request object is forwarded unchanged, so the caller chooses which page to
        // load.
        return api.spellPurchaseAgentProfitInfoList(params);
    }

    @Override
    public void onCodeSuccess(String apiUrl, SpellPurchaseAgentProfitPage pointRecordPage, String msg) {
        // A null page is replaced with a new SpellPurchaseAgentProfitPage. The two values passed
        // on are then whatever a default-constructed page returns.
        if (pointRecordPage == null) {
            pointRecordPage = new SpellPurchaseAgentProfitPage();
        }
        // The view receives the total and the list as separate arguments, not the page object
        // itself.
        iSpellPurchaseAgentProfitView.onSpellPurchaseAgentProfit(pointRecordPage.getProfitAmount(), pointRecordPage.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // The base handling comes first, and then the same message goes to the view's fail
        // callback.
        super.onCodeFailure(msg);
        iSpellPurchaseAgentProfitView.onSpellPurchaseAgentProfitFail(msg);
    }

    @Override
    public String apiUrl() {
        return "groupagentinfo/agentProfitInfoPage";
    }

    /**
     * This field is assigned after super() in the constructor, even though the parameter there is
     * named agentProfitView.
     */
    public ISpellPurchaseAgentProfitView iSpellPurchaseAgentProfitView;

    public interface ISpellPurchaseAgentProfitView extends RetrofitBaseV {
        void onSpellPurchaseAgentProfit(BigDecimal profitAmount, List<SpellPurchaseAgentProfitInfo> agentProfitList);
        void onSpellPurchaseAgentProfitFail(String msg);
    }
}
