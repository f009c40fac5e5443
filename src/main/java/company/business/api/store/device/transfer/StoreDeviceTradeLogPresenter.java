/*
 * Loads one page of device trade log records and hands the record list to a view. The presenter is
 * fixed to a GlobalPageReqV2 request and a BasePageV2 of TransferDeviceLog result. requestApi maps
 * the request to storeDeviceTradeLog. The success and failure hooks feed the two callbacks of the
 * nested view interface.
 */
package company.business.api.store.device.transfer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.DeviceManagementApi;
import company.business.api.store.bean.TransferDeviceLog;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

public class StoreDeviceTradeLogPresenter
        extends RetrofitBaseP<DeviceManagementApi,GlobalPageReqV2,BasePageV2<TransferDeviceLog>> {

    /**
     * Stored typed so the log and fail callbacks can be called; the superclass gets the same
     * object.
     */
    public IStoreDeviceTradeLogView iStoreDeviceTradeLogView;
    public StoreDeviceTradeLogPresenter(
            IStoreDeviceTradeLogView iStoreDeviceTradeLogView){
        super(iStoreDeviceTradeLogView);
        this.iStoreDeviceTradeLogView = iStoreDeviceTradeLogView;
    }

    @Override
    public Class<DeviceManagementApi> apiService() {
        return DeviceManagementApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<TransferDeviceLog>>> requestApi(@NonNull DeviceManagementApi api, GlobalPageReqV2 o) {
        return api.storeDeviceTradeLog(o);
    }

    @Override
    public void onCodeSuccess(@Nullable String msg, @Nullable BasePageV2<TransferDeviceLog> t, String code) {
        // A null page is replaced by an empty BasePageV2, so getList always has an object and the
        // view still gets its success callback.
        if(t == null){
            t = new BasePageV2<>();
        }
        iStoreDeviceTradeLogView.onStoreDeviceTradeLog(t.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // Superclass failure handling comes first, then the view is told through
        // onStoreDeviceTradeLogFail.
        super.onCodeFailure(msg);
        iStoreDeviceTradeLogView.onStoreDeviceTradeLogFail(msg);
    }

    @Override
    public String apiUrl() {
        return "iotmerchantsdevice/tradeDeviceLogStatics";
    }

    /**
     * Implementers get the page's record list on success or the message on failure.
     */
    public interface IStoreDeviceTradeLogView extends RetrofitBaseV{
        void onStoreDeviceTradeLog(List<TransferDeviceLog> data);
        void onStoreDeviceTradeLogFail(String msg);
    }
}
