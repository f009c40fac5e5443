/*
 * Callbacks for a view that receives a list of BankList entries, or a failure message string.
 */
package company.business.api.bankcard.bank;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.bankcard.bean.BankList;

import java.util.List;

public interface IBankListView extends RetrofitBaseV {

    void onBankList(List<BankList> list);

    void onBankListFail(String msg);
}
