/*
 * Loads one page of GuBaoLog entries by forwarding a GlobalPageReqV2, not the PageRequestV2 used
 * by the team presenters, to guBaoLog on GuBaoApi. The inherited RetrofitBaseP calls onCodeSuccess
 * with the page or onCodeFailure with a message. Each override passes its result to the matching
 * IGuBaoLogView callback.
 */
package company.business.api.packag.team.gubao;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.packag.team.api.GuBaoApi;
import company.business.api.packag.team.bean.GuBaoLog;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

public class GuBaoLogPresenter extends RetrofitBaseP<GuBaoApi, GlobalPageReqV2, BasePageV2<GuBaoLog>> {


    public interface IGuBaoLogView extends RetrofitBaseV {
        void onGuBaoLog(List<GuBaoLog> list);
        void onGuBaoLogFail(String err);
    }

    /**
     * This is the same view object passed to super, kept typed as IGuBaoLogView for the list and
     * failure callbacks.
     */
    public IGuBaoLogView iGuBaoLogView;

    public GuBaoLogPresenter(IGuBaoLogView iGuBaoLogView) {
        super(iGuBaoLogView);
        this.iGuBaoLogView = iGuBaoLogView;
    }

    @Override
    public Class<GuBaoApi> apiService() {
        return GuBaoApi.class;
    }


    @Override
    public Observable<BaseEntity<BasePageV2<GuBaoLog>>> requestApi(@NonNull GuBaoApi api, GlobalPageReqV2 req) {
        return api.guBaoLog(req);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<GuBaoLog> data, String msg) {
        // An empty BasePageV2 stands in for a null body so data.getList() does not throw a
        // NullPointerException.
        if (data == null)
            data = new BasePageV2<>();

        iGuBaoLogView.onGuBaoLog(data.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // The superclass handles the failure first, then onGuBaoLogFail passes the message to the
        // view.
        super.onCodeFailure(msg);

        iGuBaoLogView.onGuBaoLogFail(msg);
    }

    @Override
    public String apiUrl() {
        return "gubaoinfo/loglist";
    }
}
