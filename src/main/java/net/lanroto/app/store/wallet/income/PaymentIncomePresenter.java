/*
 * Requests one page of goods-payment income records from LogApi and reports either the list or the
 * failure code to an IPaymentIncomeView. IncomeDetailFragment implements that view for
 * PAYMENT_FOR_GOODS and builds a new presenter for each page, passing the generic page request.
 */
package net.lanroto.app.store.wallet.income;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.api.LogApi;
import net.lanroto.app.store.bean.UserGoodsRecord;

/**
 * 货款收益
 */
public class PaymentIncomePresenter extends RetrofitBaseP<LogApi, PageRequestV2, BasePageV2<UserGoodsRecord>> {

    private IPaymentIncomeView iPaymentIncomeView;

    public interface IPaymentIncomeView extends RetrofitBaseV {
        void onPaymentIncome(List<UserGoodsRecord> records);

        void onPaymentIncomeFail(String code);
    }

    public PaymentIncomePresenter(IPaymentIncomeView view) {
        super(view);
        iPaymentIncomeView = view;
    }

    @Override
    public Class<LogApi> apiService() {
        return LogApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<UserGoodsRecord>>> requestApi(LogApi api, PageRequestV2 pageRequestV2) {
        return api.goodsRevenueList(pageRequestV2);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<UserGoodsRecord> data, String message) {
        // A null page is never dereferenced; the list of a newly built BasePageV2 is passed
        // instead. The fragment ends paging if that list is null or empty.
        iPaymentIncomeView.onPaymentIncome(data == null ? new BasePageV2<UserGoodsRecord>().getList() : data.getList());
    }

    @Override
    public void onCodeFailure(String code) {
        // The view shows the code, empties the list if it was refreshing, and marks the load-more
        // as failed.
        iPaymentIncomeView.onPaymentIncomeFail(code);
    }


    @Override
    public String apiUrl() {
        return "userwallet/goodsRevenueList";
    }
}
