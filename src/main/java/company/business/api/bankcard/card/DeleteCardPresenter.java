/*
 * Deletes a bank card through deleteBankCard, identified by the String parameter, with result
 * handling left to SimpleOkPresenter and its IOkBaseView. It differs from BindCardPresenter and
 * UpdateCardPresenter only in parameter type, API call and path.
 */
package company.business.api.bankcard.card;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.bankcard.api.UserBankCardApi;

import io.reactivex.Observable;

/**
 * 删除银行卡
 */
public class DeleteCardPresenter extends SimpleOkPresenter<UserBankCardApi, String> {

    public DeleteCardPresenter(IOkBaseView view) {
        super(view);
    }

    @Override
    public Class<UserBankCardApi> apiService() {
        return UserBankCardApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserBankCardApi service, String param) {
        // The string is forwarded unchanged and is not checked for null or empty here.
        return service.deleteBankCard(param);
    }

    @Override
    public String apiUrl() {
        return "userbankcard/delete";
    }
}
