/*
 * Posts a reply to an O2O order comment. The O2OComment request entity goes to replyEvaluate on
 * O2OEvaluateApi, and the reply carries a String body, as SimpleOkPresenter requires.
 */
package company.business.api.oto.evaluate;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.oto.api.O2OEvaluateApi;
import company.business.api.oto.bean.O2OComment;

import io.reactivex.Observable;

public class O2OReplyEvaluatePresenter extends SimpleOkPresenter<O2OEvaluateApi, O2OComment> {

    public O2OReplyEvaluatePresenter(IOkBaseView v) {
        super(v);
    }

    @Override
    public Class<O2OEvaluateApi> apiService() {
        return O2OEvaluateApi.class;
    }

    @Override
    public String apiUrl() {
        return "o2oorderform/replyComment";
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull O2OEvaluateApi service, O2OComment o2OReqPageReq) {
        // The comment object is forwarded as it is; the caller fills its fields before the call,
        // and nothing is checked or defaulted here.
        return service.replyEvaluate(o2OReqPageReq);
    }
}
