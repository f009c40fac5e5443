/*
 * Fetches device trade log counts for the store and passes the single result to a view. requestApi
 * calls tradeDeviceLogStatic, which takes no argument, so the String request value plays no part
 * in it. onCodeSuccess forwards the result to the nested interface's callback. Failures stay with
 * inherited handling.
 */
package company.business.api.store.device.transfer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.DeviceManagementApi;
import company.business.api.store.bean.TradeDeviceLogStatics;

import io.reactivex.Observable;

public class StoreDeviceTradeLogStaticsPresenter
        extends RetrofitBaseP<DeviceManagementApi,String,TradeDeviceLogStatics> {

    /**
     * Typed view reference, also passed to super, used to call onStoreDeviceTradeLogStatics.
     */
    public IStoreDeviceTradeLogStaticsView iStoreDeviceTradeLogStaticsView;
    public StoreDeviceTradeLogStaticsPresenter(
            IStoreDeviceTradeLogStaticsView iStoreDeviceTradeLogStaticsView){
        super(iStoreDeviceTradeLogStaticsView);
        this.iStoreDeviceTradeLogStaticsView = iStoreDeviceTradeLogStaticsView;
    }

    @Override
    public Class<DeviceManagementApi> apiService() {
        return DeviceManagementApi.class;
    }

    @Override
    public Observable<BaseEntity<TradeDeviceLogStatics>> requestApi(@NonNull DeviceManagementApi api, String globalReq) {
        return api.tradeDeviceLogStatic();
    }

    @Override
    public void onCodeSuccess(@Nullable String msg, @Nullable TradeDeviceLogStatics t, String code) {
        // A null body becomes a new TradeDeviceLogStatics, so the view never receives null from
        // this method.
        if(t == null){
            t = new TradeDeviceLogStatics();
        }
        iStoreDeviceTradeLogStaticsView.onStoreDeviceTradeLogStatics(t);
    }

    @Override
    public String apiUrl() {
        return "iotmerchantsdevice/tradeDeviceLogCounts";
    }

    public interface IStoreDeviceTradeLogStaticsView extends RetrofitBaseV{
        void onStoreDeviceTradeLogStatics(TradeDeviceLogStatics data);
    }
}
