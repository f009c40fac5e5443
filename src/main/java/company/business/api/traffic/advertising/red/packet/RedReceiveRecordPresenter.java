/*
 * Loads one page of red-packet receive records and reports the page's list or a failure to the
 * view. The paging request is forwarded unchanged to redReceiveRecord on RedPacketApi. The
 * BasePageV2 reply is unwrapped to its list before it reaches onRedReceiveRecord. The typed view
 * field and the base presenter hold the same view.
 */
package company.business.api.traffic.advertising.red.packet;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.traffic.advertising.api.RedPacketApi;
import company.business.api.traffic.advertising.bean.RedReceiveRecord;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

public class RedReceiveRecordPresenter extends RetrofitBaseP<RedPacketApi, GlobalPageReqV2, BasePageV2<RedReceiveRecord>> {

    public IRedReceiveRecordView iRedReceiveRecordView;

    public RedReceiveRecordPresenter(IRedReceiveRecordView iRedReceiveRecordView) {
        super(iRedReceiveRecordView);
        this.iRedReceiveRecordView = iRedReceiveRecordView;
    }

    @Override
    public Class<RedPacketApi> apiService() {
        return RedPacketApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<RedReceiveRecord>>> requestApi(@NonNull RedPacketApi redPacketApi, GlobalPageReqV2 arg) {
        return redPacketApi.redReceiveRecord(arg);
    }

    @Override
    public void onCodeSuccess(String s, BasePageV2<RedReceiveRecord> redReceiveRecordBasePageV2, String msg) {
        // A null page becomes a new BasePageV2 only so that getList() is not called on null. The
        // view then gets that default page's list, which may be empty or null depending on
        // BasePageV2.
        if (redReceiveRecordBasePageV2 == null) {
            redReceiveRecordBasePageV2 = new BasePageV2<>();
        }
        this.iRedReceiveRecordView.onRedReceiveRecord(redReceiveRecordBasePageV2.getList());
    }

    /**
     * The base failure logic runs first, and then onRedReceiveRecordFail receives the same
     * message.
     */
    @Override
    public void onCodeFailure(String s) {
        super.onCodeFailure(s);
        this.iRedReceiveRecordView.onRedReceiveRecordFail(s);
    }

    @Override
    public String apiUrl() {
        return "storeadvertisetemplate/listRedPacket";
    }

    public interface IRedReceiveRecordView extends RetrofitBaseV {

        void onRedReceiveRecord(List<RedReceiveRecord> data);

        void onRedReceiveRecordFail(String msg);
    }
}
