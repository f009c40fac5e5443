/*
 * Fetches today's income for the current user's sub-store through StoreApi and forwards either the
 * TodayIncome or the failure message to an ITodayIncome view. Both callbacks tag the answer with
 * this class's simple name. That tag lets a view that also uses TodayIncomePresenter tell the two
 * answers apart.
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
public class CurrentUserSubStoreTodayIncomePresenter extends RetrofitBaseP<StoreApi, String, TodayIncome> {

    public ITodayIncome iTodayIncome;

    public CurrentUserSubStoreTodayIncomePresenter(ITodayIncome iTodayIncome) {
        super(iTodayIncome);
        this.iTodayIncome = iTodayIncome;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<TodayIncome>> requestApi(@NonNull StoreApi storeApi, String s) {
        return storeApi.currentUserSubStoretodayIncome();
    }

    @Override
    public void onCodeSuccess(String apiUrl, TodayIncome todayIncome, String msg) {
        iTodayIncome.onTodayIncome(todayIncome, CurrentUserSubStoreTodayIncomePresenter.class.getSimpleName());
    }

    @Override
    public void onCodeFailure(String error_msg) {
        // The failure uses the same tag, so the view can route errors to the right presenter.
        iTodayIncome.onTodayIncomeFail(error_msg, CurrentUserSubStoreTodayIncomePresenter.class.getSimpleName());
    }

    @Override
    public String apiUrl() {
        return "sellerstore/todayIncomeByLeading";
    }
}
