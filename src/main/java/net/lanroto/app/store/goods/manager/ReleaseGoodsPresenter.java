/*
 * Sends a Goods object through GoodsApi.releaseGoods at the relative path goods/save and reports
 * the result to an IReleaseGoodsView. The request body is the Goods handed to requestApi, and the
 * callbacks pass only the server's message string to the view.
 */
package net.lanroto.app.store.goods.manager;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.Goods;

import io.reactivex.Observable;

import net.lanroto.app.store.api.GoodsApi;

public class ReleaseGoodsPresenter extends RetrofitBaseP<GoodsApi, Goods, String> {

    /**
     * Kept with its specific interface type so the callbacks can reach onReleaseSuccess and
     * onReleaseFail.
     */
    public IReleaseGoodsView iReleaseGoodsView;

    public ReleaseGoodsPresenter(IReleaseGoodsView view) {
        super(view);
        iReleaseGoodsView = view;
    }

    @Override
    public Class<GoodsApi> apiService() {
        return GoodsApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(GoodsApi apiService, Goods s) {
        return apiService.releaseGoods(s);
    }

    @Override
    public void onCodeSuccess(String code, String message, String data) {
        // The code and data arguments are ignored; only the message reaches the view.
        iReleaseGoodsView.onReleaseSuccess(message);
    }

    @Override
    public void onCodeFailure(String message) {
        iReleaseGoodsView.onReleaseFail(message);
    }

    @Override
    public String apiUrl() {
        return "goods/save";
    }

    /**
     * Callbacks a screen must implement to learn whether publishing succeeded, each receiving the
     * server message.
     */
    public interface IReleaseGoodsView extends RetrofitBaseV {
        void onReleaseSuccess(String sucInfo);

        void onReleaseFail(String failInfo);
    }
}
