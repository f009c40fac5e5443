/*
 * Loads the store's own category list and passes it to an IChooseCategoryView. The view goes to
 * the base presenter and is also kept, typed, in a field. requestApi builds the storeCategory
 * call, onCodeSuccess forwards the list to onCategory, and onCodeFailure forwards the message to
 * onCategoryFail.
 */
package company.business.api.store.category;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreApi;
import company.business.api.store.bean.SellerStoreClass;

import io.reactivex.Observable;

import java.util.List;

public class StoreCategoryPresenter
        extends RetrofitBaseP<StoreApi, String, List<SellerStoreClass>> {
    public IChooseCategoryView iChooseCategoryView;

    public StoreCategoryPresenter(IChooseCategoryView iView) {
        super(iView);
        iChooseCategoryView = iView;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<List<SellerStoreClass>>> requestApi(@NonNull StoreApi apiService, String v) {
        return apiService.storeCategory();
    }

    @Override
    public void onCodeSuccess(String code, List<SellerStoreClass> dto, String msg) {
        iChooseCategoryView.onCategory(dto);
    }

    @Override
    public void onCodeFailure(String msg) {
        iChooseCategoryView.onCategoryFail(msg);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreclass/list";
    }

}
