/*
 * Fetches the card payment URL for one terminal and hands it to an IStoreCardPayUrlView. The
 * request is built from a terminal id string, and the reply is parsed as GlobalRes. onCodeSuccess
 * checks that reply before using it: a null result, or one with an empty URL, goes to the failure
 * callback. As a result, onStoreCardPayUrl only ever receives a non-empty string.
 */
package company.business.api.store.terminal.card;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.TerminalApi;
import company.business.base.bean.GlobalRes;

import io.reactivex.Observable;

public class StoreCardPayUrlPresenter extends RetrofitBaseP<TerminalApi, String, GlobalRes> {
    public IStoreCardPayUrlView iStoreCardPayUrlView;

    public StoreCardPayUrlPresenter(IStoreCardPayUrlView iStoreCardPayUrlView) {
        super(iStoreCardPayUrlView);
        this.iStoreCardPayUrlView = iStoreCardPayUrlView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<GlobalRes>> requestApi(@NonNull TerminalApi apiService, String terminalId) {
        return apiService.terminalPayCardUrl(terminalId);
    }

    @Override
    public void onCodeSuccess(String code, GlobalRes globalRes, String Msg) {
        // TextUtils.isEmpty treats null and "" alike. For example, a GlobalRes whose
        // getCardPayUrl() returns "" goes to onStoreCardPayUrlFail with a fixed Chinese message
        // saying the payment link could not be obtained.
        if (globalRes == null || TextUtils.isEmpty(globalRes.getCardPayUrl())) {
            iStoreCardPayUrlView.onStoreCardPayUrlFail("获取支付链接失败");
            // Returning here stops the success callback from also running after the failure one.
            return;

        }
        iStoreCardPayUrlView.onStoreCardPayUrl(globalRes.getCardPayUrl());
    }

    @Override
    public String apiUrl() {
        return "sellerstore/cardPayUrl";
    }

    /**
     * Each call to onCodeSuccess invokes exactly one of these two methods.
     */
    public interface IStoreCardPayUrlView extends RetrofitBaseV {

        void onStoreCardPayUrl(String cardPayUrl);

        void onStoreCardPayUrlFail(String msg);
    }
}
