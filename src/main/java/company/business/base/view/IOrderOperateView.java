package company.business.base.view;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

/**
 * The view of an operation on an order (cancel, confirm receipt, complete ...): tag names the
 * presenter, orderState the state the order was in.
 */
public interface IOrderOperateView extends RetrofitBaseV {

    void onOrderOperateResult(String tag, int orderState, boolean success, String msg);
}
