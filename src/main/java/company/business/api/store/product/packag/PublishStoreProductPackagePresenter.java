/*
 * Publishes a store product package by sending the StoreProductPackage request, unchanged, to
 * StoreGoodsPackageApi.publishStoreGoodsPackage. No callbacks are overridden here, so reporting to
 * the IOkBaseView is left to SimpleOkPresenter.
 */
package company.business.api.store.product.packag;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.StoreGoodsPackageApi;
import company.business.base.bean.StoreProductPackage;

import io.reactivex.Observable;

public class PublishStoreProductPackagePresenter extends SimpleOkPresenter<StoreGoodsPackageApi, StoreProductPackage> {
    public PublishStoreProductPackagePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<StoreGoodsPackageApi> apiService() {
        return StoreGoodsPackageApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull StoreGoodsPackageApi storeGoodsPackageApi, StoreProductPackage requestParam) {
        // The response body is a plain String, as SimpleOkPresenter's requestApi signature
        // requires.
        return storeGoodsPackageApi.publishStoreGoodsPackage(requestParam);
    }

    @Override
    public String apiUrl() {
        return "sharepackage/publishSharePackage";
    }
}
