/*
 * Loads one page of recommended users for a GlobalPageReqV2 and reports the outcome to an
 * ISpellPurchaseRecommendInfoListView. requestApi forwards the page request to
 * spellPurchaseRecommendUserList. On success only the page's getList result reaches the view. A
 * failure calls a separate Fail method with the message, so the list view can distinguish an error
 * from an empty page.
 */
package company.business.api.spellpurchase.mall.team;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseUserApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseRecommendUser;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

public class SpellPurchaseRecommendInfoListPresenter extends RetrofitBaseP<SpellPurchaseUserApi, GlobalPageReqV2, BasePageV2<SpellPurchaseRecommendUser>> {

    /**
     * Typed as the list view interface and assigned the same object passed to super, so this field
     * and the base class refer to one view.
     */
    public ISpellPurchaseRecommendInfoListView iSpellPurchaseRecommendInfoView;

    public SpellPurchaseRecommendInfoListPresenter(ISpellPurchaseRecommendInfoListView iSpellPurchaseRecommendInfoListView) {
        super(iSpellPurchaseRecommendInfoListView);
        this.iSpellPurchaseRecommendInfoView = iSpellPurchaseRecommendInfoListView;
    }

    @Override
    public Class<SpellPurchaseUserApi> apiService() {
        return SpellPurchaseUserApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<SpellPurchaseRecommendUser>>> requestApi(@NonNull SpellPurchaseUserApi spellPurchaseUserApi, GlobalPageReqV2 g) {

        return spellPurchaseUserApi.spellPurchaseRecommendUserList(g);
    }

    /**
     * A null page becomes a new BasePageV2 to keep getList from throwing. Its result is forwarded
     * without a null check, so the view should handle whatever an empty page returns.
     */
    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<SpellPurchaseRecommendUser> model, String msg) {
        if (model == null) {
            model = new BasePageV2<>();
        }
        iSpellPurchaseRecommendInfoView.onSpellPurchaseRecommendInfoList(model.getList());
    }

    /**
     * The base failure handling runs before the view's Fail callback receives msg.
     */
    @Override
    public void onCodeFailure(String msg) {
        super.onCodeFailure(msg);
        iSpellPurchaseRecommendInfoView.onSpellPurchaseRecommendInfoListFail(msg);
    }

    @Override
    public String apiUrl() {
        return "groupuserinfo/userRecommendList";
    }

    public interface ISpellPurchaseRecommendInfoListView extends RetrofitBaseV {
        void onSpellPurchaseRecommendInfoList(List<SpellPurchaseRecommendUser> model);

        void onSpellPurchaseRecommendInfoListFail(String message);

    }

}
