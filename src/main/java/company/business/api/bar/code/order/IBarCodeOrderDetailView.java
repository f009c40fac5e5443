/*
 * Callback for one bar-code order's detail; unlike the other bar-code views, it declares no
 * failure method.
 */
package company.business.api.bar.code.order;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.bar.code.bean.BarCodeOrderForm;

public interface IBarCodeOrderDetailView extends RetrofitBaseV {

    void onBarCodeOrderDetail(BarCodeOrderForm orderForm);
}
