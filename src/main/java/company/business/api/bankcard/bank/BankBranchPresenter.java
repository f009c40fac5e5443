/*
 * Loads the branches of a bank, described by a BankRequest, and hands the list or the failure
 * message to an IBankListView. requestApi passes the request straight to bankBranchList. Both
 * outcomes go to the view kept in iBankListView, the same view type TopBankPresenter uses.
 */
package company.business.api.bankcard.bank;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.bankcard.api.BankApi;
import company.business.api.bankcard.bean.BankList;
import company.business.api.bankcard.bean.BankRequest;

import io.reactivex.Observable;

import java.util.List;

/**
 * 银行支行列表
 */
public class BankBranchPresenter extends RetrofitBaseP<BankApi, BankRequest, List<BankList>> {
    /**
     * A typed copy of the view given to super, so the list callbacks need no cast.
     */
    public IBankListView iBankListView;

    public BankBranchPresenter(IBankListView view) {
        super(view);
        this.iBankListView = view;
    }

    @Override
    public Class<BankApi> apiService() {
        return BankApi.class;
    }

    @Override
    public Observable<BaseEntity<List<BankList>>> requestApi(@NonNull BankApi service, BankRequest param) {
        return service.bankBranchList(param);
    }

    @Override
    public void onCodeSuccess(String apiUrl, List<BankList> data, String msg) {
        // apiUrl and msg are ignored, and only the branch list reaches the view.
        iBankListView.onBankList(data);
    }

    @Override
    public void onCodeFailure(String msg) {
        // Unlike AreaPresenter, this passes the failure message on.
        iBankListView.onBankListFail(msg);
    }

    @Override
    public String apiUrl() {
        return "banklist/querySubBank";
    }
}
