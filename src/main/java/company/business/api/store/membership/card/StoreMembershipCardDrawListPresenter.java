/*
 * Loads a page of MembershipCardUser records for a store's membership-card claims and delivers the
 * page's list to an IStoreMembershipCardDrawListView. A GlobalPageReqV2 goes to
 * storeMembershipCardDrawList. A null page becomes an empty one before its list is read. Error
 * replies run the base handling and then reach the view's failure callback.
 */
package company.business.api.store.membership.card;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.MembershipCardApi;
import company.business.api.store.bean.MembershipCardUser;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

/**
 * 描述：会员卡-门店领取数
 */
public class StoreMembershipCardDrawListPresenter
        extends RetrofitBaseP<MembershipCardApi, GlobalPageReqV2, BasePageV2<MembershipCardUser>> {

    /**
     * Holds the view given to the constructor, which is also passed to super; this typed reference
     * reaches the two callbacks below.
     */
    public IStoreMembershipCardDrawListView iStoreMembershipCardDrawListView;

    /**
     * One callback takes the list on success and one takes the server message on an error reply;
     * the remaining view methods come from RetrofitBaseV.
     */
    public interface IStoreMembershipCardDrawListView extends RetrofitBaseV {

        void onStoreMembershipCardDrawList(List<MembershipCardUser> list);

        void onStoreMembershipCardDrawListFail(String msg);
    }

    public StoreMembershipCardDrawListPresenter(IStoreMembershipCardDrawListView iStoreMembershipCardDrawListView) {
        super(iStoreMembershipCardDrawListView);
        this.iStoreMembershipCardDrawListView = iStoreMembershipCardDrawListView;
    }

    @Override
    public Class<MembershipCardApi> apiService() {
        return MembershipCardApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<MembershipCardUser>>> requestApi(@NonNull MembershipCardApi api,
                                                                        GlobalPageReqV2 request) {
        // The paging request is forwarded as the caller built it.
        return api.storeMembershipCardDrawList(request);
    }

    @Override
    public void onCodeSuccess(String retStatusCode, BasePageV2<MembershipCardUser> pageInfo,
                              String message) {
        // A null payload becomes an empty page, so getList is never called on null.
        if (pageInfo == null) {
            pageInfo = new BasePageV2<>();
        }
        iStoreMembershipCardDrawListView.onStoreMembershipCardDrawList(pageInfo.getList());
    }

    @Override
    public void onCodeFailure(String message) {
        // The base presenter handles the message first, then the view is told.
        super.onCodeFailure(message);
        iStoreMembershipCardDrawListView.onStoreMembershipCardDrawListFail(message);
    }

    @Override
    public String apiUrl() {
        return "vipcardtemplate/drawStoreVipCard";
    }

}
