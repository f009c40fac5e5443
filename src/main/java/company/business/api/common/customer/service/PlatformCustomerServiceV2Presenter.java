/*
 * Fetches the platform's customer-service contacts with a page request and hands the resulting
 * list to an IPlatformCustomerService view. The base presenter is given the API interface class,
 * the call to make with the request and the endpoint path, and it then routes the outcome into one
 * of the three callbacks here. A success always reaches the view as a list call. A server error
 * code and a transport failure both end in the same fail callback, carrying the server message in
 * the first case and null in the second.
 */
package company.business.api.common.customer.service;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.common.CommonV2Api;
import company.business.api.common.bean.WxCustomerService;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

/**
 * @Description 客服信息
 */
public class PlatformCustomerServiceV2Presenter extends RetrofitBaseP<CommonV2Api, PageRequestV2, BasePageV2<WxCustomerService>> {

    public IPlatformCustomerService iPlatformCustomerService;

    public PlatformCustomerServiceV2Presenter(IPlatformCustomerService iView) {
        super(iView);
        this.iPlatformCustomerService = iView;
    }

    @Override
    public Class<CommonV2Api> apiService() {
        return CommonV2Api.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<WxCustomerService>>> requestApi(@NonNull CommonV2Api api, PageRequestV2 req) {
        return api.getPlatformCustomerService(req);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<WxCustomerService> content, String msg) {
        // A missing page body is swapped for an empty page so getList is called on a real object
        // instead of throwing; the view then receives whatever an empty BasePageV2 returns.
        if (content == null) {
            content = new BasePageV2<>();
        }
        iPlatformCustomerService.onPlatformCustomerService(content.getList());
    }

    @Override
    public void onCodeFailure(String s) {
        super.onCodeFailure(s);
        iPlatformCustomerService.onPlatformCustomerServiceFail(s);
    }

    @Override
    public void onFailure(Throwable throwable, boolean doAfter) {
        super.onFailure(throwable, doAfter);
        // A thrown error carries no server message, so null is passed; the view's fail handler
        // must accept null.
        iPlatformCustomerService.onPlatformCustomerServiceFail(null);
    }

    @Override
    public String apiUrl() {
        return "companycontactway/list";
    }
}
