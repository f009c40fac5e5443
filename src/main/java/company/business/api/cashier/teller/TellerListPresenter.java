/*
 * Loads one page of tellers using a GlobalPageReqV2 request and hands the view the page rows and
 * the total count. requestApi passes the request to TellerApi.tellerList. On success the
 * BasePageV2 is split into its list and its total count; on failure only the message goes to the
 * view.
 */
package company.business.api.cashier.teller;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.cashier.api.TellerApi;
import company.business.api.cashier.bean.Teller;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe ： 获取收银列表 {@link Teller}
 */
public class TellerListPresenter extends RetrofitBaseP<TellerApi, GlobalPageReqV2, BasePageV2<Teller>> {
    public ITellerListView iTellerListView;

    public TellerListPresenter(ITellerListView lifeV) {
        super(lifeV);
        iTellerListView = lifeV;
    }

    @Override
    public Class<TellerApi> apiService() {
        return TellerApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<Teller>>> requestApi(
            @NonNull TellerApi apiServer,
            GlobalPageReqV2 vo) {
        return apiServer.tellerList(vo);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<Teller> data, String msg) {
        // A null page is replaced by an empty BasePageV2, so the view still gets onTellerList. In
        // that case the rows and count are whatever an empty BasePageV2 reports.
        if (data == null) data = new BasePageV2<>();
        iTellerListView.onTellerList(data.getList(), data.getTotalCount());
    }

    @Override
    public void onCodeFailure(String failMsg) {
        // This override does not call super.onCodeFailure, unlike the other presenters here, so
        // the base failure handling is skipped and only the view gets the message.
        iTellerListView.onTellerListFail(failMsg);
    }

    @Override
    public String apiUrl() {
        return "barcodecashier/list";
    }

    public interface ITellerListView extends RetrofitBaseV {
        /**
         * rows holds the current page only, while totalCount is the count taken from the page
         * object, which can serve for paging.
         */
        void onTellerList(List<Teller> rows, int totalCount);

        void onTellerListFail(String failMsg);
    }

}
