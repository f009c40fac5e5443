/*
 * Follows the same flow as LogisticsPresenter and feeds the same ILogisticsView, but calls the
 * shipping-company endpoint and guards against a null body on success. The String request
 * parameter is unused because getLogisticsCompanyV2 takes no arguments.
 */
package company.business.api.common.logistics;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.common.bean.ShipCompany;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class LogisticsV2Presenter extends RetrofitBaseP<LogisticsApi, String, List<ShipCompany>> {

    public ILogisticsView iLogisticsView;

    public LogisticsV2Presenter(ILogisticsView iView) {
        super(iView);
        this.iLogisticsView = iView;
    }

    @Override
    public Class<LogisticsApi> apiService() {
        return LogisticsApi.class;
    }

    @Override
    public Observable<BaseEntity<List<ShipCompany>>> requestApi(@NonNull LogisticsApi logisticsApi, String s) {
        return logisticsApi.getLogisticsCompanyV2();
    }

    @Override
    public void onCodeSuccess(String apiUrl, List<ShipCompany> content, String msg) {
        // A null body becomes an empty ArrayList, so onLogisticsList always gets a non-null list
        // that it can iterate or show as empty.
        if (content == null) {
            content = new ArrayList<>();
        }
        iLogisticsView.onLogisticsList(content);
    }

    @Override
    public void onCodeFailure(String s) {
        // The failure goes straight to the view without running the base class's onCodeFailure.
        iLogisticsView.onLogisticsFail(s);
    }

    @Override
    public String apiUrl() {
        return "shipcompany/shipCompanyList";
    }
}
