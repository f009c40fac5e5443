/*
 * Loads a page of withdrawal records. requestApi sends a PageRequestV2 through CashApi.cashLog,
 * and success or failure is forwarded to the ICashLogView stored in iCashLogView, which is the
 * same object given to the base class constructor.
 */
package company.business.api.cash;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.cash.api.CashApi;
import company.business.api.cash.bean.OrderformCash;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import java.util.List;

/**
 * 提现记录
 */
public class CashLogPresenter extends RetrofitBaseP<CashApi, PageRequestV2, BasePageV2<OrderformCash>> {

    /**
     * Kept as its own field because onCashLog and onCashLogFail are declared on ICashLogView and
     * not on the base view type.
     */
    public ICashLogView iCashLogView;

    public CashLogPresenter(ICashLogView iCashLogView) {
        super(iCashLogView);
        this.iCashLogView = iCashLogView;
    }

    @Override
    public Class<CashApi> apiService() {
        return CashApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<OrderformCash>>> requestApi(@NonNull CashApi cashApi, PageRequestV2 pageRequestV2) {
        return cashApi.cashLog(pageRequestV2);
    }

    @Override
    public void onCodeSuccess(String action, BasePageV2<OrderformCash> data, String msg) {
        // A null page is replaced by an empty BasePageV2, so this line cannot throw a
        // NullPointerException and the view gets whatever getList returns for an empty page.
        BasePageV2<OrderformCash> basePageV2 = data == null ? new BasePageV2<>() : data;
        iCashLogView.onCashLog(basePageV2.getList());
    }

    @Override
    public void onCodeFailure(String code) {
        // The failure code is passed unchanged into the view callback's msg parameter.
        iCashLogView.onCashLogFail(code);
    }

    @Override
    public String apiUrl() {
        return "orderformcash/list";
    }

    public interface ICashLogView extends RetrofitBaseV {

        void onCashLog(List<OrderformCash> list);

        void onCashLogFail(String msg);
    }
}
