/*
 * Requests the list of shipping companies and gives it to an ILogisticsView. The String request
 * type is ignored by requestApi because getLogisticsCompany takes no arguments, so any value,
 * including null, may be passed.
 */
package company.business.api.common.logistics;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.common.bean.ShipCompany;

import io.reactivex.Observable;

import java.util.List;

public class LogisticsPresenter extends RetrofitBaseP<LogisticsApi, String, List<ShipCompany>> {

    public ILogisticsView iLogisticsView;

    public LogisticsPresenter(ILogisticsView iView) {
        super(iView);
        this.iLogisticsView = iView;
    }

    @Override
    public Class<LogisticsApi> apiService() {
        return LogisticsApi.class;
    }

    @Override
    public Observable<BaseEntity<List<ShipCompany>>> requestApi(@NonNull LogisticsApi logisticsApi, String s) {
        return logisticsApi.getLogisticsCompany();
    }

    @Override
    public void onCodeSuccess(String apiUrl, List<ShipCompany> content, String msg) {
        // The list goes to the view exactly as received, so a null body reaches onLogisticsList as
        // null.
        iLogisticsView.onLogisticsList(content);
    }

    @Override
    public void onCodeFailure(String s) {
        // Only the view is notified; the base class's onCodeFailure is not called here.
        iLogisticsView.onLogisticsFail(s);
    }

    @Override
    public String apiUrl() {
        return "orderformreturn/shipCodeList";
    }
}
