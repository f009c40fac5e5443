/*
 * Fetches one page of offline QR-paid orders for a view. requestApi forwards the PageRequestV2 to
 * OrderApi.qrOrderList. Success delivers the page's list to onQROrder, and failure forwards the
 * message to onQROrderFail.
 */
package company.business.api.store.order;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.OrderApi;
import company.business.api.store.bean.OrderformOutlinePay;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import java.util.List;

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
    public Observable<BaseEntity<BasePageV2<OrderformOutlinePay>>> requestApi(@NonNull OrderApi orderApi, PageRequestV2 requestParam) {
        return orderApi.qrOrderList(requestParam);
    }

    @Override
    public void onCodeSuccess(String code, @Nullable BasePageV2<OrderformOutlinePay> basePage, String displayMessage) {
        // A null page becomes an empty BasePageV2, so getList never runs on a null reference.
        if (basePage == null) {
            basePage = new BasePageV2<>();
        }
        iqrOrderView.onQROrder(basePage.getList());
    }

    @Override
    public void onCodeFailure(String displayMessage) {
        // This does not call super, so only the view's fail callback runs on failure.
        iqrOrderView.onQROrderFail(displayMessage);
    }

    @Override
    public String apiUrl() {
        // Nothing here ties this path to qrOrderList, so changing one leaves the other unchanged.
        return "orderform/outline/listPay";
    }

    public interface IQROrderView extends RetrofitBaseV {
        void onQROrder(List<OrderformOutlinePay> orderList);

        void onQROrderFail(String displayMessage);
    }
}
