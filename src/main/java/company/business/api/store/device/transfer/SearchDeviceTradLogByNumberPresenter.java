/*
 * Looks up device trade log entries for one String key and gives the resulting list to a view.
 * requestApi sends that String straight to searchDeviceTradLogById. onCodeSuccess forwards the
 * list without change to the nested interface's single callback. The generic types fix the request
 * to String and the result to a List of TransferDeviceLogItem.
 */
package company.business.api.store.device.transfer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.DeviceManagementApi;
import company.business.api.store.bean.TransferDeviceLogItem;

import io.reactivex.Observable;

import java.util.List;

public class SearchDeviceTradLogByNumberPresenter
        extends RetrofitBaseP<DeviceManagementApi,String,List<TransferDeviceLogItem>> {

    /**
     * Stored with its specific type so onSearchDeviceTradLogByNumber can be called; the superclass
     * holds the same view.
     */
    public ISearchDeviceTradLogByNumberView iSearchDeviceTradLogByNumberView;
    public SearchDeviceTradLogByNumberPresenter(
            ISearchDeviceTradLogByNumberView iSearchDeviceTradLogByNumberView){
        super(iSearchDeviceTradLogByNumberView);
        this.iSearchDeviceTradLogByNumberView = iSearchDeviceTradLogByNumberView;
    }

    @Override
    public Class<DeviceManagementApi> apiService() {
        return DeviceManagementApi.class;
    }

    @Override
    public Observable<BaseEntity<List<TransferDeviceLogItem>>> requestApi(@NonNull DeviceManagementApi api, String s) {
        // The caller's String is the only input to the lookup; an empty or null value is passed
        // through unchecked.
        return api.searchDeviceTradLogById(s);
    }

    @Override
    public void onCodeSuccess(@Nullable String msg, @Nullable List<TransferDeviceLogItem> t, String code) {
        // No null guard: a null list reaches the view unchanged, so the callback must accept null.
        iSearchDeviceTradLogByNumberView.onSearchDeviceTradLogByNumber(t);
    }

    @Override
    public String apiUrl() {
        return "iotmerchantsdevice/tradeDeviceLogOne";
    }

    public interface ISearchDeviceTradLogByNumberView extends RetrofitBaseV{
        void onSearchDeviceTradLogByNumber(List<TransferDeviceLogItem> data);
    }
}
