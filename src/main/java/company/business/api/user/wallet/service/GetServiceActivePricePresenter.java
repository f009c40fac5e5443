/*
 * Asks the wallet API for the service activation price and gives the view a BigDecimal amount. The
 * request type parameter is String, but requestApi ignores it and calls serviceActivePrice() with
 * no arguments, so every request value, null included, produces the same call. Success reads
 * getActivPrice() from the GlobalRes body. Failure runs the base handling and then notifies the
 * view.
 */
package company.business.api.user.wallet.service;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.WalletApi;
import company.business.base.bean.GlobalRes;

import io.reactivex.Observable;

import java.math.BigDecimal;

/**
 * Describe:服务激活价格
 */
public class GetServiceActivePricePresenter extends RetrofitBaseP<WalletApi, String, GlobalRes> {
    /**
     * Kept with the view-interface type so the price callbacks can be called.
     */
    public IServicePriceView iServicePriceView;

    public GetServiceActivePricePresenter(IServicePriceView iServicePriceView) {
        super(iServicePriceView);
        this.iServicePriceView = iServicePriceView;
    }

    @Override
    public void onCodeSuccess(String code, GlobalRes globalRes, String message) {
        // A null body is replaced with a default GlobalRes so getActivPrice() can be read; the
        // price the view gets then depends on GlobalRes defaults.
        if (globalRes == null) {
            globalRes = new GlobalRes();
        }
        iServicePriceView.onServicePrice(globalRes.getActivPrice());
    }

    @Override
    public void onCodeFailure(String message) {
        super.onCodeFailure(message);
        iServicePriceView.onServicePriceFail(message);
    }


    @Override
    public Class<WalletApi> apiService() {
        return WalletApi.class;
    }

    @Override
    public Observable<BaseEntity<GlobalRes>> requestApi(@NonNull WalletApi apiService, String req) {
        return apiService.serviceActivePrice();
    }


    @Override
    public String apiUrl() {
        return "serviceactiveinfo/getActivePrice";
    }


    public interface IServicePriceView extends RetrofitBaseV {
        /**
         * The price arrives as BigDecimal, which holds decimal currency amounts without binary
         * rounding.
         */
        void onServicePrice(BigDecimal price);

        void onServicePriceFail(String message);
    }
}
