/*
 * Loads one page of package records for the buy-side list and hands the rows to a typed view. The
 * constructor gives the view to the base presenter and also keeps it in a public field, which the
 * callbacks use for the list-specific methods. The base class is given the Retrofit interface
 * through apiService, the call through requestApi and a path through apiUrl. The reply then
 * reaches onCodeSuccess or onCodeFailure.
 */
package company.business.api.store.product.packag;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.StoreGoodsPackageApi;
import company.business.api.store.bean.StoreProductPackageUser;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe: 人购买的
 */
public class StoreProductPackageUserBuyListPresenter extends RetrofitBaseP<StoreGoodsPackageApi, GlobalPageReqV2, BasePageV2<StoreProductPackageUser>> {

    public IStoreProductPackageUserBuyListView iStoreProductPackageUserBuyListView;

    public StoreProductPackageUserBuyListPresenter(IStoreProductPackageUserBuyListView iStoreProductPackageUserBuyListView) {
        super(iStoreProductPackageUserBuyListView);
        this.iStoreProductPackageUserBuyListView = iStoreProductPackageUserBuyListView;
    }

    @Override
    public Class<StoreGoodsPackageApi> apiService() {
        return StoreGoodsPackageApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<StoreProductPackageUser>>> requestApi(@NonNull StoreGoodsPackageApi storeGoodsPackageApi, GlobalPageReqV2 req) {
        return storeGoodsPackageApi.userBuyStoreGoodsPackageRecords(req);
    }
    
    @Override
    public void onCodeSuccess(String code, BasePageV2<StoreProductPackageUser> data, String msg) {
        // A null page is replaced by a new empty BasePageV2, so getList is never called on null.
        // In that case the view receives whatever list a freshly built page holds.
        BasePageV2<StoreProductPackageUser> basePage = null == data ? new BasePageV2<>() : data;
        iStoreProductPackageUserBuyListView.onStoreProductPackageUserBuyList(basePage.getList());
    }

    @Override
    public void onCodeFailure(String errorMsg) {
        // The base failure handling runs first, and only then does the view's own failure callback
        // get the same message.
        super.onCodeFailure(errorMsg);
        iStoreProductPackageUserBuyListView.onStoreProductPackageUserBuyListFail(errorMsg);
    }

    public interface IStoreProductPackageUserBuyListView extends RetrofitBaseV {
        void onStoreProductPackageUserBuyList(List<StoreProductPackageUser> data);

        void onStoreProductPackageUserBuyListFail(String errorMsg);
    }

    @Override
    public String apiUrl() {
        return "sharepackage/listDrawSharePackage";
    }
}
