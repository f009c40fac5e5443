/*
 * Callbacks that deliver the cancel reasons from getCancelReason, or a failure message.
 */
package company.business.api.oto.order.cancel;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.oto.bean.O2OCancelReason;

import java.util.List;

/**
 * 取消订单原因
 */
public interface IO2OCancelReasonView extends RetrofitBaseV {
    void o2oCancelReason(List<O2OCancelReason> reasons);

    void o2oCancelReasonFail(String msg);
}
