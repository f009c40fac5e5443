/*
 * Callbacks that receive one level's category list, or its failure message, each tagged with the
 * level that was asked for.
 */
package net.lanroto.app.store.mall.category;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import java.util.List;

import net.lanroto.app.store.bean.Category;

public interface IGoodsCategoryView extends RetrofitBaseV {

    void onGoodsCategory(Integer level, List<Category> data);

    void onGoodsCategoryFail(Integer level, String msg);
}
