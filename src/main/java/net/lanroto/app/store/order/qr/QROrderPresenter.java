/*
 * Loads one page of outline-pay QR orders with a generic PageRequestV2 and passes the list to an
 * IQROrderView. Through the base presenter, apiService() chooses OrderApi, requestApi calls
 * qrOrderList, and the success and failure hooks forward to the view stored in iqrOrderView.
 */
package net.lanroto.app.store.order.qr;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.api.OrderApi;
import net.lanroto.app.store.bean.OrderformOutlinePay;

public class QROrderPresenter extends RetrofitBaseP<OrderApi, PageRequestV2, BasePageV2<OrderformOutlinePay>> {

    public IQROrderView iqrOrderView;

    public QROrderPresenter(IQROrderView iqrOrderView) {
        super(iqrOrderView);
        this.iqrOrderView = iqrOrderView;
    }

    @Override
    public Class<OrderApi> apiService() {
        return OrderApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<OrderformOutlinePay>>> requestApi(OrderApi apiService, PageRequestV2 pageRequest) {
        return apiService.qrOrderList(pageRequest);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<OrderformOutlinePay> data, String msg) {
        // If the body is null, an empty page takes its place, so onQROrder is still called instead
        // of this line throwing.
        BasePageV2<OrderformOutlinePay> page = data == null ? new BasePageV2<OrderformOutlinePay>() : data;
        iqrOrderView.onQROrder(page.getList());
    }

    @Override
    public void onCodeFailure(String code) {
        // The code string is passed on unchanged as the view's failure message.
        iqrOrderView.onQROrderFail(code);
    }

    @Override
    public String apiUrl() {
        return "orderform/outline/listPay";
    }

    public interface IQROrderView extends RetrofitBaseV {
        void onQROrder(List<OrderformOutlinePay> list);

        void onQROrderFail(String msg);
    }
}
