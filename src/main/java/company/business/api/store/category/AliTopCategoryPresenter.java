/*
 * Fetches the top-level Ali categories and delivers them to an IWxAliClassView. requestApi builds
 * the aliTopCategory call, and the success and failure hooks forward the list or the message to
 * the view kept in the field. It shares its view type with the sub-category presenter, so both
 * lists arrive through onAliClass.
 */
package company.business.api.store.category;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreApi;
import company.business.api.store.bean.AliClass;

import io.reactivex.Observable;

import java.util.List;

public class AliTopCategoryPresenter
        extends RetrofitBaseP<StoreApi, String, List<AliClass>> {
    public IWxAliClassView iWxAliClassView;

    public AliTopCategoryPresenter(IWxAliClassView iView) {
        super(iView);
        iWxAliClassView = iView;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<List<AliClass>>> requestApi(@NonNull StoreApi apiService, String v) {
        return apiService.aliTopCategory();
    }

    @Override
    public void onCodeSuccess(String code, List<AliClass> dto, String msg) {
        iWxAliClassView.onAliClass(dto);
    }

    @Override
    public void onCodeFailure(String msg) {
        iWxAliClassView.onWxAliClassFail(msg);
    }

    @Override
    public String apiUrl() {
        return "sellerstore/aliClass/top";
    }

}
