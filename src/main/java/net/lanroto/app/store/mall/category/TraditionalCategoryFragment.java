/*
 * Shows the third-level goods categories in a grid and opens the goods list of a category when its
 * cell is tapped. initSuccessView builds the grid over mCategories and asks
 * GoodsCategoryByLevelPresenter for level 3. onGoodsCategory refills that same list in place and
 * refreshes the adapter. A failure only shows the message.
 */
package net.lanroto.app.store.mall.category;

import android.os.Bundle;
import android.widget.GridView;

import androidx.annotation.Nullable;

import com.pellatra.core.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.Category;
import net.lanroto.app.store.goods.list.ReGoodsListActivity;

/**
 * 商品分类: the goods categories of the third level, one a cell; a cell opens the goods of its
 * category.
 */
public class TraditionalCategoryFragment extends BaseFragment implements IGoodsCategoryView {

    public static final int LEVEL = 3;

    public GridView mGrid;
    /**
     * The adapter holds this same list by reference, so it has to be changed in place rather than
     * replaced for the grid to see new data.
     */
    public List<Category> mCategories = new ArrayList<>();
    public ThreeCategoryAdapter mAdapter;

    public static TraditionalCategoryFragment newInstance() {
        Bundle args = new Bundle();
        TraditionalCategoryFragment fragment = new TraditionalCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.f_traditional_category;
    }

    @Override
    public void initSuccessView(@Nullable Bundle savedInstanceState) {
        mGrid = mSuccessView.findViewById(R.id.category_grid);
        mAdapter = new ThreeCategoryAdapter(mContext, mCategories);
        mGrid.setAdapter(mAdapter);
        mGrid.setOnItemClickListener((parent, view, position, id) ->
                ReGoodsListActivity.open(null, null, mCategories.get(position).getId(), null));
        new GoodsCategoryByLevelPresenter(this, LEVEL).request(LEVEL);
    }

    @Override
    public void onGoodsCategory(Integer level, List<Category> data) {
        // Clearing first makes each response replace the old categories. A null list leaves the
        // grid empty.
        mCategories.clear();
        if (data != null) {
            mCategories.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGoodsCategoryFail(Integer level, String msg) {
        ShowInfo(msg);
    }
}
