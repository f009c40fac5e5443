/*
 * Loads the messages shown on the index screen and passes them unchanged to an IIndexMessageView.
 * No request data is needed, since the String parameter is ignored and indexMsg takes no
 * arguments. Only the success callback is overridden, so error codes and transport failures are
 * handled solely by the base class and the view is not told of them.
 */
package company.business.api.common.message;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.common.CommonApi;
import company.business.api.common.bean.IndexMessage;

import io.reactivex.Observable;

import java.util.List;

public class IndexMsgPresenter extends RetrofitBaseP<CommonApi, String, List<IndexMessage>> {

    public IIndexMessageView iIndexMessageView;

    public IndexMsgPresenter(IIndexMessageView iView) {
        super(iView);
        this.iIndexMessageView = iView;
    }

    @Override
    public Class<CommonApi> apiService() {
        return CommonApi.class;
    }

    @Override
    public Observable<BaseEntity<List<IndexMessage>>> requestApi(@NonNull CommonApi commonApi, String s) {
        return commonApi.indexMsg();
    }

    @Override
    public void onCodeSuccess(String s, List<IndexMessage> indexMessages, String dataTimestamp) {
        // There is no null check here, so an empty response body reaches onIndexMessage as null.
        iIndexMessageView.onIndexMessage(indexMessages);
    }

    @Override
    public String apiUrl() {
        return "info/laterStoreAndStartUserNotice";
    }

    /**
     * The view contract is nested with its presenter and adds one success callback to the base
     * view.
     */
    public interface IIndexMessageView extends RetrofitBaseV {
        void onIndexMessage(List<IndexMessage> indexMessageList);
    }
}
