/*
 * Requests the agent area price for one Long id and reports it as a BigDecimal to an
 * ISpellPurchaseAgentAreaPriceView. The id goes straight into the API call. On success the view
 * always receives a non-null amount, and on failure it receives the message.
 */
package company.business.api.spellpurchase.mall.user;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseUserApi;

import io.reactivex.Observable;

import java.math.BigDecimal;

/**
 * 代理区域划价
 */
public class SpellPurchaseAgentAreaPricePresenter extends RetrofitBaseP<SpellPurchaseUserApi, Long, BigDecimal> {

    /**
     * This field is the typed view, assigned after super() so both result callbacks can reach the
     * price-specific methods.
     */
    public ISpellPurchaseAgentAreaPriceView view;

    public SpellPurchaseAgentAreaPricePresenter(ISpellPurchaseAgentAreaPriceView view) {
        super(view);
        this.view = view;
    }

    @Override
    public Class<SpellPurchaseUserApi> apiService() {
        return SpellPurchaseUserApi.class;
    }

    @Override
    public Observable<BaseEntity<BigDecimal>> requestApi(@NonNull SpellPurchaseUserApi api, Long id) {
        return api.spellPurchaseAgentAreaPrice(id);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BigDecimal bigDecimal, String msg) {
        // A null amount is replaced with BigDecimal.ZERO, so the view never needs a null check.
        // For example, a response with no data field shows a price of 0.
        if (bigDecimal == null) {
            bigDecimal = BigDecimal.ZERO;
        }
        view.onSpellPurchaseAgentAreaPrice(bigDecimal);
    }

    @Override
    public void onCodeFailure(String msg) {
        // super.onCodeFailure is not called here, so only the view's fail callback runs on
        // failure.
        view.onSpellPurchaseAgentAreaPriceFail(msg);
    }

    @Override
    public String apiUrl() {
        return "groupagentinfoorder/getAreaPrice";
    }

    public interface ISpellPurchaseAgentAreaPriceView extends RetrofitBaseV {
        void onSpellPurchaseAgentAreaPrice(BigDecimal price);

        void onSpellPurchaseAgentAreaPriceFail(String msg);
    }

}
