/*
 * Pushes a product package to sharing by sending a GlobalReq to
 * StoreGoodsPackageApi.productPackageShare. SimpleOkPresenter handles the String result and
 * reports to the IOkBaseView.
 */
package company.business.api.store.product.packag;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.StoreGoodsPackageApi;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class ShareProductPackagePresenter extends SimpleOkPresenter<StoreGoodsPackageApi, GlobalReq> {

    public ShareProductPackagePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<StoreGoodsPackageApi> apiService() {
        return StoreGoodsPackageApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull StoreGoodsPackageApi storeGoodsPackageApi, GlobalReq id) {
        // The GlobalReq is forwarded unchanged, so the caller decides which package it identifies.
        return storeGoodsPackageApi.productPackageShare(id);
    }

    @Override
    public String apiUrl() {
        // This path string is kept separate from the productPackageShare call.
        return "sharepackage/pushSharePackage";
    }
}
