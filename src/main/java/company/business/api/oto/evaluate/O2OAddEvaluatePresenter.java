/*
 * Submits a comment on an O2O order. The O2OComment entity goes to addEvaluate on O2OEvaluateApi,
 * and the String-bodied reply is left to SimpleOkPresenter.
 */
package company.business.api.oto.evaluate;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.oto.api.O2OEvaluateApi;
import company.business.api.oto.bean.O2OComment;

import io.reactivex.Observable;

public class O2OAddEvaluatePresenter extends SimpleOkPresenter<O2OEvaluateApi, O2OComment> {

    public O2OAddEvaluatePresenter(IOkBaseView v) {
        super(v);
    }

    @Override
    public Class<O2OEvaluateApi> apiService() {
        return O2OEvaluateApi.class;
    }

    @Override
    public String apiUrl() {
        // This is the same path that O2OAddEvaluateV2Presenter returns; the two classes differ
        // only in the API interface they bind.
        return "o2oorderform/addComment";
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull O2OEvaluateApi service, O2OComment o2OReqPageReq) {
        return service.addEvaluate(o2OReqPageReq);
    }
}
