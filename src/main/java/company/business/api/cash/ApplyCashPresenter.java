/*
 * Submits a cash withdrawal request by overriding the SimpleOkPresenter hooks: the service type is
 * CashApi, the request is CashApi.applyCash with the OrderformCash as its argument, and the
 * endpoint path is orderformcash/apply. The response payload is a plain string.
 */
package company.business.api.cash;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.cash.api.CashApi;
import company.business.api.cash.bean.OrderformCash;

import io.reactivex.Observable;

/**
 * 申请提现
 */
public class ApplyCashPresenter extends SimpleOkPresenter<CashApi, OrderformCash> {
    public ApplyCashPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<CashApi> apiService() {
        return CashApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull CashApi cashApi, OrderformCash orderformCash) {
        return cashApi.applyCash(orderformCash);
    }

    @Override
    public String apiUrl() {
        return "orderformcash/apply";
    }
}
