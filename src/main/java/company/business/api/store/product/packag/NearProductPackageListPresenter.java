/*
 * Loads one page of nearby product packages. requestApi sends the GlobalPageReqV2 to
 * StoreGoodsPackageApi.nearProductPackageList, and the result list or error message goes to an
 * IStoreProductPackageListView. It shares that view type and its callbacks with
 * ProductPackageListPresenter, so a view receives both kinds of list through the same method.
 */
package company.business.api.store.product.packag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreGoodsPackageApi;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.StoreProductPackage;

import io.reactivex.Observable;

public class NearProductPackageListPresenter
        extends RetrofitBaseP<StoreGoodsPackageApi, GlobalPageReqV2, BasePageV2<StoreProductPackage>> {

    public IStoreProductPackageListView iStoreProductPackageListView;

    public NearProductPackageListPresenter(IStoreProductPackageListView iStoreProductPackageListView) {
        super(iStoreProductPackageListView);
        this.iStoreProductPackageListView = iStoreProductPackageListView;
    }

    @Override
    public Class<StoreGoodsPackageApi> apiService() {
        return StoreGoodsPackageApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<StoreProductPackage>>> requestApi(@NonNull StoreGoodsPackageApi storeGoodsPackageApi, GlobalPageReqV2 requestParam) {
        return storeGoodsPackageApi.nearProductPackageList(requestParam);
    }

    @Override
    public void onCodeSuccess(String code, @Nullable BasePageV2<StoreProductPackage> basePage, String displayMessage) {
        // A null page is swapped for an empty BasePageV2, so getList is never called on null.
        if (basePage == null) {
            basePage = new BasePageV2<>();
        }
        iStoreProductPackageListView.onStoreProductPackageList(basePage.getList());
    }

    @Override
    public void onCodeFailure(String displayMessage) {
        // The base failure handling runs first, then the view is told. Dropping the super call
        // would skip whatever the base class does on failure.
        super.onCodeFailure(displayMessage);
        iStoreProductPackageListView.onStoreProductPackageListFail(displayMessage);
    }

    @Override
    public String apiUrl() {
        return "sharepackage/listByNearly";
    }
}
