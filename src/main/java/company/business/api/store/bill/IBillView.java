package company.business.api.store.bill;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.bean.Bill;

public interface IBillView extends RetrofitBaseV {
    void onBill(Bill bill);
    /**
     * code is the server failure code, or null when no code came back.
     */
    void onBillFail(String code);
}
