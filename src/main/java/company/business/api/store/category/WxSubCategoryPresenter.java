/*
 * Fetches the child Wx categories for a given parent value and delivers them to an
 * IWxAliClassView. requestApi passes its String straight to wxSubCategory. The hooks forward the
 * list to onWxClass or the message to onWxAliClassFail. That failure callback is shared with the
 * Ali presenters and receives only the message, so the call alone does not show which request
 * failed.
 */
package company.business.api.store.category;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreApi;
import company.business.api.store.bean.WxClass;

import io.reactivex.Observable;

import java.util.List;

public class WxSubCategoryPresenter
        extends RetrofitBaseP<StoreApi, String, List<WxClass>> {
    public IWxAliClassView iWxAliClassView;

    public WxSubCategoryPresenter(IWxAliClassView iView) {
        super(iView);
        iWxAliClassView = iView;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<List<WxClass>>> requestApi(@NonNull StoreApi apiService, String v) {
        return apiService.wxSubCategory(v);
    }

    @Override
    public void onCodeSuccess(String code, List<WxClass> dto, String msg) {
        iWxAliClassView.onWxClass(dto);
    }

    @Override
    public void onCodeFailure(String msg) {
        iWxAliClassView.onWxAliClassFail(msg);
    }

    @Override
    public String apiUrl() {
        return "sellerstore/wxClass/subList";
    }

}
