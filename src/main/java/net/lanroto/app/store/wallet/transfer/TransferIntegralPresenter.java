/*
 * Sends a TransferRequest to the usertransfinfo/apply path through TransferApi.apply and reports
 * the outcome to the view. apiService, apiUrl and requestApi give the RetrofitBaseP base the
 * service type, path and call to make. onCodeSuccess and onCodeFailure forward the message to the
 * view with the tag "TransferIntegralPresenter" and a success flag.
 */
package net.lanroto.app.store.wallet.transfer;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.TransferApi;
import net.lanroto.app.store.bean.TransferRequest;

public class TransferIntegralPresenter extends RetrofitBaseP<TransferApi, TransferRequest, String> {

    public IOkBaseView iOkBaseView;

    public TransferIntegralPresenter(IOkBaseView iView) {
        super(iView);
        iOkBaseView = iView;
    }

    @Override
    public Class<TransferApi> apiService() {
        return TransferApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(TransferApi service, TransferRequest request) {
        return service.apply(request);
    }

    @Override
    public void onCodeSuccess(String url, String msg, String object) {
        // The url and the string payload are ignored; only the message and true reach the view.
        iOkBaseView.onResult(TransferIntegralPresenter.class.getSimpleName(), msg, true);
    }

    @Override
    public void onCodeFailure(String msg) {
        iOkBaseView.onResult(TransferIntegralPresenter.class.getSimpleName(), msg, false);
    }

    @Override
    public String apiUrl() {
        return "usertransfinfo/apply";
    }
}
