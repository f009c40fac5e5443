/*
 * Sends a new goods comment and reports the outcome through the single onResult callback of the
 * generic result view.
 */
package net.lanroto.app.store.evaluate;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.EvaluateApi;
import net.lanroto.app.store.bean.OrderformComment;

/**
 * 添加商品评论
 */
public class InsertEvaluatePresenter extends
        RetrofitBaseP<EvaluateApi, OrderformComment, String> {

    public IOkBaseView iBaseView;

    public InsertEvaluatePresenter(IOkBaseView view) {
        super(view);
        this.iBaseView = view;
    }

    @Override
    public String apiUrl() {
        return "orderformcomment/saveGoodsComment";
    }

    @Override
    public Class<EvaluateApi> apiService() {
        return EvaluateApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(EvaluateApi service, OrderformComment data) {
        return service.addGoodsEvaluate(data);
    }

    @Override
    public void onCodeSuccess(String apiUrl, String data, String msg) {
        // The tag is this class's simple name, so a view serving several presenters can tell the
        // results apart; success passes the server's data string and true.
        iBaseView.onResult(InsertEvaluatePresenter.class.getSimpleName(), data, true);
    }

    @Override
    public void onCodeFailure(String desc) {
        // Failure uses the same tag with the error description and false.
        iBaseView.onResult(InsertEvaluatePresenter.class.getSimpleName(), desc, false);
    }
}
