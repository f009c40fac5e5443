/*
 * Fetches the user's wallet details and passes them to an ISpellPurchaseWalletInfoView. requestApi
 * ignores its String parameter and calls an API method that takes no arguments. On success, a null
 * body is replaced with a default SpellPurchaseWalletInfo, so the view always receives an object.
 * No failure override exists, and the view interface offers no fail callback.
 */
package company.business.api.spellpurchase.mall.user;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseUserApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseWalletInfo;

import io.reactivex.Observable;

/**
 * 用户钱包详情
 */
public class SpellPurchaseWalletInfoPresenter extends RetrofitBaseP<SpellPurchaseUserApi, String, SpellPurchaseWalletInfo> {

    public SpellPurchaseWalletInfoPresenter(ISpellPurchaseWalletInfoView iSpellPurchaseUserInfoView) {
        super(iSpellPurchaseUserInfoView);
        this.iSpellPurchaseWalletInfoView = iSpellPurchaseUserInfoView;
    }

    @Override
    public Class<SpellPurchaseUserApi> apiService() {
        return SpellPurchaseUserApi.class;
    }

    @Override
    public Observable<BaseEntity<SpellPurchaseWalletInfo>> requestApi(@NonNull SpellPurchaseUserApi api, String param) {
        // The param argument is not forwarded because this API method takes none.
        return api.spellPurchaseWalletInfo();
    }

    @Override
    public void onCodeSuccess(String apiUrl, SpellPurchaseWalletInfo userWalletInfo, String msg) {
        // A null body becomes a default-constructed SpellPurchaseWalletInfo. The view then
        // receives an object with only default field values, not null.
        if (userWalletInfo == null) {
            userWalletInfo = new SpellPurchaseWalletInfo();
        }
        iSpellPurchaseWalletInfoView.onSpellPurchaseWalletInfo(userWalletInfo);
    }

    @Override
    public String apiUrl() {
        return "userwallet/groupWalletInfo";
    }

    /**
     * This field is assigned from the constructor parameter named iSpellPurchaseUserInfoView and
     * is the only route to onSpellPurchaseWalletInfo.
     */
    public ISpellPurchaseWalletInfoView iSpellPurchaseWalletInfoView;

    public interface ISpellPurchaseWalletInfoView extends RetrofitBaseV {
        void onSpellPurchaseWalletInfo(SpellPurchaseWalletInfo spellPurchaseWalletInfo);
    }

}
