/*
 * Sends a cashier's terminal-login request to the sellerstorecashierterminal/login path through
 * TellerApi and reports the outcome to the IOkBaseView passed in.
 */
package com.talrovan.cash.register.smart.inventory.teller.terminal;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;
import com.talrovan.cash.register.smart.inventory.teller.TellerApi;

import io.reactivex.Observable;

/**
 * 收银员登录终端
 */
public class TellerLoginTerminalPresenter extends SimpleOkPresenter<TellerApi, TellerLoginTerminalReq> {
    public TellerLoginTerminalPresenter(IOkBaseView baseView) {
        super(baseView);
    }

    @Override
    public Class<TellerApi> apiService() {
        return TellerApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(TellerApi apiService, TellerLoginTerminalReq params) {
        // The response body is a BaseEntity of String; MyLoginTerminalActivity uses only the
        // message and the success flag.
        return apiService.tellerLoginTerminal(params);
    }

    @Override
    public String apiUrl() {
        return "sellerstorecashierterminal/login";
    }
}
