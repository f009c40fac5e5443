/*
 * Fetches the terminals a teller is logged into by passing the teller id to
 * TellerApi.tellerCheckTerminal. It hands the list or the failure message to an
 * ITellerTerminalInfoView. It keeps its own typed reference to that view because the list and
 * failure callbacks are declared on ITellerTerminalInfoView, not on RetrofitBaseV.
 */
package com.talrovan.cash.register.smart.inventory.teller.terminal;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;
import com.talrovan.cash.register.bean.TellerTerminalInfo;
import com.talrovan.cash.register.smart.inventory.teller.TellerApi;

import io.reactivex.Observable;

import java.util.List;

/**
 * 收银员登录终端信息
 */
public class TellerTerminalPresenter extends RetrofitBaseP<TellerApi, Long, List<TellerTerminalInfo>> {
    public ITellerTerminalInfoView iTellerTerminalInfoView;

    public TellerTerminalPresenter(ITellerTerminalInfoView iTellerTerminalInfoView) {
        super(iTellerTerminalInfoView);
        this.iTellerTerminalInfoView = iTellerTerminalInfoView;
    }

    @Override
    public Class<TellerApi> apiService() {
        return TellerApi.class;
    }

    @Override
    public Observable<BaseEntity<List<TellerTerminalInfo>>> requestApi(TellerApi apiService, Long params) {
        return apiService.tellerCheckTerminal(params);
    }

    @Override
    public void onCodeSuccess(String s, List<TellerTerminalInfo> baseBeanList, String message) {
        // Passes the list on as received, including a null or empty list, and
        // MyLoginTerminalActivity hands it straight to its adapter.
        iTellerTerminalInfoView.onTerminalList(baseBeanList);
    }

    @Override
    public void onCodeFailure(String message) {
        // Keeps the base class's failure handling before notifying the view.
        super.onCodeFailure(message);
        iTellerTerminalInfoView.onTerminalListFail(message);
    }

    public interface ITellerTerminalInfoView extends RetrofitBaseV {
        void onTerminalList(List<TellerTerminalInfo> itemList);

        void onTerminalListFail(String message);
    }

    @Override
    public String apiUrl() {
        return "sellerstorecashierterminal/info";
    }
}
