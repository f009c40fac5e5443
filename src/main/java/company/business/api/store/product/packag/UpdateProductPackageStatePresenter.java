/*
 * Changes the state of a product package by sending a StoreProductPackage body to the server.
 * Result delivery is left to SimpleOkPresenter, and requestApi's signature fixes the response type
 * as a string. This class only supplies the Retrofit interface, the call and the path.
 */
package company.business.api.store.product.packag;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.StoreGoodsPackageApi;
import company.business.base.bean.StoreProductPackage;

import io.reactivex.Observable;

/**
 * Describe:修改商品组合状态
 */
public class UpdateProductPackageStatePresenter extends SimpleOkPresenter<StoreGoodsPackageApi, StoreProductPackage> {

    public UpdateProductPackageStatePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<StoreGoodsPackageApi> apiService() {
        return StoreGoodsPackageApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull StoreGoodsPackageApi storeGoodsPackageApi, StoreProductPackage reqBody) {
        // The whole package object goes out as the request body. The caller must therefore fill in
        // every field the endpoint reads before starting the request.
        return storeGoodsPackageApi.updateStoreGoodsPackageState(reqBody);
    }

    @Override
    public String apiUrl() {
        return "sharepackage/updateSharePackageStatus";
    }
}
