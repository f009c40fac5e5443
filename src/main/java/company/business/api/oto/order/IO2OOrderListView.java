/*
 * Callbacks for an order list: a list of O2OOrderForm on success, a message otherwise.
 */
package company.business.api.oto.order;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.oto.bean.O2OOrderForm;

import java.util.List;

/**
 * O2O订单列表
 */
public interface IO2OOrderListView extends RetrofitBaseV {
    /**
     * Receives a bare list with no total count, unlike the comment list callback.
     */
    void onO2OOrderList(List<O2OOrderForm> list);

    void onO2OOrderListFail(String msg);
}
