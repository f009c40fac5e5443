/*
 * Loads the service-center price and hands it to the nested IServiceCenterPriceView. A response
 * counts as usable only when both the ServiceCenterInfo and its upPrice are non-null; otherwise
 * the view gets a fixed failure message. Server failures run the base handling first and then
 * reach the same fail callback.
 */
package company.business.api.user.service.center;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.ServiceCenterAreaApi;
import company.business.api.user.bean.ServiceCenterInfo;

import io.reactivex.Observable;

public class ServiceCenterPricePresenter extends RetrofitBaseP<ServiceCenterAreaApi, String, ServiceCenterInfo> {
    public IServiceCenterPriceView iServiceCenterPriceView;

    public ServiceCenterPricePresenter(IServiceCenterPriceView iServiceCenterPriceView) {
        super(iServiceCenterPriceView);
        this.iServiceCenterPriceView = iServiceCenterPriceView;
    }

    @Override
    public Class<ServiceCenterAreaApi> apiService() {
        return ServiceCenterAreaApi.class;
    }

    @Override
    public Observable<BaseEntity<ServiceCenterInfo>> requestApi(@NonNull ServiceCenterAreaApi baseApiService, String model) {
        // The model argument is ignored, because serviceCenterPrice takes no parameters.
        return baseApiService.serviceCenterPrice();
    }

    @Override
    public void onCodeSuccess(String code, ServiceCenterInfo result, String msg) {
        // Example: info present but upPrice null goes to onServiceCenterPriceFail, not
        // onServiceCenterPrice. upPrice is the only field checked, although the whole
        // ServiceCenterInfo is passed on.
        if (result == null || result.getUpPrice() == null) {
            iServiceCenterPriceView.onServiceCenterPriceFail("价格获取失败");
            return;
        }
        iServiceCenterPriceView.onServiceCenterPrice(result);
    }

    /**
     * Extends RetrofitBaseV so it can be handed to super, and adds price-specific success and fail
     * callbacks.
     */
    public interface IServiceCenterPriceView extends RetrofitBaseV {
        void onServiceCenterPrice(ServiceCenterInfo serviceCenterInfo);
        void onServiceCenterPriceFail(String message);
    }

    @Override
    public void onCodeFailure(String msg) {
        super.onCodeFailure(msg);
        // The base failure handling runs before the view's fail callback.
        iServiceCenterPriceView.onServiceCenterPriceFail(msg);
    }

    @Override
    public String apiUrl() {
        return "servicecenterinfo/upPrice";
    }
}
