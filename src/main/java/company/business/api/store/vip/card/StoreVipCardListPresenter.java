/*
 * Loads a page of store VIP card configurations via StoreVipCardApi.publishVipCardList from a
 * StoreVipCardReq and reports it to an IStoreVipCardListView. The overrides give RetrofitBaseP the
 * service class, the call and a path string. onCodeSuccess forwards the page's list, and
 * onCodeFailure forwards the message after the inherited handling.
 */
package company.business.api.store.vip.card;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreVipCardApi;
import company.business.api.store.bean.StoreVipCardReq;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.StoreVipCard;

import io.reactivex.Observable;

public class StoreVipCardListPresenter extends RetrofitBaseP<StoreVipCardApi, StoreVipCardReq, BasePageV2<StoreVipCard>> {

    public StoreVipCardListPresenter(IStoreVipCardListView iStoreVipCardListView) {
        super(iStoreVipCardListView);
        this.iStoreVipCardListView = iStoreVipCardListView;
    }

    /**
     * The field has no initializer, so declaring it after the constructor does not change the
     * value the constructor assigns.
     */
    public IStoreVipCardListView iStoreVipCardListView;

    @Override
    public Class<StoreVipCardApi> apiService() {
        return StoreVipCardApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<StoreVipCard>>> requestApi(@NonNull StoreVipCardApi storeVipCardApi, StoreVipCardReq storeVipCardReq) {
        return storeVipCardApi.publishVipCardList(storeVipCardReq);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<StoreVipCard> data, String msg) {
        if (data == null) {
            // A null page becomes an empty BasePageV2, so getList is never called on null and the
            // list callback still runs.
            data = new BasePageV2<>();
        }
        iStoreVipCardListView.onStoreVipCardList(data.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // Inherited failure handling runs before the list view is told, and the message is passed
        // on unchanged.
        super.onCodeFailure(msg);
        iStoreVipCardListView.onStoreVipCardListFail(msg);
    }

    @Override
    public String apiUrl() {
        return "storemembercardconfig/list";
    }



}
