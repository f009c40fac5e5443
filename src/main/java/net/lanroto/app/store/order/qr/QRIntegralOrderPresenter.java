/*
 * Loads one page of integral-pay QR orders and gives the view only the order list. The base
 * presenter runs the call: it gets OrderApi from apiService(), passes the caller's
 * QRIntegralOrderPageRequest to requestApi, then reports through onCodeSuccess or onCodeFailure.
 * Both results go to the view held in iqrOrderView.
 */
package net.lanroto.app.store.order.qr;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.BasePageV2;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.api.OrderApi;
import net.lanroto.app.store.bean.OrderformIntegralPay;
import net.lanroto.app.store.bean.page.request.QRIntegralOrderPageRequest;

public class QRIntegralOrderPresenter extends RetrofitBaseP<OrderApi, QRIntegralOrderPageRequest, BasePageV2<OrderformIntegralPay>> {

    /**
     * This is the same view given to super, kept here with its own type so the order callbacks can
     * be called on it.
     */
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
    public Observable<BaseEntity<BasePageV2<OrderformIntegralPay>>> requestApi(OrderApi apiService, QRIntegralOrderPageRequest pageRequest) {
        return apiService.integralQrOrderList(pageRequest);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<OrderformIntegralPay> data, String msg) {
        // A null body is replaced with an empty BasePageV2, so getList() is never called on null
        // and the view still gets a success callback.
        BasePageV2<OrderformIntegralPay> page = data == null ? new BasePageV2<OrderformIntegralPay>() : data;
        iqrOrderView.onQRIntegralOrder(page.getList());
    }

    @Override
    public void onCodeFailure(String code) {
        // The view receives only the failure code, even though its parameter is named msg.
        iqrOrderView.onQRIntegralOrderFail(code);
    }

    @Override
    public String apiUrl() {
        return "orderformintegralpay/list";
    }

    public interface IQRIntegralOrderView extends RetrofitBaseV {
        void onQRIntegralOrder(List<OrderformIntegralPay> list);

        void onQRIntegralOrderFail(String msg);
    }
}
