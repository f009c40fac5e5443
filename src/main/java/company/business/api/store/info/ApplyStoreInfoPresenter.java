/*
 * Loads store application info for an id string and hands it to an IStoreInfoView. A success with
 * a null body is treated as an error, so the view gets either onStoreInfo with a non-null
 * StoreInfo or onStoreInfoErr with a message.
 */
package company.business.api.store.info;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.IStoreInfoView;
import company.business.api.store.api.StoreApi;
import company.business.base.bean.StoreInfo;

import io.reactivex.Observable;

/**
 * Apply info
 */
public class ApplyStoreInfoPresenter extends RetrofitBaseP<StoreApi, String, StoreInfo> {

    public IStoreInfoView iStoreInfoView;

    public ApplyStoreInfoPresenter(IStoreInfoView iStoreInfoView) {
        super(iStoreInfoView);
        this.iStoreInfoView = iStoreInfoView;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<StoreInfo>> requestApi(@NonNull StoreApi storeApi, String s) {
        // The String argument is sent as the request's only parameter.
        return storeApi.applyStoreInfo(s);
    }

    @Override
    public void onCodeSuccess(String id, StoreInfo storeInfo, String msg) {
        // A successful response code can still carry no data. In that case the view gets a fixed
        // error message instead of a null store.
        if (storeInfo==null){
            iStoreInfoView.onStoreInfoErr("店铺信息获取失败");
            return;
        }
        iStoreInfoView.onStoreInfo(storeInfo);
    }

    @Override
    public void onCodeFailure(String error_msg) {
        // A server failure goes to the same error callback as the null-data case, with the
        // server's own message.
        iStoreInfoView.onStoreInfoErr(error_msg);
    }

    @Override
    public String apiUrl() {
        return "sellerstore/applyInfo";
    }
}
