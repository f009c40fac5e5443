/*
 * Fetches the group-fee transfer rate and passes it to an ISpellPurchaseTransferRateView.
 * requestApi makes a call with no arguments. onCodeSuccess turns a null body into the fail
 * callback, and onCodeFailure forwards the server message. Each response that reaches these two
 * methods therefore ends in exactly one of the view's two callbacks.
 */
package company.business.api.spellpurchase.mall.transfer;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseTransferApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseTransferRate;

import io.reactivex.Observable;

/**
 * 拼购费用转化比例
 */
public class SpellPurchaseTransferRatePresenter extends RetrofitBaseP<SpellPurchaseTransferApi, String, SpellPurchaseTransferRate> {

    public SpellPurchaseTransferRatePresenter(ISpellPurchaseTransferRateView iSpellPurchaseTransferRateView) {
        super(iSpellPurchaseTransferRateView);
        this.iSpellPurchaseTransferRateView = iSpellPurchaseTransferRateView;
    }

    @Override
    public Class<SpellPurchaseTransferApi> apiService() {
        return SpellPurchaseTransferApi.class;
    }

    @Override
    public Observable<BaseEntity<SpellPurchaseTransferRate>> requestApi(@NonNull SpellPurchaseTransferApi api, String param) {
        // The String parameter is not forwarded, because this API method takes no arguments.
        return api.spellPurchaseTransferRate();
    }

    @Override
    public void onCodeSuccess(String apiUrl, SpellPurchaseTransferRate spellPurchaseTransferRate, String msg) {
        // A null body counts as failure here rather than being replaced with a default object. The
        // view then receives the fixed message in the fail callback instead of a rate.
        if (spellPurchaseTransferRate == null) {
            iSpellPurchaseTransferRateView.onSpellPurchaseTransferRateFail("转化比例获取失败");
            return;
        }
        iSpellPurchaseTransferRateView.onSpellPurchaseTransferRate(spellPurchaseTransferRate);
    }

    @Override
    public void onCodeFailure(String msg) {
        // The base handling runs first, and then the view gets the same message through its own
        // fail callback.
        super.onCodeFailure(msg);
        iSpellPurchaseTransferRateView.onSpellPurchaseTransferRateFail(msg);
    }

    @Override
    public String apiUrl() {
        return "usergroupwallet/groupFeeTransRate";
    }

    /**
     * This field is assigned in the constructor right after super(), and it keeps the typed view
     * so the rate-specific callbacks can be reached.
     */
    public ISpellPurchaseTransferRateView iSpellPurchaseTransferRateView;

    public interface ISpellPurchaseTransferRateView extends RetrofitBaseV {
        void onSpellPurchaseTransferRate(SpellPurchaseTransferRate spellPurchaseTransferRate);
        void onSpellPurchaseTransferRateFail(String msg);
    }
}
