/*
 * Asks TerminalApi for a card payment URL, using the String parameter, and passes it to the nested
 * IStoreCardPayUrlView. The response body is a GlobalRes object, and only its card pay URL field
 * is read. Success is reported only when that URL is present. The endpoint sits under a different
 * path prefix from the other terminal requests.
 */
package net.lanroto.app.store.terminal.card;

import android.text.TextUtils;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.GlobalRes;

import io.reactivex.Observable;

import net.lanroto.app.store.api.TerminalApi;

public class StoreCardPayUrlPresenter extends RetrofitBaseP<TerminalApi, String, GlobalRes> {

    public IStoreCardPayUrlView iStoreCardPayUrlView;

    public StoreCardPayUrlPresenter(IStoreCardPayUrlView baseView) {
        super(baseView);
        iStoreCardPayUrlView = baseView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<GlobalRes>> requestApi(TerminalApi terminalApi, String param) {
        return terminalApi.terminalPayCardUrl(param);
    }

    @Override
    public void onCodeSuccess(String code, GlobalRes data, String message) {
        // A success code alone is not enough. TextUtils.isEmpty treats both null and "" as empty,
        // so a response with getCardPayUrl() of "" goes to onStoreCardPayUrlFail with a fixed
        // message. A non-empty URL is passed on unchanged.
        if (TextUtils.isEmpty(data.getCardPayUrl()))
            iStoreCardPayUrlView.onStoreCardPayUrlFail("获取支付链接失败");
        else
            iStoreCardPayUrlView.onStoreCardPayUrl(data.getCardPayUrl());
    }

    @Override
    public String apiUrl() {
        return "sellerstore/cardPayUrl";
    }

    public interface IStoreCardPayUrlView extends RetrofitBaseV {
        void onStoreCardPayUrl(String payUrl);

        void onStoreCardPayUrlFail(String errors);
    }
}
