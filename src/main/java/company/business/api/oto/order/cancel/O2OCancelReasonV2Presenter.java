/*
 * Fetches the same cancel-reason list as O2OCancelReasonPresenter, but through O2OOrderV2Api. It
 * also guarantees that the view never receives a null list on success. The view is handed to the
 * base class and also kept in io2oCancelReasonView, so the success and failure callbacks can
 * report to it.
 */
package company.business.api.oto.order.cancel;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.oto.api.O2OOrderV2Api;
import company.business.api.oto.bean.O2OCancelReason;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 获取O2O 订单取消原因列表presenter
 */

public class O2OCancelReasonV2Presenter extends RetrofitBaseP<O2OOrderV2Api, O2OCancelReason, List<O2OCancelReason>> {

    public IO2OCancelReasonView io2oCancelReasonView;

    public O2OCancelReasonV2Presenter(IO2OCancelReasonView view) {
        super(view);
        this.io2oCancelReasonView = view;
    }

    @Override
    public Class<O2OOrderV2Api> apiService() {
        return O2OOrderV2Api.class;
    }

    @Override
    public Observable<BaseEntity<List<O2OCancelReason>>> requestApi(@NonNull O2OOrderV2Api service, O2OCancelReason mode) {
        return service.getCancelReason(mode);
    }

    @Override
    public void onCodeSuccess(String apiUrl, List<O2OCancelReason> result, String msg) {
        // A null body is replaced with an empty list. For example, a success that carries no data
        // shows zero reasons, and the view can iterate the result without a null check.
        if(result == null){
            result = new ArrayList<>();
        }
        io2oCancelReasonView.o2oCancelReason(result);
    }

    @Override
    public void onCodeFailure(String msg) {
        // The base class handles the failure first; the view then gets the message to show.
        super.onCodeFailure(msg);
        io2oCancelReasonView.o2oCancelReasonFail(msg);
    }

    @Override
    public String apiUrl() {
        // The same path as the first presenter; only the interface type used to make the call
        // differs.
        return "o2oordercanceloption/listAll";
    }
}
