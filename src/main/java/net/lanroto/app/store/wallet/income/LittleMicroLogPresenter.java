/*
 * Fetches one page of LittleMicroRecord entries through the LogApi service and hands the outcome
 * to an ILittleMicroLogView, which IncomeDetailFragment implements. The base presenter is given
 * the service class, the call to make and the endpoint path. Success passes on the page's list and
 * failure passes on the code.
 */
package net.lanroto.app.store.wallet.income;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.api.LogApi;
import net.lanroto.app.store.bean.LittleMicroRecord;

public class LittleMicroLogPresenter extends RetrofitBaseP<LogApi, PageRequestV2, BasePageV2<LittleMicroRecord>> {

    private ILittleMicroLogView iLittleMicroLogView;

    public interface ILittleMicroLogView extends RetrofitBaseV {
        void onLittleMicro(List<LittleMicroRecord> records);

        void onLittleMicroFail(String code);
    }

    public LittleMicroLogPresenter(ILittleMicroLogView view) {
        super(view);
        iLittleMicroLogView = view;
    }

    @Override
    public Class<LogApi> apiService() {
        return LogApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<LittleMicroRecord>>> requestApi(LogApi api, PageRequestV2 pageRequestV2) {
        return api.littleMicroLog(pageRequestV2);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<LittleMicroRecord> data, String message) {
        // Only the page's list is forwarded; the fragment treats a null or empty list as the last
        // page.
        iLittleMicroLogView.onLittleMicro(data.getList());
    }

    @Override
    public void onCodeFailure(String code) {
        iLittleMicroLogView.onLittleMicroFail(code);
    }


    @Override
    public String apiUrl() {
        return "log/vUserProLog";
    }
}
