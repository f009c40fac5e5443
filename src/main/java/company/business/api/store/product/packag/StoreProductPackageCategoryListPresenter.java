/*
 * Fetches the full list of package categories, with no paging. requestApi calls
 * storeGoodsPackageCategory, which takes no arguments. Success hands a non-null list to the nested
 * IStorePackageCategoryListView. onCodeFailure is not overridden, so failures are left to
 * RetrofitBaseP.
 */
package company.business.api.store.product.packag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.StoreGoodsPackageApi;
import company.business.base.bean.StoreProductPackageCategory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class StoreProductPackageCategoryListPresenter
        extends RetrofitBaseP<StoreGoodsPackageApi, String, List<StoreProductPackageCategory>> {
    public IStorePackageCategoryListView iStorePackageCategoryListView;

    public StoreProductPackageCategoryListPresenter(IStorePackageCategoryListView iStorePackageCategoryListView) {
        super(iStorePackageCategoryListView);
        this.iStorePackageCategoryListView = iStorePackageCategoryListView;
    }

    @Override
    public Class<StoreGoodsPackageApi> apiService() {
        return StoreGoodsPackageApi.class;
    }

    @Override
    public Observable<BaseEntity<List<StoreProductPackageCategory>>> requestApi(@NonNull StoreGoodsPackageApi storeGoodsPackageApi, String s) {
        return storeGoodsPackageApi.storeGoodsPackageCategory();
    }

    @Override
    public void onCodeSuccess(String code, @Nullable List<StoreProductPackageCategory> list, String displayMessage) {
        // A null result becomes a new empty ArrayList, so the view always gets a non-null list,
        // possibly an empty one.
        if (list == null) {
            list = new ArrayList<>();
        }
        iStorePackageCategoryListView.onStorePackageCategoryList(list);
    }

    @Override
    public String apiUrl() {
        // This path is kept separately from the storeGoodsPackageCategory call in requestApi.
        return "sharepackage/listSharePackageClass";
    }

    /**
     * This interface declares only a success callback and no failure method of its own.
     */
    public interface IStorePackageCategoryListView extends RetrofitBaseV {
        void onStorePackageCategoryList(List<StoreProductPackageCategory> packageCategoryList);
    }
}
