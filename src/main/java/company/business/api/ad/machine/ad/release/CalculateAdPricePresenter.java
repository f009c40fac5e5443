/*
 * Asks "admachinead/calculatePrice" for a price quote and reports it through one callback,
 * ICalculateAdPriceView.onAdPrice. CalculateAdPrice is both the request that requestApi sends and
 * the response that onCodeSuccess reads. A null response body is handled exactly like a failed
 * call: both report null for the three amounts and 0 free ads. The view therefore cannot tell the
 * two apart and must treat null amounts as having no quote.
 */
package company.business.api.ad.machine.ad.release;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.ad.machine.AdMachineApi;
import company.business.api.ad.machine.bean.CalculateAdPrice;

import java.math.BigDecimal;

import io.reactivex.Observable;

/**
 * 计算广告价格；失败时价格为 null
 */
public class CalculateAdPricePresenter extends RetrofitBaseP<AdMachineApi, CalculateAdPrice, CalculateAdPrice> {

    /**
     * Stored as the narrower view type so the hooks can call onAdPrice directly; the constructor
     * also passes the same object to the base class.
     */
    public ICalculateAdPriceView iView;

    public CalculateAdPricePresenter(ICalculateAdPriceView iView) {
        super(iView);
        this.iView = iView;
    }

    @Override
    public String apiUrl() {
        return "admachinead/calculatePrice";
    }

    @Override
    public Class<AdMachineApi> apiService() {
        return AdMachineApi.class;
    }

    @Override
    public Observable<BaseEntity<CalculateAdPrice>> requestApi(@NonNull AdMachineApi api, CalculateAdPrice req) {
        return api.calculatePrice(req);
    }

    @Override
    public void onCodeSuccess(String apiUrl, CalculateAdPrice data, String msg) {
        if (data == null) {
            iView.onAdPrice(null, 0, null, null);
        } else {
            // Only freeAdNum is defaulted to 0, because the callback takes a primitive int and
            // unboxing null would throw; the three BigDecimal amounts pass through unchanged and
            // may still be null.
            iView.onAdPrice(data.price, data.freeAdNum == null ? 0 : data.freeAdNum, data.exchange, data.afterExchangePrice);
        }
    }

    @Override
    public void onCodeFailure(String msg) {
        iView.onAdPrice(null, 0, null, null);
    }

    public interface ICalculateAdPriceView extends RetrofitBaseV {
        void onAdPrice(BigDecimal price, int freeAdNum, BigDecimal exchange, BigDecimal afterExchangePrice);
    }
}
