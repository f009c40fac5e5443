/*
 * Submits a new bank card through addBankCard and leaves result handling to SimpleOkPresenter and
 * the IOkBaseView given to the constructor. The response carries a String payload rather than a
 * card.
 */
package company.business.api.bankcard.card;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.bankcard.api.UserBankCardApi;
import company.business.api.bankcard.bean.UserBankCard;

import io.reactivex.Observable;

/**
 * 新增银行卡
 */
public class BindCardPresenter extends SimpleOkPresenter<UserBankCardApi, UserBankCard> {

    public BindCardPresenter(IOkBaseView view) {
        super(view);
    }

    @Override
    public Class<UserBankCardApi> apiService() {
        return UserBankCardApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserBankCardApi service, UserBankCard param) {
        // The UserBankCard is passed straight to the API with no checks here.
        return service.addBankCard(param);
    }

    @Override
    public String apiUrl() {
        return "userbankcard/save";
    }
}
