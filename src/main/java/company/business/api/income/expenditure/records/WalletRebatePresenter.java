/*
 * Loads the user's wallet rebate entries as a list and passes them to IWalletRebateView.
 * requestApi maps a GlobalReq onto getWalletRebate, and a successful reply arrives in
 * onCodeSuccess. There is no onCodeFailure override, so failures are left entirely to the
 * inherited RetrofitBaseP handling.
 */
package company.business.api.income.expenditure.records;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.income.expenditure.records.api.IncomeAndExpenditureRecordsApi;
import company.business.api.income.expenditure.records.bean.UserWalletRebate;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包贝里
 */
public class WalletRebatePresenter extends RetrofitBaseP<IncomeAndExpenditureRecordsApi, GlobalReq, List<UserWalletRebate>> {

    /**
     * Kept typed as the view interface so onWalletRebate can be called directly; the same object
     * is also handed to super.
     */
    public IWalletRebateView iWalletRebateView;

    public WalletRebatePresenter(IWalletRebateView walletRebateView) {
        super(walletRebateView);
        this.iWalletRebateView = walletRebateView;
    }

    @Override
    public Class<IncomeAndExpenditureRecordsApi> apiService() {
        return IncomeAndExpenditureRecordsApi.class;
    }

    @Override
    public String apiUrl() {
        return "userservice/rebate";
    }

    @Override
    public Observable<BaseEntity<List<UserWalletRebate>>> requestApi(@NonNull IncomeAndExpenditureRecordsApi service, GlobalReq globalPageReq) {
        return service.getWalletRebate(globalPageReq);
    }

    @Override
    public void onCodeSuccess(String apiUrl, List<UserWalletRebate> body, String msg) {
        // A null list becomes an empty ArrayList, so the view can iterate the result without
        // checking for null first.
        if (body == null) {
            body = new ArrayList<>();
        }
        iWalletRebateView.onWalletRebate(body);
    }
}
