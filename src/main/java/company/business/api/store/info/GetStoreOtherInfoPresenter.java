/*
 * Loads the store's other info through StoreApi and reports it to an IStoreOtherInfoView. That
 * nested interface adds a success and a failure callback to RetrofitBaseV. The request ignores its
 * String argument.
 */
package company.business.api.store.info;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.StoreApi;
import company.business.base.bean.StoreOtherInfo;

import io.reactivex.Observable;

public class GetStoreOtherInfoPresenter extends RetrofitBaseP<StoreApi, String, StoreOtherInfo> {
    public IStoreOtherInfoView iStoreOtherInfoView;

    public GetStoreOtherInfoPresenter(IStoreOtherInfoView iStoreOtherInfoView) {
        super(iStoreOtherInfoView);
        this.iStoreOtherInfoView = iStoreOtherInfoView;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<StoreOtherInfo>> requestApi(@NonNull StoreApi storeApi, String s) {
        return storeApi.getStoreOtherInfo();
    }

    @Override
    public void onCodeSuccess(String id, StoreOtherInfo storeOtherInfo, String msg) {
        // The StoreOtherInfo is passed on as received, with no null check, unlike
        // ApplyStoreInfoPresenter.
        iStoreOtherInfoView.onStoreOtherInfo(storeOtherInfo);
    }

    @Override
    public void onCodeFailure(String error_msg) {
        // The base failure handling runs first, then the view's own failure callback, so both
        // receive the message.
        super.onCodeFailure(error_msg);
        iStoreOtherInfoView.onStoreOtherInfoFail(error_msg);
    }

    @Override
    public String apiUrl() {
        return "sellerstore/getStoreOtherInfo";
    }

    /**
     * The callbacks this presenter calls, one for success and one for failure.
     */
    public interface IStoreOtherInfoView extends RetrofitBaseV {
        void onStoreOtherInfo(StoreOtherInfo storeOtherInfo);

        void onStoreOtherInfoFail(String errMsg);
    }
}
