/*
 * Loads one package's detail by id. requestApi passes the Long id to
 * StoreGoodsPackageApi.productPackageDetail, and onCodeSuccess checks the result before handing it
 * to an IStoreProductPackageDetailView. onCodeFailure is not overridden, so server failures are
 * left to the base class. Only empty responses reach onStoreProductPackageDetailFail from this
 * class.
 */
package company.business.api.store.product.packag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreGoodsPackageApi;
import company.business.base.bean.StoreProductPackage;

import io.reactivex.Observable;

public class StoreProductPackageDetailPresenter extends RetrofitBaseP<StoreGoodsPackageApi, Long, StoreProductPackage> {
    public IStoreProductPackageDetailView iStoreProductPackageDetailView;

    public StoreProductPackageDetailPresenter(IStoreProductPackageDetailView iStoreProductPackageDetailView) {
        super(iStoreProductPackageDetailView);
        this.iStoreProductPackageDetailView = iStoreProductPackageDetailView;
    }

    @Override
    public Class<StoreGoodsPackageApi> apiService() {
        return StoreGoodsPackageApi.class;
    }

    @Override
    public Observable<BaseEntity<StoreProductPackage>> requestApi(@NonNull StoreGoodsPackageApi storeGoodsPackageApi, Long id) {
        return storeGoodsPackageApi.productPackageDetail(id);
    }

    @Override
    public void onCodeSuccess(String code, @Nullable StoreProductPackage detail, String displayMessage) {
        // A success response with no body or no id is treated as a failure with a fixed message.
        // The view therefore only receives details whose getId is non-null.
        if (detail == null || detail.getId() == null) {
            iStoreProductPackageDetailView.onStoreProductPackageDetailFail("套餐详情获取失败");
            return;
        }
        iStoreProductPackageDetailView.onStoreProductPackageDetail(detail);
    }

    @Override
    public String apiUrl() {
        // This path string is kept apart from the productPackageDetail call in requestApi.
        return "sharepackage/info";
    }
}
