/*
 * Loads the ad templates from "admachinead/templateList" with a GlobalReq and forwards the outcome
 * to ITemplateView. onTemplate receives the decoded list and onTemplateFail receives the failure
 * message. Neither hook replaces null, so a null list or message reaches the view unchanged, and
 * the view must handle it.
 */
package company.business.api.ad.machine.ad.template;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.ad.machine.AdMachineApi;
import company.business.api.ad.machine.bean.AdTemplate;
import company.business.base.bean.GlobalReq;

import java.util.List;

import io.reactivex.Observable;

/**
 * 广告模版
 */
public class AdTemplateListPresenter extends RetrofitBaseP<AdMachineApi, GlobalReq, List<AdTemplate>> {

    /**
     * Typed as ITemplateView so the hooks can reach both of its callbacks; the constructor hands
     * the same object to the base class.
     */
    public ITemplateView iView;

    public AdTemplateListPresenter(ITemplateView iView) {
        super(iView);
        this.iView = iView;
    }

    @Override
    public String apiUrl() {
        return "admachinead/templateList";
    }

    @Override
    public Class<AdMachineApi> apiService() {
        return AdMachineApi.class;
    }

    @Override
    public Observable<BaseEntity<List<AdTemplate>>> requestApi(@NonNull AdMachineApi api, GlobalReq req) {
        return api.templateList(req);
    }

    @Override
    public void onCodeSuccess(String apiUrl, List<AdTemplate> data, String msg) {
        iView.onTemplate(data);
    }

    @Override
    public void onCodeFailure(String msg) {
        iView.onTemplateFail(msg);
    }

    public interface ITemplateView extends RetrofitBaseV {
        void onTemplate(List<AdTemplate> list);

        void onTemplateFail(String msg);
    }
}
