/*
 * Fetches the current user's info and passes it to an ISpellPurchaseUserInfoView. requestApi
 * ignores its String parameter and calls an API method that takes no arguments. On success, a null
 * body is replaced with an empty SpellPurchaseUserInfo, so the view always receives an object.
 * Failures are left to the base class, since the view has no fail callback.
 */
package company.business.api.spellpurchase.mall.user;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseUserApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseUserInfo;

import io.reactivex.Observable;

/**
 * 用户信息详情
 */
public class SpellPurchaseUserInfoPresenter extends RetrofitBaseP<SpellPurchaseUserApi, String, SpellPurchaseUserInfo> {

    public SpellPurchaseUserInfoPresenter(ISpellPurchaseUserInfoView iSpellPurchaseUserInfoView) {
        super(iSpellPurchaseUserInfoView);
        this.iSpellPurchaseUserInfoView = iSpellPurchaseUserInfoView;
    }

    @Override
    public Class<SpellPurchaseUserApi> apiService() {
        return SpellPurchaseUserApi.class;
    }

    @Override
    public Observable<BaseEntity<SpellPurchaseUserInfo>> requestApi(@NonNull SpellPurchaseUserApi api, String param) {
        // The param argument is not forwarded because this API method takes none.
        return api.spellPurchaseUserInfo();
    }

    @Override
    public void onCodeSuccess(String apiUrl, SpellPurchaseUserInfo spellPurchaseUserInfo, String msg) {
        // A null body is swapped for a new SpellPurchaseUserInfo. Its fields hold only defaults,
        // so the view must treat empty values as possible.
        if (spellPurchaseUserInfo == null) {
            spellPurchaseUserInfo = new SpellPurchaseUserInfo();
        }
        iSpellPurchaseUserInfoView.onSpellPurchaseUserInfo(spellPurchaseUserInfo);
    }

    @Override
    public String apiUrl() {
        return "groupuserinfo/info";
    }

    /**
     * This field is assigned after super() in the constructor and is used only to deliver the
     * success result.
     */
    public ISpellPurchaseUserInfoView iSpellPurchaseUserInfoView;

    public interface ISpellPurchaseUserInfoView extends RetrofitBaseV {
        void onSpellPurchaseUserInfo(SpellPurchaseUserInfo spellPurchaseUserInfo);
    }

}
