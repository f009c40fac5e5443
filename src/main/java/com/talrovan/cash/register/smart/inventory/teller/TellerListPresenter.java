/*
 * Fetches one page of tellers from the barcodecashier/list endpoint through TellerApi.tellerList
 * and passes the outcome to an ITellerListView. RetrofitBaseP runs the call with the
 * GlobalPageReqV2 handed to request. Success goes to onTellerList with the page's list and total
 * count, and failure goes to onTellerListFail with the message.
 */
package com.talrovan.cash.register.smart.inventory.teller;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.cashier.bean.Teller;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

public class TellerListPresenter extends RetrofitBaseP<TellerApi, GlobalPageReqV2, BasePageV2<Teller>> {
    public ITellerListView iTellerListView;

    public TellerListPresenter(ITellerListView iOkBaseView) {
        super(iOkBaseView);
        // Kept as the narrower view type so the list callbacks can be called without a cast.
        iTellerListView = iOkBaseView;
    }

    @Override
    public Class<TellerApi> apiService() {
        return TellerApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<Teller>>> requestApi(TellerApi api, GlobalPageReqV2 globalPageReqV2) {
        return api.tellerList( globalPageReqV2);
    }

    @Override
    public void onCodeSuccess(String code,BasePageV2<Teller> page, String msg) {
        // A null body is replaced with an empty page object, so the view is still notified instead
        // of this line throwing.
        if (page == null) {
            page = new BasePageV2<>();
        }

        iTellerListView.onTellerList(page.getList(), page.getTotalCount());
    }

    @Override
    public void onCodeFailure(String msg) {
        iTellerListView.onTellerListFail(msg);
    }

    @Override
    public String apiUrl() {
        return "barcodecashier/list";
    }

    public interface ITellerListView extends RetrofitBaseV {
        void onTellerList(List<Teller> list, int count);

        void onTellerListFail(String msg);
    }
}
