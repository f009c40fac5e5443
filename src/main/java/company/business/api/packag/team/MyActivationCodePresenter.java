/*
 * Loads one page of activation code records. The caller's PageRequestV2 goes through requestApi to
 * myActivationCode, and the inherited RetrofitBaseP turns the response into onCodeSuccess or
 * onCodeFailure. Those overrides pass the page's list, or the error message, to the
 * IMyActivationCodeView given at construction.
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

public class MyActivationCodePresenter extends RetrofitBaseP<PackageTeamApi, PageRequestV2, BasePageV2<MyActivationCode>> {


    public interface IMyActivationCodeView extends RetrofitBaseV {
        void onMyActivationCode(List<MyActivationCode> list);
        void onMyActivationCodeFail(String err);
    }

    /**
     * This is the same object handed to the superclass, kept here typed as IMyActivationCodeView
     * so its own callbacks can be reached. It is public, so it can be replaced after construction.
     */
    public IMyActivationCodeView iMyActivationCodeView;

    public MyActivationCodePresenter(IMyActivationCodeView iMyActivationCodeView) {
        super(iMyActivationCodeView);
        this.iMyActivationCodeView = iMyActivationCodeView;
    }

    @Override
    public Class<PackageTeamApi> apiService() {
        return PackageTeamApi.class;
    }


    @Override
    public Observable<BaseEntity<BasePageV2<MyActivationCode>>> requestApi(@NonNull PackageTeamApi api, PageRequestV2 req) {
        return api.myActivationCode(req);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<MyActivationCode> data, String msg) {
        // A null page body becomes an empty BasePageV2. data.getList() then cannot throw, and the
        // view is still told the request succeeded.
        if (data == null)
            data = new BasePageV2<>();

        iMyActivationCodeView.onMyActivationCode(data.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // The inherited failure handling runs first, and only then does the view get the message
        // through its own fail callback.
        super.onCodeFailure(msg);

        iMyActivationCodeView.onMyActivationCodeFail(msg);
    }

    @Override
    public String apiUrl() {
        return "servicepackageinfo/mycodelist";
    }
}
