package net.lanroto.app.store.refund;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.RefundReason;

import java.util.List;

/**
 * 退款原因列表
 */
public interface IReasonView extends RetrofitBaseV {
    void onReason(List<RefundReason> reasons);
}
