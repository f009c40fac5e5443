/*
 * Fetches the bank card list from userBankCardList, which takes no arguments, and reports the
 * result through the nested IBankCardListView. That interface extends RetrofitBaseV, so the
 * constructor can hand the same object to super while keeping a typed reference for the two
 * callbacks.
 */
package company.business.api.bankcard.card;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.bankcard.api.UserBankCardApi;
import company.business.api.bankcard.bean.UserBankCard;

import io.reactivex.Observable;

import java.util.List;

/**
 * 银行卡列表
 */
public class BankCardListPresenter extends RetrofitBaseP<UserBankCardApi, String, List<UserBankCard>> {
    public IBankCardListView iBankCardListView;

    public BankCardListPresenter(IBankCardListView view) {
        super(view);
        this.iBankCardListView = view;
    }

    @Override
    public Class<UserBankCardApi> apiService() {
        return UserBankCardApi.class;
    }

    @Override
    public Observable<BaseEntity<List<UserBankCard>>> requestApi(@NonNull UserBankCardApi service, String param) {
        return service.userBankCardList();
    }

    @Override
    public void onCodeSuccess(String apiUrl, List<UserBankCard> data, String msg) {
        // apiUrl and msg are ignored, and only the cards reach the view.
        iBankCardListView.onBankCardList(data);
    }

    @Override
    public void onCodeFailure(String msg) {
        iBankCardListView.onBankCardListFail(msg);
    }

    @Override
    public String apiUrl() {
        return "userbankcard/list";
    }

    /**
     * Callbacks a screen implements to receive the cards or the failure message. Extending
     * RetrofitBaseV lets it be passed to super.
     */
    public interface IBankCardListView extends RetrofitBaseV {
        void onBankCardList(List<UserBankCard> bankCardList);

        void onBankCardListFail(String msg);
    }
}
