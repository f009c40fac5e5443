/*
 * Fetches a cashier's performance figures as a TellerPerformanceInfo and reports them to an
 * ICashierPerformanceInfoView. requestApi takes two fields from a TellerCommentReq and passes them
 * as separate arguments. The overridden hooks send a valid result to the success callback. An
 * empty success body and a request failure both go to the failure callback, each with a message.
 */
package company.business.api.cashier.teller;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.cashier.api.TellerApi;
import company.business.api.cashier.bean.TellerCommentReq;
import company.business.api.cashier.bean.TellerPerformanceInfo;

import io.reactivex.Observable;

/**
 * Describe ： 收银业绩请求
 */
public class TellerPerformanceInfoPresenter extends RetrofitBaseP<TellerApi, TellerCommentReq, TellerPerformanceInfo> {
    /**
     * Holds the same view that is given to the base constructor, typed so the performance
     * callbacks can be called on it.
     */
    public ICashierPerformanceInfoView iCashierPerformanceInfoView;

    public TellerPerformanceInfoPresenter(ICashierPerformanceInfoView lifeV) {
        super(lifeV);
        iCashierPerformanceInfoView = lifeV;
    }

    @Override
    public Class<TellerApi> apiService() {
        return TellerApi.class;
    }

    @Override
    public Observable<BaseEntity<TellerPerformanceInfo>> requestApi(
            @NonNull TellerApi apiServer,
            TellerCommentReq vo) {
        // Only opId and terminalId are sent, and deviceNumber is ignored, the reverse of the
        // logout presenter. A null vo throws a NullPointerException here.
        return apiServer.tellerPerformanceInfo(vo.getOpId(), vo.getTerminalId());
    }

    @Override
    public void onCodeSuccess(String code, TellerPerformanceInfo data, String msg) {
        // A success code with a null body counts as a failure. A fixed message goes to the failure
        // callback, so the success callback never receives null.
        if (data == null) {
            iCashierPerformanceInfoView.onCashierPerformanceInfoFail("收银业绩获取失败");
            return;
        }
        iCashierPerformanceInfoView.onCashierPerformanceInfo(data);
    }

    @Override
    public void onCodeFailure(String failMsg) {
        // The base class handles the failure first; after that the view receives the same message.
        super.onCodeFailure(failMsg);
        iCashierPerformanceInfoView.onCashierPerformanceInfoFail(failMsg);
    }

    @Override
    public String apiUrl() {
        return "barcodeorderform/incomeinfo";
    }

    /**
     * Callbacks a view implements to receive either a non-null performance result or a failure
     * message.
     */
    public interface ICashierPerformanceInfoView extends RetrofitBaseV {
        void onCashierPerformanceInfo(TellerPerformanceInfo info);

        void onCashierPerformanceInfoFail(String failMsg);
    }
}
