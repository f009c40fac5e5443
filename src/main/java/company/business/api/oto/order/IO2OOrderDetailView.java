/*
 * Callbacks that receive one loaded O2OOrderForm or, on failure, a message.
 */
package company.business.api.oto.order;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.oto.bean.O2OOrderForm;

/**
 * O2O订单详情
 */
public interface IO2OOrderDetailView extends RetrofitBaseV {
    void onO2OOrderDetail(O2OOrderForm orderForm);

    void onO2OOrderDetailFail(String msg);
}
