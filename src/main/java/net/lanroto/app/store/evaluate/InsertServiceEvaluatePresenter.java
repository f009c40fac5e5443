/*
 * Submits a store comment and reports the outcome through onResult of the generic result view,
 * tagged with this class's simple name.
 */
package net.lanroto.app.store.evaluate;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.EvaluateApi;
import net.lanroto.app.store.bean.OrderformStoreComment;

public class InsertServiceEvaluatePresenter extends
        RetrofitBaseP<EvaluateApi, OrderformStoreComment, String> {

    public IOkBaseView iBaseView;

    public InsertServiceEvaluatePresenter(IOkBaseView view) {
        super(view);
        this.iBaseView = view;
    }

    @Override
    public String apiUrl() {
        return "orderformcomment/saveStoreComment";
    }

    @Override
    public Class<EvaluateApi> apiService() {
        return EvaluateApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(EvaluateApi service, OrderformStoreComment data) {
        return service.addStoreEvaluate(data);
    }

    @Override
    public void onCodeSuccess(String apiUrl, String data, String msg) {
        // Success passes the tag, the server's data string and true.
        iBaseView.onResult(InsertServiceEvaluatePresenter.class.getSimpleName(), data, true);
    }

    @Override
    public void onCodeFailure(String desc) {
        // Failure passes the same tag, the error description and false; the activity shows either
        // text.
        iBaseView.onResult(InsertServiceEvaluatePresenter.class.getSimpleName(), desc, false);
    }
}
