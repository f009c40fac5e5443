/*
 * Loads the sub-categories for a Long request through getSubGoodsCategory and reports them to an
 * ISpellPurchaseMallCategoryView, in the same shape as the by-level presenter. The stored level is
 * never sent with the request; it only tags the success and failure callbacks so the view can tell
 * which level the answer belongs to. Failures go only to the view, since the base class's
 * onCodeFailure is not called.
 */
package company.business.api.spellpurchase.mall.category;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallCategoryApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseMallCategory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SpellPurchaseMallSubCategoryPresenter extends RetrofitBaseP<SpellPurchaseMallCategoryApi, Long, List<SpellPurchaseMallCategory>> {

    public ISpellPurchaseMallCategoryView iGoodsCategoryView;
    /**
     * A boxed Integer, so it may be null; it is passed to the view exactly as given.
     */
    public Integer level;

    public SpellPurchaseMallSubCategoryPresenter(ISpellPurchaseMallCategoryView iGoodsCategoryView,
                                                 Integer level) {
        super(iGoodsCategoryView);
        this.iGoodsCategoryView = iGoodsCategoryView;
        this.level = level;
    }

    @Override
    public Class<SpellPurchaseMallCategoryApi> apiService() {
        return SpellPurchaseMallCategoryApi.class;
    }

    @Override
    public Observable<BaseEntity<List<SpellPurchaseMallCategory>>> requestApi(@NonNull SpellPurchaseMallCategoryApi service, Long request) {
        return service.getSubGoodsCategory(request);
    }

    @Override
    public void onCodeSuccess(String apiUrl, List<SpellPurchaseMallCategory> result, String msg) {
        // A null result is replaced by a new empty ArrayList, so the view never receives null from
        // this path.
        iGoodsCategoryView.onGoodsCategory(level, result != null ? result : new ArrayList<>());
    }

    @Override
    public void onCodeFailure(String errorMsg) {
        iGoodsCategoryView.onGoodsCategoryFail(level, errorMsg);
    }

    @Override
    public String apiUrl() {
        return "goodsclass/getSubClassByTopClass";
    }
}
