/*
 * Fetches a partner's wallet rebate record and hands it to a view. The same view object goes to
 * the RetrofitBaseP base and into this class's own field. requestApi turns a GlobalReq into the
 * partnerWalletRebate call. The outcome arrives in onCodeSuccess or onCodeFailure, and each
 * forwards it to one callback of the nested view interface.
 */
package company.business.api.income.expenditure.records;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.income.expenditure.records.api.IncomeAndExpenditureRecordsApi;
import company.business.api.income.expenditure.records.bean.PartnerWalletRebate;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

/**
 * 钱包流水
 */
public class PartnerWalletRebatePresenter extends RetrofitBaseP<IncomeAndExpenditureRecordsApi, GlobalReq, PartnerWalletRebate> {

    /**
     * This is the same object passed to super, kept here with its nested interface type so the two
     * callbacks below can be called without a cast.
     */
    public IPartnerWalletRebateView iWalletRebateView;

    public PartnerWalletRebatePresenter(IPartnerWalletRebateView walletRebateView) {
        super(walletRebateView);
        this.iWalletRebateView = walletRebateView;
    }

    @Override
    public Class<IncomeAndExpenditureRecordsApi> apiService() {
        return IncomeAndExpenditureRecordsApi.class;
    }

    @Override
    public String apiUrl() {
        return "partnerrebateorderinfo/getPartnerRebateInfo";
    }

    @Override
    public Observable<BaseEntity<PartnerWalletRebate>> requestApi(@NonNull IncomeAndExpenditureRecordsApi service, GlobalReq globalPageReq) {
        return service.partnerWalletRebate(globalPageReq);
    }

    @Override
    public void onCodeSuccess(String apiUrl, PartnerWalletRebate body, String msg) {
        // A null payload is replaced with a new PartnerWalletRebate, so onPartnerWalletRebate is
        // always called with a non-null object.
        if (body == null) {
            body = new PartnerWalletRebate();
        }
        iWalletRebateView.onPartnerWalletRebate(body);
    }

    @Override
    public void onCodeFailure(String msg) {
        // The inherited failure handling runs first; only after it does the view's own failure
        // callback receive the message.
        super.onCodeFailure(msg);
        iWalletRebateView.onPartnerWalletRebateFail(msg);
    }

    public interface IPartnerWalletRebateView extends RetrofitBaseV {

        void onPartnerWalletRebate(PartnerWalletRebate walletRebate);

        void onPartnerWalletRebateFail(String msg);

    }
}
