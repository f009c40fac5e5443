/*
 * View callbacks for today's income. Both carry a tag, so one view can tell which request
 * answered.
 */
package company.business.api.store.income;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.bean.TodayIncome;

/**
 * 今日收益; tag 为发起请求的 presenter 的类名
 */
public interface ITodayIncome extends RetrofitBaseV {

    void onTodayIncome(TodayIncome todayIncome, String tag);

    void onTodayIncomeFail(String msg, String tag);
}
