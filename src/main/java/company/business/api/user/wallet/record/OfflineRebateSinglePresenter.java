/*
 * Fetches one page of offline rebate single-entry details from the wallet API and hands the list
 * to a view. The presenter extends RetrofitBaseP, typed with the Retrofit interface, a
 * GlobalPageReqV2 page request and a BasePageV2 page result. It supplies the interface class, the
 * call that turns a request into an observable, and the path string. Its success and failure
 * overrides forward results to the IOfflineRebateSingleView given at construction.
 */
package company.business.api.user.wallet.record;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.WalletApi;
import company.business.api.user.bean.OfflineRebateSingleDetail;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe:钱包-消费返利-线下返利-单笔明细
 */
public class OfflineRebateSinglePresenter extends RetrofitBaseP<WalletApi, GlobalPageReqV2, BasePageV2<OfflineRebateSingleDetail>> {
    /**
     * The same object that is passed to super, kept here with the view-interface type so the
     * rebate-specific callbacks can be called.
     */
    public IOfflineRebateSingleView iOfflineRebateSingleView;

    public OfflineRebateSinglePresenter(IOfflineRebateSingleView iOfflineRebateSingleView) {
        super(iOfflineRebateSingleView);
        this.iOfflineRebateSingleView = iOfflineRebateSingleView;
    }

    @Override
    public Class<WalletApi> apiService() {
        return WalletApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<OfflineRebateSingleDetail>>> requestApi(@NonNull WalletApi apiService, GlobalPageReqV2 req) {
        return apiService.singleOfflineRebateRecords(req);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<OfflineRebateSingleDetail> basePage, String message) {
        // A null payload is replaced with a default page so getList() can be called without a
        // NullPointerException; the view then gets whatever that default page returns.
        if (basePage == null)
            basePage = new BasePageV2<>();
        iOfflineRebateSingleView.onOfflineRebateSingle(basePage.getList());
    }

    @Override
    public void onCodeFailure(String message) {
        // Base failure handling runs first, and only then does the view receive the message.
        super.onCodeFailure(message);
        iOfflineRebateSingleView.onOfflineRebateSingleFail(message);
    }

    @Override
    public String apiUrl() {
        return "cashintegrallog/detail";
    }


    /**
     * The hosting screen implements this: one callback for a delivered list and one for a failure
     * message.
     */
    public interface IOfflineRebateSingleView extends RetrofitBaseV {
        void onOfflineRebateSingle(List<OfflineRebateSingleDetail> list);

        void onOfflineRebateSingleFail(String message);
    }
}
