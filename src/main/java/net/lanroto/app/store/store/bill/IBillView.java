/*
 * Callbacks a bill presenter uses to deliver a bill or a failure message.
 */
package net.lanroto.app.store.store.bill;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import net.lanroto.app.store.bean.Bill;

public interface IBillView extends RetrofitBaseV {
    void onBill(Bill bill);

    void onBillFail(String msg);
}
