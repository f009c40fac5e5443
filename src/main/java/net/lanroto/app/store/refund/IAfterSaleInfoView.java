/*
 * Receives the after-sale lookup's result: the record on success, or the failure message.
 */
package net.lanroto.app.store.refund;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import net.lanroto.app.store.bean.OrderformReturn;

/**
 * 售后详情
 */
public interface IAfterSaleInfoView extends RetrofitBaseV {
    void onRefundOrder(OrderformReturn history);

    void onRefundOrderErr(String msg);
}
