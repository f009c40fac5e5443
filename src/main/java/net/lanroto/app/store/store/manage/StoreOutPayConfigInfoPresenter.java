/*
 * Fetches the store's out-pay configuration and hands it to the view. apiService names StoreApi,
 * requestApi calls its config-info endpoint, and onCodeSuccess forwards the parsed config to
 * onStoreOutPayConfigInfo.
 */
package net.lanroto.app.store.store.manage;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import io.reactivex.Observable;

import net.lanroto.app.store.api.StoreApi;
import net.lanroto.app.store.bean.StoreOutPayConfig;

public class StoreOutPayConfigInfoPresenter extends RetrofitBaseP<StoreApi, String, StoreOutPayConfig> {

    /**
     * A typed reference to the same view given to the base class, so that success can call the
     * config callback.
     */
    private IStoreOutPayConfigInfo iStoreOutPayConfigInfo;
    public StoreOutPayConfigInfoPresenter(IStoreOutPayConfigInfo iStoreOutPayConfigInfo) {
        super(iStoreOutPayConfigInfo);
        this.iStoreOutPayConfigInfo = iStoreOutPayConfigInfo;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<StoreOutPayConfig>> requestApi(StoreApi service, String model) {
        return service.storeOutPayConfigInfo();
    }

    @Override
    public void onCodeSuccess(String tag, StoreOutPayConfig resultModel, String resultMsg) {
        iStoreOutPayConfigInfo.onStoreOutPayConfigInfo(resultModel);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreoutpayconfig/configInfo";
    }

    /**
     * Views implement this to receive the loaded configuration.
     */
    public interface IStoreOutPayConfigInfo extends RetrofitBaseV{
        void onStoreOutPayConfigInfo(StoreOutPayConfig config);
    }
}
