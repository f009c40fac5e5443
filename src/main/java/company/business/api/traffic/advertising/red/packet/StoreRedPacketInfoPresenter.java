/*
 * Fetches a store's red-packet account information and hands it to the view. requestApi calls
 * storeRedPacketInfo with no parameters. onCodeSuccess passes the reply to onStoreRedPacketInfo.
 * There is no onCodeFailure override, so on failure the view gets no callback of its own and only
 * the base presenter reacts.
 */
package company.business.api.traffic.advertising.red.packet;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.traffic.advertising.api.RedPacketApi;
import company.business.api.traffic.advertising.bean.StoreRedPacketInfo;

import io.reactivex.Observable;

public class StoreRedPacketInfoPresenter extends RetrofitBaseP<RedPacketApi, String, StoreRedPacketInfo> {

    public IStoreRedPacketInfoView iStoreRedPacketInfoView;

    public StoreRedPacketInfoPresenter(IStoreRedPacketInfoView iStoreRedPacketInfoView) {
        super(iStoreRedPacketInfoView);
        this.iStoreRedPacketInfoView = iStoreRedPacketInfoView;
    }

    @Override
    public Class<RedPacketApi> apiService() {
        return RedPacketApi.class;
    }

    @Override
    public Observable<BaseEntity<StoreRedPacketInfo>> requestApi(@NonNull RedPacketApi redPacketApi, String arg) {
        return redPacketApi.storeRedPacketInfo();
    }

    @Override
    public void onCodeSuccess(String s, StoreRedPacketInfo storeRedPacketInfo, String msg) {
        // A null body is swapped for a default StoreRedPacketInfo, so the view always gets an
        // object. Its fields, however, are only the constructor defaults, so getters may still
        // return null or zero.
        if (storeRedPacketInfo == null) {
            storeRedPacketInfo = new StoreRedPacketInfo();
        }
        this.iStoreRedPacketInfoView.onStoreRedPacketInfo(storeRedPacketInfo);
    }

    @Override
    public String apiUrl() {
        return "storeredpacketaccount/getStoreRedPacketInfo";
    }

    /**
     * This view interface has a single callback, for success only.
     */
    public interface IStoreRedPacketInfoView extends RetrofitBaseV {

        void onStoreRedPacketInfo(StoreRedPacketInfo data);
    }
}
