/*
 * Requests the goods categories of one level and reports them, or the failure message, to its view
 * together with that level. apiService, requestApi and apiUrl give the base class the interface,
 * the call and its path. onCodeSuccess and onCodeFailure pass on the outcome.
 */
package net.lanroto.app.store.mall.category;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.api.GoodsCategoryApi;
import net.lanroto.app.store.bean.Category;

/**
 * 按级别获取商品分类; the view is told the level it was made with.
 */
public class GoodsCategoryByLevelPresenter extends RetrofitBaseP<GoodsCategoryApi, Integer, List<Category>> {

    public IGoodsCategoryView iGoodsCategoryView;
    /**
     * Both callbacks send this constructor value to the view, while requestApi sends only the
     * argument given to request.
     */
    public Integer level;

    public GoodsCategoryByLevelPresenter(IGoodsCategoryView view, Integer level) {
        super(view);
        this.iGoodsCategoryView = view;
        this.level = level;
    }

    @Override
    public Class<GoodsCategoryApi> apiService() {
        return GoodsCategoryApi.class;
    }

    @Override
    public Observable<BaseEntity<List<Category>>> requestApi(@NonNull GoodsCategoryApi api, Integer level) {
        return api.getSuperGoodsCategory(level);
    }

    @Override
    public void onCodeSuccess(String apiUrl, List<Category> data, String msg) {
        iGoodsCategoryView.onGoodsCategory(level, data);
    }

    @Override
    public void onCodeFailure(String msg) {
        iGoodsCategoryView.onGoodsCategoryFail(level, msg);
    }

    @Override
    public String apiUrl() {
        return "goodsclass/getGoodsClassBylevel";
    }
}
