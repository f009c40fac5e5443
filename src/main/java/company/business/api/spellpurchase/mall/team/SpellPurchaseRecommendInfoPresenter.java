/*
 * Fetches the recommendation count summary as one SpellPurchaseRecommendUser and forwards it to an
 * ISpellPurchaseRecommendInfoView. spellPurchaseRecommendCount takes no arguments, so the String
 * parameter of requestApi is unused. A null body on success is replaced by a default-constructed
 * object. No failure override exists, so only the base class reacts to errors.
 */
package company.business.api.spellpurchase.mall.team;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseUserApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseRecommendUser;

import io.reactivex.Observable;

public class SpellPurchaseRecommendInfoPresenter extends RetrofitBaseP<SpellPurchaseUserApi, String, SpellPurchaseRecommendUser> {

    public ISpellPurchaseRecommendInfoView iSpellPurchaseRecommendInfoView;

    public SpellPurchaseRecommendInfoPresenter(ISpellPurchaseRecommendInfoView iSpellPurchaseRecommendInfoView) {
        super(iSpellPurchaseRecommendInfoView);
        this.iSpellPurchaseRecommendInfoView = iSpellPurchaseRecommendInfoView;
    }

    @Override
    public Class<SpellPurchaseUserApi> apiService() {
        return SpellPurchaseUserApi.class;
    }

    @Override
    public Observable<BaseEntity<SpellPurchaseRecommendUser>> requestApi(@NonNull SpellPurchaseUserApi spellPurchaseUserApi, String g) {

        return spellPurchaseUserApi.spellPurchaseRecommendCount();
    }

    /**
     * Because of the null substitution, onSpellPurchaseRecommendInfo never receives null from this
     * method, though the object's fields may be unset.
     */
    @Override
    public void onCodeSuccess(String apiUrl, SpellPurchaseRecommendUser model, String msg) {
        if (model == null) {
            model = new SpellPurchaseRecommendUser();
        }
        iSpellPurchaseRecommendInfoView.onSpellPurchaseRecommendInfo(model);
    }

    /**
     * requestApi does not read this path; it only returns it.
     */
    @Override
    public String apiUrl() {
        return "groupuserinfo/userRecommendCount";
    }

    public interface ISpellPurchaseRecommendInfoView extends RetrofitBaseV {
        void onSpellPurchaseRecommendInfo(SpellPurchaseRecommendUser model);

    }
}
