/*
 * Asks the server for a store's red-packet purchase count and reports it to a view as an int. The
 * String argument is forwarded unchanged to storeRedPacketBuyInfo, and the Integer reply is
 * unboxed for the view's callback.
 */
package company.business.api.traffic.advertising.red.packet;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.traffic.advertising.api.RedPacketApi;

import io.reactivex.Observable;

public class StoreRedPacketBuyCountPresenter extends RetrofitBaseP<RedPacketApi, String, Integer> {

    public IStoreRedPacketBuyCountView iStoreRedPacketBuyCountView;

    public StoreRedPacketBuyCountPresenter(IStoreRedPacketBuyCountView iStoreRedPacketBuyCountView) {
        super(iStoreRedPacketBuyCountView);
        this.iStoreRedPacketBuyCountView = iStoreRedPacketBuyCountView;
    }

    @Override
    public Class<RedPacketApi> apiService() {
        return RedPacketApi.class;
    }

    @Override
    public Observable<BaseEntity<Integer>> requestApi(@NonNull RedPacketApi redPacketApi, String arg) {
        return redPacketApi.storeRedPacketBuyInfo(arg);
    }

    @Override
    public void onCodeSuccess(String s, Integer integer, String msg) {
        // The view method takes a primitive int, so unboxing null would throw. Mapping null to 0
        // makes a response with no body read as a count of 0.
        if (integer == null) {
            integer = 0;
        }
        this.iStoreRedPacketBuyCountView.onStoreRedPacketBuyCount(integer);
    }

    @Override
    public String apiUrl() {
        return "storeadvertiseorder/getPacketCountByPayOrderId";
    }

    public interface IStoreRedPacketBuyCountView extends RetrofitBaseV {

        void onStoreRedPacketBuyCount(int count);
    }
}
