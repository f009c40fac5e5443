/*
 * Fetches the detail entries of a device trade log for a GlobalReq and passes the list to a view.
 * requestApi hands the request object unchanged to storeDeviceTradeLogDetail. onCodeSuccess
 * forwards the list to the nested interface's single callback. With no failure override, errors
 * are left to inherited handling.
 */
package company.business.api.store.device.transfer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.DeviceManagementApi;
import company.business.api.store.bean.TransferDeviceLogDetail;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

import java.util.List;

public class StoreDeviceTradeLogDetailPresenter
        extends RetrofitBaseP<DeviceManagementApi,GlobalReq,List<TransferDeviceLogDetail>> {

    /**
     * Typed copy of the view also passed to super, needed to reach onStoreDeviceTradeLogDetail.
     */
    public IStoreDeviceTradeLogDetailView iStoreDeviceTradeLogDetailView;
    public StoreDeviceTradeLogDetailPresenter(
            IStoreDeviceTradeLogDetailView iStoreDeviceTradeLogDetailView){
        super(iStoreDeviceTradeLogDetailView);
        this.iStoreDeviceTradeLogDetailView = iStoreDeviceTradeLogDetailView;
    }

    @Override
    public Class<DeviceManagementApi> apiService() {
        return DeviceManagementApi.class;
    }

    @Override
    public Observable<BaseEntity<List<TransferDeviceLogDetail>>> requestApi(@NonNull DeviceManagementApi api, GlobalReq o) {
        return api.storeDeviceTradeLogDetail(o);
    }

    @Override
    public void onCodeSuccess(@Nullable String msg, @Nullable List<TransferDeviceLogDetail> t, String code) {
        // The list is not null-checked, so onStoreDeviceTradeLogDetail may receive null.
        iStoreDeviceTradeLogDetailView.onStoreDeviceTradeLogDetail(t);
    }

    @Override
    public String apiUrl() {
        return "iotmerchantsdevice/tradeDeviceLog";
    }

    public interface IStoreDeviceTradeLogDetailView extends RetrofitBaseV{
        void onStoreDeviceTradeLogDetail(List<TransferDeviceLogDetail> data);
    }
}
