/*
 * Pages through orders in which O2O vouchers were used by posting a PageRequestV2 to
 * userwallet/xyPagList via WalletApi. Only the list from getList on the returned BasePageV2
 * reaches the IUsedVouchersView, and anything else on the page object is dropped. A null page is
 * replaced by an empty BasePageV2 before getList is read, so that call cannot fail on a null body.
 */
package company.business.api.user.wallet;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.WalletApi;
import company.business.api.user.bean.OrderformPay;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe:获取被使用的O2O抵用金的订单
 */
public class O2OUsedVouchersPresenter extends RetrofitBaseP<WalletApi, PageRequestV2, BasePageV2<OrderformPay>> {



    public IUsedVouchersView iUsedVouchersView;

    public O2OUsedVouchersPresenter(IUsedVouchersView iUsedVouchersView) {
        super(iUsedVouchersView);
        this.iUsedVouchersView = iUsedVouchersView;
    }

    @Override
    public Class<WalletApi> apiService() {
        return WalletApi.class;
    }

    @Override
    public String apiUrl() {
        return "userwallet/xyPagList";
    }

    @Override
    public Observable<BaseEntity<BasePageV2<OrderformPay>>> requestApi(@NonNull WalletApi retrofitBaseApi, PageRequestV2 params) {
        return retrofitBaseApi.o2oUsedVouchersList(params);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<OrderformPay> result, String msg) {
        // This guards the getList call against a null page, but what getList returns on a fresh
        // BasePageV2 depends on that class, so the view may still get null.
        if(result==null) result=new BasePageV2<>();
        iUsedVouchersView.onUsedVouchersList(result.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // There is no super call, so only the view handles the message.
        iUsedVouchersView.onUsedVouchersListFail(msg);
    }


    /**
     * The callbacks carry only the list, so the view sees no total or page count.
     */
    public interface IUsedVouchersView extends RetrofitBaseV{

        /**
         * 返回O2O抵用金被使用的订单
         * @param orderList
         */
        void onUsedVouchersList(List<OrderformPay> orderList);


        /**
         * 失败
         * @param msg
         */
        void onUsedVouchersListFail(String msg);
    }
}
