/*
 * Requests a page of a member's store VIP cards through StoreVipCardApi from a GlobalPageReqV2 and
 * reports the result to an IMemberStoreVipCardListView. On success the page's list goes to the
 * view. On failure the inherited handling runs and then the view's failure callback gets the same
 * message. The view is stored in a field so both callbacks can reach it with its full type.
 */
package company.business.api.store.vip.card;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.StoreVipCardApi;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.UserStoreVipCard;

import io.reactivex.Observable;

import java.util.List;

public class MemberStoreVipCardListPresenter extends RetrofitBaseP<StoreVipCardApi, GlobalPageReqV2, BasePageV2<UserStoreVipCard>> {
    public IMemberStoreVipCardListView iMemberStoreVipCardListView;

    public MemberStoreVipCardListPresenter(IMemberStoreVipCardListView iMemberStoreVipCardListView) {
        super(iMemberStoreVipCardListView);
        this.iMemberStoreVipCardListView = iMemberStoreVipCardListView;
    }

    @Override
    public Class<StoreVipCardApi> apiService() {
        return StoreVipCardApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<UserStoreVipCard>>> requestApi(@NonNull StoreVipCardApi storeVipCardApi, GlobalPageReqV2 globalPageReqV2) {
        return storeVipCardApi.userStoreVipCardList(globalPageReqV2);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<UserStoreVipCard> data, String msg) {
        // A null page is replaced by an empty BasePageV2 before getList. Whether the view then
        // gets null or an empty list depends on BasePageV2's default list.
        if (data == null) {
            data = new BasePageV2<>();
        }
        iMemberStoreVipCardListView.onMemberStoreVipCardList(data.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // super runs before the view callback, so any base handling of msg happens first.
        super.onCodeFailure(msg);
        iMemberStoreVipCardListView.onMemberStoreVipCardListFail(msg);
    }

    @Override
    public String apiUrl() {
        return "storemembercardorder/memberCardList";
    }


    public interface IMemberStoreVipCardListView extends RetrofitBaseV {
        void onMemberStoreVipCardList(List<UserStoreVipCard> userStoreVipCardList);

        void onMemberStoreVipCardListFail(String error);
    }


}
