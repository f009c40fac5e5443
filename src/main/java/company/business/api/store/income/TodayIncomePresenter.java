/*
 * Fetches today's income through StoreApi's todayIncome call and passes the TodayIncome or the
 * failure message to an ITodayIncome view, tagged with this class's simple name. It matches
 * CurrentUserSubStoreTodayIncomePresenter except for the API call and the URL string.
 */
package company.business.api.store.income;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreApi;
import company.business.api.store.bean.TodayIncome;

import io.reactivex.Observable;

/**
 * 今日新增销售额/利润
 */
public class TodayIncomePresenter extends RetrofitBaseP<StoreApi, String, TodayIncome> {


    public ITodayIncome iTodayIncome;

    public TodayIncomePresenter(ITodayIncome iTodayIncome) {
        super(iTodayIncome);
        this.iTodayIncome = iTodayIncome;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<TodayIncome>> requestApi(@NonNull StoreApi storeApi, String s) {
        return storeApi.todayIncome();
    }

    @Override
    public void onCodeSuccess(String apiUrl, TodayIncome todayIncome, String msg) {
        iTodayIncome.onTodayIncome(todayIncome, TodayIncomePresenter.class.getSimpleName());
    }

    @Override
    public void onCodeFailure(String error_msg) {
        // The failure carries the same tag, so a shared view can tell which presenter failed.
        iTodayIncome.onTodayIncomeFail(error_msg, TodayIncomePresenter.class.getSimpleName());
    }

    @Override
    public String apiUrl() {
        return "sellerstore/todayIncome";
    }
}
