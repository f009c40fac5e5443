/*
 * Callbacks that receive a loaded StoreInfo or an error message.
 */
package company.business.api.store;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.StoreInfo;

public interface IStoreInfoView extends RetrofitBaseV {

    void onStoreInfo(StoreInfo info);

    void onStoreInfoErr(String error);
}
