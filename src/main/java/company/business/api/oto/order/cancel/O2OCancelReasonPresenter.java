/*
 * Requests the list of O2O order cancel reasons and passes it to a view. apiService names the
 * Retrofit interface, and requestApi turns an instance of it plus an O2OCancelReason request model
 * into the call. The success and failure callbacks then hand the outcome to the view kept in
 * io2oCancelReasonView.
 */
package company.business.api.oto.order.cancel;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.oto.api.O2OOrderApi;
import company.business.api.oto.bean.O2OCancelReason;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description: 获取O2O 订单取消原因列表presenter
 */

public class O2OCancelReasonPresenter extends RetrofitBaseP<O2OOrderApi, O2OCancelReason, List<O2OCancelReason>> {

    /**
     * The same object given to the base constructor, kept here with its own type so the
     * cancel-reason callbacks can be called on it.
     */
    public IO2OCancelReasonView io2oCancelReasonView;

    public O2OCancelReasonPresenter(IO2OCancelReasonView view) {
        super(view);
        this.io2oCancelReasonView = view;
    }

    @Override
    public Class<O2OOrderApi> apiService() {
        return O2OOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<List<O2OCancelReason>>> requestApi(@NonNull O2OOrderApi o2OOrderApi, O2OCancelReason mode) {
        return o2OOrderApi.getCancelReason(mode);
    }

    @Override
    public void onCodeSuccess(String apiUrl, List<O2OCancelReason> result, String msg) {
        // The list is forwarded exactly as received, so a null body reaches the view as null; the
        // V2 presenter replaces null with an empty list.
        io2oCancelReasonView.o2oCancelReason(result);
    }

    @Override
    public void onCodeFailure(String msg) {
        // Base failure handling runs first, and only then is the view told, with the same message.
        super.onCodeFailure(msg);
        io2oCancelReasonView.o2oCancelReasonFail(msg);
    }

    @Override
    public String apiUrl() {
        return "o2oordercanceloption/listAll";
    }


}
