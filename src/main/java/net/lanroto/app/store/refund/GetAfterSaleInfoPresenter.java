/*
 * Fetches the after-sale record of one order. The order number given to request goes to
 * AfterSaleApi.getAfterSaleInfo. The overridden callbacks forward the outcome to the
 * IAfterSaleInfoView given at construction: the OrderformReturn goes to onRefundOrder and the
 * failure message goes to onRefundOrderErr. apiUrl returns this call's endpoint path.
 */
package net.lanroto.app.store.refund;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.AfterSaleApi;
import net.lanroto.app.store.bean.OrderformReturn;

/**
 * 获取订单的售后信息, 参数为订单号
 */
public class GetAfterSaleInfoPresenter extends RetrofitBaseP<AfterSaleApi, String, OrderformReturn> {

    /**
     * This is the same object that was passed to super, kept with its own type so the callbacks
     * can reach the after-sale methods.
     */
    public IAfterSaleInfoView iAfterSaleInfoView;

    public GetAfterSaleInfoPresenter(IAfterSaleInfoView view) {
        super(view);
        this.iAfterSaleInfoView = view;
    }

    @Override
    public Class<AfterSaleApi> apiService() {
        return AfterSaleApi.class;
    }

    @Override
    public Observable<BaseEntity<OrderformReturn>> requestApi(AfterSaleApi api, String orderNumber) {
        return api.getAfterSaleInfo(orderNumber);
    }

    @Override
    public void onCodeSuccess(String code, OrderformReturn data, String msg) {
        iAfterSaleInfoView.onRefundOrder(data);
    }

    @Override
    public void onCodeFailure(String msg) {
        iAfterSaleInfoView.onRefundOrderErr(msg);
    }

    @Override
    public String apiUrl() {
        return "orderformreturn/info";
    }
}
