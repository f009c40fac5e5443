/*
 * Fetches the pay-activation details of a device and hands them to a view. As a RetrofitBaseP, it
 * names DeviceManagementApi as the service and forwards the GlobalReq to payActivateDevice. The
 * result goes to the ICheckPayActivateDeviceInfoView it was built with, either as an
 * ActivateDeviceInfo or as a failure message.
 */
package company.business.api.store.device;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.DeviceManagementApi;
import company.business.api.store.bean.ActivateDeviceInfo;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

/**
 * 支付激活设备详情信息
 */
public class CheckPayActivateDeviceInfoPresenter extends RetrofitBaseP<DeviceManagementApi, GlobalReq, ActivateDeviceInfo> {

    /**
     * Same object that is given to super, kept with its narrower type so the two result callbacks
     * can be reached.
     */
    public ICheckPayActivateDeviceInfoView iCheckPayActivateDeviceInfoView;

    public CheckPayActivateDeviceInfoPresenter(ICheckPayActivateDeviceInfoView iRetrofitV) {
        super(iRetrofitV);
        iCheckPayActivateDeviceInfoView = iRetrofitV;
    }

    @Override
    public Class<DeviceManagementApi> apiService() {
        return DeviceManagementApi.class;
    }

    @Override
    public Observable<BaseEntity<ActivateDeviceInfo>> requestApi(@NonNull DeviceManagementApi apiService, GlobalReq globalReq) {
        return apiService.payActivateDevice(globalReq);
    }

    @Override
    public void onCodeSuccess(String msg, ActivateDeviceInfo obj, String rawJson) {
        // A null payload becomes an empty ActivateDeviceInfo, so the success callback never
        // receives null.
        if(obj == null){
            obj = new ActivateDeviceInfo();
        }
        iCheckPayActivateDeviceInfoView.onCheckPayActivateDeviceInfo(obj);
    }

    @Override
    public void onCodeFailure(String msg) {
        // Base failure handling runs first, then the view gets the same message through its own
        // fail callback.
        super.onCodeFailure(msg);
        iCheckPayActivateDeviceInfoView.onCheckPayActivateDeviceInfoFail(msg);
    }

    @Override
    public String apiUrl() {
        return "iotmerchantsdevice/payActivate";
    }

    public interface ICheckPayActivateDeviceInfoView extends RetrofitBaseV {
        void onCheckPayActivateDeviceInfo(ActivateDeviceInfo result);

        void onCheckPayActivateDeviceInfoFail(String msg);
    }
}
