/*
 * Sends a Goods object through GoodsApi.updateGoods at goods/update. The outcome goes to a generic
 * IOkBaseView as a tag, the server message and a success flag.
 */
package net.lanroto.app.store.goods.manager;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.base.bean.Goods;

import io.reactivex.Observable;

import net.lanroto.app.store.api.GoodsApi;

public class UpdateGoodsPresenter extends RetrofitBaseP<GoodsApi, Goods, String> {

    public IOkBaseView iOkBaseView;

    public UpdateGoodsPresenter(IOkBaseView view) {
        super(view);
        this.iOkBaseView = view;
    }

    @Override
    public Class<GoodsApi> apiService() {
        return GoodsApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(GoodsApi apiService, Goods goods) {
        return apiService.updateGoods(goods);
    }

    @Override
    public void onCodeSuccess(String code, String message, String data) {
        // The tag is the simple class name, "UpdateGoodsPresenter", so a view serving several
        // presenters can tell which request answered; true marks success.
        iOkBaseView.onResult(UpdateGoodsPresenter.class.getSimpleName(), message, true);
    }

    @Override
    public void onCodeFailure(String message) {
        // Same tag as on success, with false so the view can branch on the flag alone.
        iOkBaseView.onResult(UpdateGoodsPresenter.class.getSimpleName(), message, false);
    }

    @Override
    public String apiUrl() {
        return "goods/update";
    }

}
