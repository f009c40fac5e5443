/*
 * Loads mall goods categories for one level and hands them to an ISpellPurchaseMallCategoryView.
 * The Integer request given to requestApi goes to getSuperGoodsCategory. The level stored at
 * construction never reaches the request; it is only echoed back in both the success and failure
 * callbacks, so a view that runs several of these presenters can tell which level answered. A null
 * result list reaches the view as an empty list.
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

public class SpellPurchaseMallCategoryByLevelPresenter extends RetrofitBaseP<SpellPurchaseMallCategoryApi, Integer, List<SpellPurchaseMallCategory>> {
    /**
     * The same view is also handed to super; this field keeps a typed reference so the category
     * callbacks can be reached.
     */
    public ISpellPurchaseMallCategoryView iGoodsCategoryView;
    public Integer level;

    public SpellPurchaseMallCategoryByLevelPresenter(ISpellPurchaseMallCategoryView iGoodsCategoryView, Integer level) {
        super(iGoodsCategoryView);
        this.iGoodsCategoryView = iGoodsCategoryView;
        this.level = level;
    }

    @Override
    public Class<SpellPurchaseMallCategoryApi> apiService() {
        return SpellPurchaseMallCategoryApi.class;
    }

    @Override
    public Observable<BaseEntity<List<SpellPurchaseMallCategory>>> requestApi(@NonNull SpellPurchaseMallCategoryApi service, Integer request) {
        return service.getSuperGoodsCategory(request);
    }

    @Override
    public void onCodeSuccess(String apiUrl, List<SpellPurchaseMallCategory> result, String msg) {
        if (result == null) result = new ArrayList<>();
        iGoodsCategoryView.onGoodsCategory(level, result);
    }

    @Override
    public void onCodeFailure(String errorMsg) {
        iGoodsCategoryView.onGoodsCategoryFail(level, errorMsg);
    }

    @Override
    public String apiUrl() {
        return "goodsclass/getGoodsClassBylevel";
    }
}
