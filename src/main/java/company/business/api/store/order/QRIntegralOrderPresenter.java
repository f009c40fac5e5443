/*
 * Loads one page of integral QR-pay orders for a view. The view passes a GlobalPageReqV2, and
 * requestApi forwards it to OrderApi.integralQrOrderList. The page's list, or the failure message,
 * goes back to the same view. The view is handed to the base constructor and also kept in a public
 * field, which the callbacks use.
 */
package company.business.api.store.order;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.OrderApi;
import company.business.api.store.bean.OrderformIntegralPay;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

public class QRIntegralOrderPresenter extends RetrofitBaseP<OrderApi, GlobalPageReqV2, BasePageV2<OrderformIntegralPay>> {
    public IQRIntegralOrderView iqrOrderView;

    public QRIntegralOrderPresenter(IQRIntegralOrderView iqrOrderView) {
        super(iqrOrderView);
        this.iqrOrderView = iqrOrderView;
    }

    @Override
    public Class<OrderApi> apiService() {
        return OrderApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<OrderformIntegralPay>>> requestApi(@NonNull OrderApi orderApi, GlobalPageReqV2 requestParam) {
        return orderApi.integralQrOrderList(requestParam);
    }

    @Override
    public void onCodeSuccess(String code, @Nullable BasePageV2<OrderformIntegralPay> basePage, String displayMessage) {
        // A null page is replaced by an empty BasePageV2, so getList is never called on null. The
        // view then gets whatever list that default object holds.
        if (basePage == null) {
            basePage = new BasePageV2<>();
        }
        iqrOrderView.onQRIntegralOrder(basePage.getList());
    }

    @Override
    public void onCodeFailure(String displayMessage) {
        // This does not call super, so on failure only the view's fail callback runs here.
        iqrOrderView.onQRIntegralOrderFail(displayMessage);
    }

    @Override
    public String apiUrl() {
        // The path string is kept apart from the integralQrOrderList call in requestApi, so
        // editing one leaves the other as it is.
        return "orderformintegralpay/list";
    }

    public interface IQRIntegralOrderView extends RetrofitBaseV {
        void onQRIntegralOrder(List<OrderformIntegralPay> integralOrderList);

        void onQRIntegralOrderFail(String displayMessage);
    }
}
