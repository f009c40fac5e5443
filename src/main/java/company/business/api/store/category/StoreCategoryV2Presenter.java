/*
 * Loads the store category list through StoreV2Api and hands it to an IChooseCategoryView, under
 * the same path string as the StoreApi-based presenter. requestApi builds the storeCategory call
 * and ignores its String argument. The list and any failure message are forwarded to the view kept
 * in the field.
 */
package company.business.api.store.category;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreV2Api;
import company.business.api.store.bean.SellerStoreClass;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class StoreCategoryV2Presenter
        extends RetrofitBaseP<StoreV2Api, String, List<SellerStoreClass>> {
    public IChooseCategoryView iChooseCategoryView;

    public StoreCategoryV2Presenter(IChooseCategoryView iView) {
        super(iView);
        iChooseCategoryView = iView;
    }

    @Override
    public Class<StoreV2Api> apiService() {
        return StoreV2Api.class;
    }

    @Override
    public Observable<BaseEntity<List<SellerStoreClass>>> requestApi(@NonNull StoreV2Api apiService, String v) {
        return apiService.storeCategory();
    }

    @Override
    public void onCodeSuccess(String code, List<SellerStoreClass> dto, String msg) {
        dto = dto == null ? new ArrayList<>() : dto;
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
