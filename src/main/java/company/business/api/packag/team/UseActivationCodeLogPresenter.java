/*
 * Loads one page of activation log records, typed as MyActivationCode, by forwarding a
 * PageRequestV2 to useActivationCodeLog on PackageTeamApi. The inherited RetrofitBaseP calls
 * onCodeSuccess or onCodeFailure. Both report to IUseActivationCodeLogView through two overloads
 * that share one name and differ only by argument type.
 */
package company.business.api.packag.team;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.packag.team.api.PackageTeamApi;
import company.business.api.packag.team.bean.MyActivationCode;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import java.util.List;

public class UseActivationCodeLogPresenter extends RetrofitBaseP<PackageTeamApi, PageRequestV2, BasePageV2<MyActivationCode>> {


    public interface IUseActivationCodeLogView extends RetrofitBaseV {
        /**
         * The List overload is the one this presenter calls on success.
         */
        void onUseActivationCodeLogFail(List<MyActivationCode> list);
        /**
         * The String overload carries the error message on failure.
         */
        void onUseActivationCodeLogFail(String err);
    }

    public IUseActivationCodeLogView iUseActivationCodeLogView;

    public UseActivationCodeLogPresenter(IUseActivationCodeLogView iUseActivationCodeLogView) {
        super(iUseActivationCodeLogView);
        this.iUseActivationCodeLogView = iUseActivationCodeLogView;
    }

    @Override
    public Class<PackageTeamApi> apiService() {
        return PackageTeamApi.class;
    }


    @Override
    public Observable<BaseEntity<BasePageV2<MyActivationCode>>> requestApi(@NonNull PackageTeamApi api, PageRequestV2 req) {
        return api.useActivationCodeLog(req);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<MyActivationCode> data, String msg) {
        // A null page is replaced by an empty BasePageV2 so getList() can be called and the
        // success path still reaches the view.
        if (data == null)
            data = new BasePageV2<>();

        // Java picks the List overload from the static argument type, List<MyActivationCode>, so
        // this is the success report even though it shares the failure method's name.
        iUseActivationCodeLogView.onUseActivationCodeLogFail(data.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // The base failure handling runs before the view receives the message.
        super.onCodeFailure(msg);

        iUseActivationCodeLogView.onUseActivationCodeLogFail(msg);
    }

    @Override
    public String apiUrl() {
        return "servicepackageinfo/activelog";
    }
}
