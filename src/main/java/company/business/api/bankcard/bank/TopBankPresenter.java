/*
 * Loads the list of popular banks and reports it through IBankListView, the same callbacks
 * BankBranchPresenter uses, so one view can show either list. requestApi calls topBankList with no
 * arguments, success forwards the list, and failure forwards the message.
 */
package company.business.api.bankcard.bank;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.bankcard.api.BankApi;
import company.business.api.bankcard.bean.BankList;

import io.reactivex.Observable;

import java.util.List;

/**
 * 热门银行列表
 */
public class TopBankPresenter extends RetrofitBaseP<BankApi, String, List<BankList>> {
    public IBankListView iBankListView;

    public TopBankPresenter(IBankListView view) {
        super(view);
        this.iBankListView = view;
    }

    @Override
    public Class<BankApi> apiService() {
        return BankApi.class;
    }

    @Override
    public Observable<BaseEntity<List<BankList>>> requestApi(@NonNull BankApi service, String param) {
        return service.topBankList();
    }

    @Override
    public void onCodeSuccess(String apiUrl, List<BankList> data, String msg) {
        // apiUrl and msg are not passed on, only the list.
        iBankListView.onBankList(data);
    }

    @Override
    public void onCodeFailure(String msg) {
        iBankListView.onBankListFail(msg);
    }

    @Override
    public String apiUrl() {
        return "banklist/listTop";
    }
}
