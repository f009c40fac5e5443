/*
 * Loads one page of store collections through StoreV2Api and hands only that page's list to an
 * IStoreCollectionView. requestApi takes a GlobalPageReqV2, so the paging values come from the
 * caller. onCodeSuccess unwraps the BasePageV2, and onCodeFailure runs the base handling before
 * telling the view.
 */
package company.business.api.store.collection;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreV2Api;
import company.business.api.store.bean.StoreCollection;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

public class StoreCollectionListV2Presenter extends RetrofitBaseP<StoreV2Api, GlobalPageReqV2, BasePageV2<StoreCollection>> {
    /**
     * The same view handed to super, kept typed so the success and failure callbacks specific to
     * collections can be reached.
     */
    public IStoreCollectionView iStoreCollectionView;

    public StoreCollectionListV2Presenter(IStoreCollectionView iView) {
        super(iView);
        iStoreCollectionView = iView;
    }

    @Override
    public Class<StoreV2Api> apiService() {
        return StoreV2Api.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<StoreCollection>>> requestApi(@NonNull StoreV2Api apiService, GlobalPageReqV2 v) {
        return apiService.storeCollectionList(v);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<StoreCollection> dto, String msg) {
        // A null page is replaced by an empty BasePageV2, so getList is never called on null. The
        // view then receives whatever getList returns for an empty page.
        dto = dto == null ? new BasePageV2<>() : dto;
        iStoreCollectionView.onStoreCollection(dto.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // The base class handling runs first, and then the view gets the message through
        // onStoreCollectionFail.
        super.onCodeFailure(msg);
        iStoreCollectionView.onStoreCollectionFail(msg);
    }

    @Override
    public String apiUrl() {
        return "sellerstorecollect/list";
    }
}
