/*
 * Loads one page of registration records from a user's red-packet sharing and reports the list or
 * a failure to the view. The paging request is forwarded unchanged to userRedPacketShareRecords.
 * The BasePageV2 reply is unwrapped to its list for onUserRedPacketShareRegRecords. A failure
 * message is passed to onUserRedPacketShareRegRecordsFail after the base presenter's handling. The
 * constructor stores the view both in the base presenter and in the typed field used for these
 * calls.
 */
package company.business.api.traffic.advertising.red.packet;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.traffic.advertising.api.RedPacketApi;
import company.business.api.traffic.advertising.bean.UserRedPacketShareRecords;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

public class UserRedPacketShareRegRecordsPresenter extends RetrofitBaseP<RedPacketApi, GlobalPageReqV2, BasePageV2<UserRedPacketShareRecords>> {

    public IUserRedPacketShareRegRecordsView iUserRedPacketShareRegRecordsView;

    public UserRedPacketShareRegRecordsPresenter(IUserRedPacketShareRegRecordsView iUserRedPacketShareRegRecordsView) {
        super(iUserRedPacketShareRegRecordsView);
        this.iUserRedPacketShareRegRecordsView = iUserRedPacketShareRegRecordsView;
    }

    @Override
    public Class<RedPacketApi> apiService() {
        return RedPacketApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<UserRedPacketShareRecords>>> requestApi(@NonNull RedPacketApi redPacketApi, GlobalPageReqV2 arg) {
        return redPacketApi.userRedPacketShareRecords(arg);
    }

    @Override
    public void onCodeSuccess(String s, BasePageV2<UserRedPacketShareRecords> userRedPacketShareRecordsBasePageV2, String msg) {
        // A fresh BasePageV2 takes the place of a null page so that getList() has a receiver. The
        // list handed to the view is then that page's default, which depends on BasePageV2.
        if (userRedPacketShareRecordsBasePageV2 == null) {
            userRedPacketShareRecordsBasePageV2 = new BasePageV2<>();
        }
        this.iUserRedPacketShareRegRecordsView.onUserRedPacketShareRegRecords(userRedPacketShareRecordsBasePageV2.getList());
    }

    /**
     * The call to super comes first, so the base failure behaviour always runs before the view's
     * own failure callback receives the message.
     */
    @Override
    public void onCodeFailure(String s) {
        super.onCodeFailure(s);
        iUserRedPacketShareRegRecordsView.onUserRedPacketShareRegRecordsFail(s);
    }

    @Override
    public String apiUrl() {
        return "storeadvertisetemplate/promoterRegUserList";
    }

    /**
     * Success and failure are separate callbacks, so a paged list screen can, for example, end a
     * refresh or a load-more in either one.
     */
    public interface IUserRedPacketShareRegRecordsView extends RetrofitBaseV {

        void onUserRedPacketShareRegRecords(List<UserRedPacketShareRecords> data);

        void onUserRedPacketShareRegRecordsFail(String msg);
    }
}
