/*
 * Loads a page of the user's store browsing history and passes the store list to an
 * IStoreFootprintView. The base presenter takes the API class, the request call and the endpoint
 * path declared here, and calls back into onCodeSuccess or onCodeFailure with the result. Only
 * server error codes reach the view's fail callback, because onFailure is not overridden and
 * transport errors are left to the base class.
 */
package company.business.api.common.footprint;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.common.CommonApi;
import company.business.api.common.bean.StoreFootprint;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

public class UserStoreFootprintPresenter extends RetrofitBaseP<CommonApi, GlobalPageReqV2, BasePageV2<StoreFootprint>> {

    public IStoreFootprintView iStoreFootprintView;

    public UserStoreFootprintPresenter(IStoreFootprintView iView) {
        super(iView);
        this.iStoreFootprintView = iView;
    }

    @Override
    public Class<CommonApi> apiService() {
        return CommonApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<StoreFootprint>>> requestApi(@NonNull CommonApi api, GlobalPageReqV2 req) {
        return api.userStoreFootprint(req);
    }

    @Override
    public void onCodeSuccess(String s, BasePageV2<StoreFootprint> content, String dataTimestamp) {
        // A null page is replaced by an empty one so the view still gets its list callback rather
        // than a null-pointer crash.
        if (content == null) {
            content = new BasePageV2<>();
        }
        iStoreFootprintView.onStoreFootprint(content.getList());
    }

    @Override
    public void onCodeFailure(String s) {
        // The base class's handling runs first, then the view is told with the same message.
        super.onCodeFailure(s);
        iStoreFootprintView.onStoreFootprintFail(s);
    }

    @Override
    public String apiUrl() {
        return "sellerstorebrowsinghistory/list";
    }
}
