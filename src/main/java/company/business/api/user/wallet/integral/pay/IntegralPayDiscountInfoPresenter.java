/*
 * Fetches the offline-fee discount rate used by integral payments and reports it to a view as a
 * BigDecimal. A null body is first replaced by a new GlobalRes, and a null rate is then replaced
 * by BigDecimal.ONE, so the view never receives a null rate. Failures reach the view with a fixed
 * prefix in front of the server message, and the superclass failure handling is skipped.
 */
package company.business.api.user.wallet.integral.pay;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.WalletApi;
import company.business.base.bean.GlobalRes;

import io.reactivex.Observable;

import java.math.BigDecimal;

public class IntegralPayDiscountInfoPresenter extends RetrofitBaseP<WalletApi, String, GlobalRes> {

    public IIntegralPayDiscountInfoView iIntegralPayDiscountInfoView;

    public IntegralPayDiscountInfoPresenter(IIntegralPayDiscountInfoView view) {
        super(view);
        this.iIntegralPayDiscountInfoView = view;
    }

    @Override
    // 定义retrofit框架需要的api接口
    public Class<WalletApi> apiService() {
        return WalletApi.class;
    }

    // 根据传入的参数匹配网络请求
    @Override
    public Observable<BaseEntity<GlobalRes>> requestApi(@NonNull WalletApi api, String data) {
        return api.integralDiscountInfo();
    }

    @Override
    public void onCodeSuccess(String url, GlobalRes data, String msg) {
        if (data == null) {
            data = new GlobalRes();
        }

        // If the rate field is null, whether it came from the server or from a fresh GlobalRes,
        // ONE is used instead. A rate of 0.8 is passed on unchanged.
        BigDecimal rate = data.getOutLineFeeDiscountRate();
        if (rate == null) {
            rate = BigDecimal.ONE;
        }

        iIntegralPayDiscountInfoView.onIntegralPayDiscountInfo((rate));
    }

    @Override
    public void onCodeFailure(String msg) {
        // The server text is appended to the fixed prefix; for example, "timeout" reaches the view
        // as the prefix followed by "timeout".
        iIntegralPayDiscountInfoView.onIntegralPayDiscountInfoFail("优惠信息获取失败："+msg);
    }

    @Override
    public String apiUrl() {
        return "orderformintegralpay/pay";
    }

    public interface IIntegralPayDiscountInfoView extends RetrofitBaseV {

        void onIntegralPayDiscountInfo(BigDecimal legalOfflineFeeDiscountRate);

        void onIntegralPayDiscountInfoFail(String msg);
    }

}
