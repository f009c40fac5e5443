/*
 * Callbacks for the bar-code order list: success receives the orders, and failure receives a
 * message string.
 */
package company.business.api.bar.code.order;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.bar.code.bean.BarCodeOrderForm;

import java.util.List;

public interface IBarCodeOrderListView extends RetrofitBaseV {

    void onBarCodeOrderList(List<BarCodeOrderForm> orderForms);

    void onBarCodeOrderListFail(String msg);
}
