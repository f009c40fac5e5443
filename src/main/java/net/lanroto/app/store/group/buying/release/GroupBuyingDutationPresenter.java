/*
 * Fetches all group-buying duration configs with a GlobalReq and passes the list to the view's
 * onGroupBuyingConfig. apiService names the API interface, requestApi builds the call, and
 * onCodeSuccess forwards the decoded list unchanged. The list has the element type that
 * GroupBuyingDurationPop.refresh accepts, so a view can feed the result straight into that popup.
 */
package net.lanroto.app.store.group.buying.release;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.api.GroupBuyingApi;
import net.lanroto.app.store.bean.GroupBuyingConfig;

public class GroupBuyingDutationPresenter extends RetrofitBaseP<GroupBuyingApi, GlobalReq, List<GroupBuyingConfig>> {

    public IGroupBuyingConfigView iGroupBuyingConfigView;

    public GroupBuyingDutationPresenter(IGroupBuyingConfigView iGroupBuyingConfigView) {
        super(iGroupBuyingConfigView);
        this.iGroupBuyingConfigView = iGroupBuyingConfigView;
    }

    @Override
    public Class<GroupBuyingApi> apiService() {
        return GroupBuyingApi.class;
    }

    @Override
    public Observable<BaseEntity<List<GroupBuyingConfig>>> requestApi(GroupBuyingApi apiService, GlobalReq params) {
        return apiService.groupBuyingConfig(params);
    }

    @Override
    public void onCodeSuccess(String code, List<GroupBuyingConfig> data, String msg) {
        iGroupBuyingConfigView.onGroupBuyingConfig(data);
    }

    @Override
    public String apiUrl() {
        return "groupbuyconfig/listAll";
    }

    /**
     * The list reaches the implementer as received, so the implementer handles null or empty data.
     */
    public interface IGroupBuyingConfigView extends RetrofitBaseV {
        void onGroupBuyingConfig(List<GroupBuyingConfig> data);
    }
}
