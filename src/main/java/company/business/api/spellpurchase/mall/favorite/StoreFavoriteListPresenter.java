/*
 * Loads a page of favorited stores for a PageRequestV2 and passes only the item list to an
 * IStoreFavoriteView, dropping any other BasePageV2 fields. Failures go to onStoreFavoriteListErr
 * alone; the base class's onCodeFailure is not called, unlike in the wait-evaluate presenter.
 */
package company.business.api.spellpurchase.mall.favorite;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.FavoriteApi;
import company.business.api.spellpurchase.mall.bean.SellerStoreList;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import java.util.List;

public class StoreFavoriteListPresenter extends RetrofitBaseP<FavoriteApi, PageRequestV2, BasePageV2<SellerStoreList>> {

    public IStoreFavoriteView iStoreFavoriteView;

    public StoreFavoriteListPresenter(IStoreFavoriteView iStoreFavoriteView) {
        super(iStoreFavoriteView);
        this.iStoreFavoriteView = iStoreFavoriteView;
    }

    @Override
    public Class<FavoriteApi> apiService() {
        return FavoriteApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<SellerStoreList>>> requestApi(@NonNull FavoriteApi service, PageRequestV2 request) {
        return service.queryStoreFavorite(request);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<SellerStoreList> result, String msg) {
        // A null page becomes a new BasePageV2 so getList can be called without a
        // NullPointerException; whether that yields null or an empty list depends on BasePageV2.
        result = result == null ? new BasePageV2<>() : result;
        iStoreFavoriteView.onStoreFavoriteList(result.getList());
    }

    @Override
    public void onCodeFailure(String errorMsg) {
        iStoreFavoriteView.onStoreFavoriteListErr(errorMsg);
    }

    @Override
    public String apiUrl() {
        return "mallstore/storecollectlist";
    }

    /**
     * Extends RetrofitBaseV so the same view object can be passed to super in the constructor as
     * well as kept in the typed field.
     */
    public interface IStoreFavoriteView extends RetrofitBaseV {
        void onStoreFavoriteList(List<SellerStoreList> list);

        void onStoreFavoriteListErr(String errMsg);
    }
}
