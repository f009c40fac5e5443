/*
 * Loads one page of store wallet log entries with StoreApi.storeWalletLog, using a GlobalPageReqV2
 * body, and gives the view just the page's list. A null page is swapped for an empty one before it
 * is unwrapped. A failure goes to the base presenter's handler and then, with the same message, to
 * onStoreWalletLogFail.
 */
package company.business.api.store.wallet;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.StoreApi;
import company.business.api.store.bean.StoreWalletLog;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

public class StoreWalletLogPresenter extends RetrofitBaseP<StoreApi, GlobalPageReqV2, BasePageV2<StoreWalletLog>> {

    public StoreWalletLogPresenter(IStoreWalletLogView iStoreWalletLogView) {
        super(iStoreWalletLogView);
        this.iStoreWalletLogView = iStoreWalletLogView;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<StoreWalletLog>>> requestApi(@NonNull StoreApi storeApi, GlobalPageReqV2 body) {
        return storeApi.storeWalletLog(body);
    }

    public IStoreWalletLogView iStoreWalletLogView;

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<StoreWalletLog> page, String msg) {
        // The guard keeps page.getList() from throwing when the server sends no page body.
        if (null == page) {
            page = new BasePageV2<>();
        }
        iStoreWalletLogView.onStoreWalletLog(page.getList());
    }

    @Override
    public void onCodeFailure(String faiMessage) {
        super.onCodeFailure(faiMessage);
        iStoreWalletLogView.onStoreWalletLogFail(faiMessage);
    }

    @Override
    public String apiUrl() {
        return "sellerstorewallet/list";
    }

    /**
     * The presenter keeps no page number and no accumulated list, so each GlobalPageReqV2 and any
     * appending of pages belong to the caller.
     */
    public interface IStoreWalletLogView extends RetrofitBaseV {


        void onStoreWalletLog(List<StoreWalletLog> logs);

        void onStoreWalletLogFail(String info);
    }
}
