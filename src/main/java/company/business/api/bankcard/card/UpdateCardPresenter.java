/*
 * Sends an edited bank card to updateBankCard, with SimpleOkPresenter and the IOkBaseView handling
 * the String response. It takes the same UserBankCard parameter as BindCardPresenter.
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
 * 修改银行卡
 */
public class UpdateCardPresenter extends SimpleOkPresenter<UserBankCardApi, UserBankCard> {

    public UpdateCardPresenter(IOkBaseView view) {
        super(view);
    }

    @Override
    public Class<UserBankCardApi> apiService() {
        return UserBankCardApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserBankCardApi service, UserBankCard param) {
        // Only this call and the path differ from BindCardPresenter, so an edit and a new card use
        // the same card object.
        return service.updateBankCard(param);
    }

    @Override
    public String apiUrl() {
        return "userbankcard/update";
    }
}
