/*
 * Submits a comment on an O2O order through O2OEvaluateV2Api rather than O2OEvaluateApi. The
 * O2OComment entity goes to addEvaluate unchanged, and the reply carries a String body.
 */
package company.business.api.oto.evaluate;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.oto.api.O2OEvaluateV2Api;
import company.business.api.oto.bean.O2OComment;

import io.reactivex.Observable;

public class O2OAddEvaluateV2Presenter extends SimpleOkPresenter<O2OEvaluateV2Api, O2OComment> {

    public O2OAddEvaluateV2Presenter(IOkBaseView v) {
        super(v);
    }

    @Override
    public Class<O2OEvaluateV2Api> apiService() {
        return O2OEvaluateV2Api.class;
    }

    @Override
    public String apiUrl() {
        return "o2oorderform/addComment";
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull O2OEvaluateV2Api service, O2OComment o2OReqPageReq) {
        // The O2OComment is forwarded to addEvaluate without any field checks or defaults applied
        // in this class.
        return service.addEvaluate(o2OReqPageReq);
    }
}
