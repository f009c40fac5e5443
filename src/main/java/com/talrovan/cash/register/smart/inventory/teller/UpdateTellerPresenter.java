/*
 * Sends an edited Teller to the barcodecashier/update endpoint through TellerApi.updateTeller and
 * reports success to an IOkBaseView through onResult.
 */
package com.talrovan.cash.register.smart.inventory.teller;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.cashier.bean.Teller;

import io.reactivex.Observable;

public class UpdateTellerPresenter extends RetrofitBaseP<TellerApi, Teller, String> {

    public IOkBaseView iOkBaseView;

    public UpdateTellerPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
        this.iOkBaseView = iOkBaseView;
    }

    @Override
    public Class<TellerApi> apiService() {
        return TellerApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(TellerApi api, Teller teller) {
        return api.updateTeller( teller);
    }

    @Override
    public void onCodeSuccess(String code,String result, String msg) {
        // The name passed is null, so a view that matches on presenter names, as
        // TellerListFragment does, takes none of its branches; the server's result string is
        // passed as the message.
        iOkBaseView.onResult(null, result, true);
    }

    @Override
    public String apiUrl() {
        return "barcodecashier/update";
    }
}
