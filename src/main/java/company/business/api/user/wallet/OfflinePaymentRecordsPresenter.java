/*
 * Fetches a page of offline payment records by posting a GlobalPageReqV2 to
 * userplatformintegral/userPlatformOutpayOrderList through WalletApi. Unlike the voucher list, the
 * whole OfflinePaymentRecordsPage reaches the IOfflinePaymentRecordsView, and an empty page is put
 * in place of a null body. On a failure code the parent's onCodeFailure runs before the view's own
 * fail callback.
 */
package company.business.api.user.wallet;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.WalletApi;
import company.business.api.user.bean.OfflinePaymentRecordsPage;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

/**
 * Describe:线下支付记录
 */
public class OfflinePaymentRecordsPresenter extends RetrofitBaseP<WalletApi, GlobalPageReqV2, OfflinePaymentRecordsPage> {


    /**
     * This is the same object given to super, kept with its specific type so the record callbacks
     * can be called without a cast.
     */
    public IOfflinePaymentRecordsView iOfflinePaymentRecordsView;

    public OfflinePaymentRecordsPresenter(IOfflinePaymentRecordsView iOfflinePaymentRecordsView) {
        super(iOfflinePaymentRecordsView);
        this.iOfflinePaymentRecordsView = iOfflinePaymentRecordsView;
    }

    @Override
    public Class<WalletApi> apiService() {
        return WalletApi.class;
    }

    @Override
    public String apiUrl() {
        return "userplatformintegral/userPlatformOutpayOrderList";
    }

    @Override
    public Observable<BaseEntity<OfflinePaymentRecordsPage>> requestApi(@NonNull WalletApi retrofitBaseApi, GlobalPageReqV2 params) {
        return retrofitBaseApi.offlinePaymentRecords(params);
    }

    @Override
    public void onCodeSuccess(String apiUrl, OfflinePaymentRecordsPage result, String msg) {
        // The substitute keeps null away from the view, and the fields of the empty page hold
        // whatever OfflinePaymentRecordsPage sets by default.
        if(result==null) result=new OfflinePaymentRecordsPage();
        iOfflinePaymentRecordsView.onOfflinePaymentRecords(result);
    }

    @Override
    public void onCodeFailure(String msg) {
        // The parent's handling runs before the view's specific fail callback, and both receive
        // the same msg.
        super.onCodeFailure(msg);
        iOfflinePaymentRecordsView.onOfflinePaymentRecordsFail(msg);
    }

    /**
     * 视图
     */
    public interface IOfflinePaymentRecordsView extends RetrofitBaseV {

        /**
         * 查看
         *
         * @param result
         */
        void onOfflinePaymentRecords(OfflinePaymentRecordsPage result);

        /**
         * 查看失败
         *
         * @param msg
         */
        void onOfflinePaymentRecordsFail(String msg);
    }
}
