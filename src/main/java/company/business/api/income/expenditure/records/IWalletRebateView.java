/*
 * Single callback receiving the list type that getWalletRebate yields; no failure method is
 * declared.
 */
package company.business.api.income.expenditure.records;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.income.expenditure.records.bean.UserWalletRebate;

import java.util.List;

/**
 * 钱包返利记录
 */
public interface IWalletRebateView extends RetrofitBaseV {

    void onWalletRebate(List<UserWalletRebate> list);
}
