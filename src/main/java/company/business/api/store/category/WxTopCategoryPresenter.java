/*
 * Fetches the top-level Wx categories and delivers them to an IWxAliClassView. requestApi builds
 * the wxTopCategory call, onCodeSuccess forwards the list to onWxClass, and onCodeFailure forwards
 * the message to onWxAliClassFail.
 */
package company.business.api.store.category;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreApi;
import company.business.api.store.bean.WxClass;

import io.reactivex.Observable;

import java.util.List;

public class WxTopCategoryPresenter
        extends RetrofitBaseP<StoreApi, String, List<WxClass>> {
    public IWxAliClassView iWxAliClassView;

    public WxTopCategoryPresenter(IWxAliClassView iView) {
        super(iView);
        iWxAliClassView = iView;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<List<WxClass>>> requestApi(@NonNull StoreApi apiService, String v) {
        return apiService.wxTopCategory();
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
        return "sellerstore/wxClass/top";
    }

}
