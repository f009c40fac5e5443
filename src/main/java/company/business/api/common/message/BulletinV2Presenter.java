/*
 * Fetches a page of system notices and passes its list to an IBulletinView. The base presenter
 * supplies the CommonV2Api instance and the request to requestApi, then reports back through
 * onCodeSuccess or onCodeFailure. Server error codes reach the view's error callback after the
 * base class's own handling, while transport failures are left to the base class because onFailure
 * is not overridden.
 */
package company.business.api.common.message;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.common.CommonV2Api;
import company.business.api.common.bean.SystemNotice;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

public class BulletinV2Presenter extends RetrofitBaseP<CommonV2Api, GlobalPageReqV2, BasePageV2<SystemNotice>> {

    public IBulletinView iBulletinView;

    public BulletinV2Presenter(IBulletinView iBulletinView) {
        super(iBulletinView);
        this.iBulletinView = iBulletinView;
    }

    @Override
    public Class<CommonV2Api> apiService() {
        return CommonV2Api.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<SystemNotice>>> requestApi(@NonNull CommonV2Api commonV2Api, GlobalPageReqV2 req) {
        return commonV2Api.bulletinList(req);
    }

    @Override
    public void onCodeSuccess(String s, BasePageV2<SystemNotice> page, String s1) {
        // This guard against an empty response body stops page.getList() from throwing; the view
        // gets an empty page's list instead.
        if (page == null) {
            page = new BasePageV2<>();
        }
        iBulletinView.onBulletinList(page.getList());
    }

    @Override
    public void onCodeFailure(String s) {
        super.onCodeFailure(s);
        iBulletinView.onBulletinErr(s);
    }

    @Override
    public String apiUrl() {
        return "usernotice/list";
    }
}
