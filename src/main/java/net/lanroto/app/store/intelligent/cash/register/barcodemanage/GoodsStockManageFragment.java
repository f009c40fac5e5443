/*
 * Lists a store's bar-code categories and shows the goods of the selected category in a child
 * fragment beside the list. Start-up builds the list, then asks BarCodeCategoryListPresenter for
 * the categories; its callback fills the list, checks the first entry and shows that category's
 * goods. Each category gets one goods fragment, cached by id and tagged "category"+id in the child
 * fragment manager, and these fragments are hidden and shown rather than recreated. Edit mode,
 * toggled by the edit button, is forwarded to the visible goods fragment. Goods fragments report
 * counts and category changes back through this class.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage;

import android.content.Intent;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.ResUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.intelligent.cash.register.barcodemanage.category.GoodsBarCodeCategoryAdapter;

import company.business.api.bar.code.bean.BarCodeCategory;
import company.business.api.bar.code.category.BarCodeCategoryListPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;
import net.lanroto.app.store.intelligent.cash.register.barcodemanage.category.BarCodeCategoryManageFragment;
import net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods.BarCodeEditGoodsActivity;
import net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods.BarCodeGoodsFragment;

public class GoodsStockManageFragment extends BaseFragment implements BarCodeCategoryListPresenter.IBarCodeCategory, BaseQuickAdapter.OnItemClickListener, BarCodeCategoryManageFragment.IBarCodeCategoryListener, BarCodeGoodsFragment.ICategoryChange {

    @BindView(R.id.total_goods)
    public TextView mTotalGoods;
    @BindView(R.id.add_goods)
    public TextView mAddGoods;
    @BindView(R.id.edit_goods)
    public TextView mEditGoods;
    @BindView(R.id.bar_code_category)
    public RecyclerView mRecyclerView;
    /**
     * Backed by mData, the same list object that the presenter callback refills in place.
     */
    public GoodsBarCodeCategoryAdapter mAdapter;
    public List<BarCodeCategory> mData;
    /**
     * The category whose check flag is set. It is unchecked before another category is chosen, so
     * that only one stays checked.
     */
    public BarCodeCategory mCurrentCategory;
    /**
     * The goods fragment currently shown; it is null until the first category has been displayed.
     */
    public BarCodeGoodsFragment mCurrentF;
    /**
     * Goods fragments cached by category id, so switching back to a category shows the same
     * instance instead of making a new one.
     */
    public LongSparseArray<BarCodeGoodsFragment> mGoodsFragments = new LongSparseArray<>();
    /**
     * Edit-mode flag; onEditChange is the only place that flips it.
     */
    public boolean isEdit = false;

    public static GoodsStockManageFragment newInstance() {
        Bundle args = new Bundle();
        GoodsStockManageFragment fragment = new GoodsStockManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        initRecycler();
        requestCategoryList();
    }

    private void initRecycler() {
        mData = new ArrayList<>();
        mAdapter = new GoodsBarCodeCategoryAdapter(mData);
        mAdapter.setOnItemClickListener(this);
        RecyclerUtils.initLinearDividerRecycler(mContext, mRecyclerView, mAdapter, null, R.color.app_background_color, 1);
    }

    @Override
    public void onBarCodeCategoryRefresh() {
        requestCategoryList();
    }

    private void requestCategoryList() {
        // Uses the store id from StoreCache. Results come back through onBarCodeCategory or
        // onBarCodeCategoryFail.
        new BarCodeCategoryListPresenter(this).request(StoreCache.getStoreId());
    }

    @OnClick({R.id.add_goods, R.id.edit_goods})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.add_goods:
                // With no categories loaded, adding goods is refused with a prompt until at least
                // one category exists.
                if (mData.isEmpty()) {
                    showInfo("请先添加分类");
                    return;
                }
                UIUtils.openActivityForResult(this, BarCodeEditGoodsActivity.class);
                break;
            case R.id.edit_goods:
                onEditChange();
                break;
        }
    }

    /**
     * 编辑商品
     */
    private void onEditChange() {
        // In edit mode the add button is hidden and the edit button shows white text on blue;
        // leaving edit mode restores both.
        isEdit = !isEdit;
        mAddGoods.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        mEditGoods.setText(isEdit ? "完成" : "编辑");
        mEditGoods.setTextColor(ResUtils.color(isEdit ? R.color.white : R.color.blue));
        mEditGoods.setBackgroundResource(isEdit ? R.drawable.btn_blue_r2_selector : R.drawable.btn_white_blue_r2_selector);
        // Only the visible goods fragment is told. onItemClick leaves edit mode before switching,
        // so a hidden fragment is left out of edit mode.
        if (mCurrentF != null) {
            mCurrentF.editChange(isEdit);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 127 with data triggers a reload. The request code is not checked, so
        // any activity started from here that returns 127 counts.
        if (resultCode == 127 && data != null) {
            //更新
            long category_id = data.getLongExtra("category_id", -1);
            // -1 marks a missing category_id extra. A category whose goods fragment was never
            // created has no cache entry and is skipped.
            if (category_id != -1) {
                BarCodeGoodsFragment barCodeGoodsFragment = mGoodsFragments.get(category_id);
                if (barCodeGoodsFragment != null) {
                    // Reloaded from page 1: the saved goods may be on a page already shown.
                    barCodeGoodsFragment.page = 1;
                    barCodeGoodsFragment.requestGoodsList();
                }
            }
        }
    }

    @Override
    public String baseTitle() {
        return getStr(R.string.des_goods_stock);
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.f_goods_stock_manage;
    }

    @Override
    public void onBarCodeCategory(List<BarCodeCategory> data) {
        // Replaces the contents in place rather than swapping the list, because the adapter holds
        // this same list object.
        mData.clear();
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
        // For example, if a refresh returns three categories, the first one is checked and its
        // goods are shown, whatever was selected before.
        if (!mData.isEmpty()) {
            mCurrentCategory = mData.get(0);
            mCurrentCategory.setCheck(true);
            changeGoodsListFragment(mCurrentCategory);
        }
    }

    @Override
    public void onBarCodeCategoryFail(String info) {
        showInfo(info);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Unchecks the old category before the new one is read, so at most one stays checked.
        if (mCurrentCategory != null) {
            mCurrentCategory.setCheck(false);
        }
        // Leaves edit mode first, so the old goods fragment stops editing and the buttons reset
        // before another category is shown.
        if (isEdit) {
            onEditChange();
        }
        mCurrentCategory = (BarCodeCategory) adapter.getItem(position);
        if (mCurrentCategory != null) {
            mCurrentCategory.setCheck(true);
            mAdapter.notifyDataSetChanged();
            changeGoodsListFragment(mCurrentCategory);
        }
    }

    private void changeGoodsListFragment(BarCodeCategory category) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        // On the first call mCurrentF is null, so every goods fragment the child manager already
        // holds, such as ones restored after recreation, is hidden instead.
        if (mCurrentF != null) {
            fragmentTransaction.hide(mCurrentF);
        } else {
            for (Fragment fragment : childFragmentManager.getFragments()) {
                if (fragment instanceof BarCodeGoodsFragment) {
                    fragmentTransaction.hide(fragment);
                }
            }
        }
        long category_id = category.getId();
        BarCodeGoodsFragment barCodeGoodsFragment = mGoodsFragments.get(category_id);
        if (barCodeGoodsFragment == null) {
            // If the fragment is not cached, looks for one the manager holds under the tag, e.g.
            // "category5" for id 5. A fragment found this way gets this class re-registered as its
            // listener and is added to the cache.
            barCodeGoodsFragment = (BarCodeGoodsFragment) childFragmentManager.findFragmentByTag("category" + category_id);
            if (barCodeGoodsFragment != null) {
                barCodeGoodsFragment.setCategoryChange(this);
                mGoodsFragments.put(category_id, barCodeGoodsFragment);
            }
        }
        // If there is still no fragment, one is created, added under the same tag so a later
        // lookup by tag finds it, and cached; otherwise the existing fragment is shown.
        if (barCodeGoodsFragment == null) {
            barCodeGoodsFragment = BarCodeGoodsFragment.newInstance(category);
            barCodeGoodsFragment.setCategoryChange(this);
            fragmentTransaction.add(R.id.bar_goods_container, barCodeGoodsFragment, "category" + category_id);
            mGoodsFragments.put(category_id, barCodeGoodsFragment);
        } else {
            fragmentTransaction.show(barCodeGoodsFragment);
        }
        mCurrentF = barCodeGoodsFragment;
        // Allows committing after the state has been saved, at the cost that such a switch can be
        // lost when the host is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onGoodsCount(int goodsCount) {
        // The count comes from the goods fragment and is formatted into the param_total_of_x text.
        mTotalGoods.setText(StringFormatUtils.xmlStrFormat(String.valueOf(goodsCount), R.string.param_total_of_x));
    }

    @Override
    public void onGoodsChangeCategory(long category_id) {
        // A goods fragment reports the id of the category whose list changed. That category's
        // fragment, if one was ever created, reloads from page 1.
        BarCodeGoodsFragment barCodeGoodsFragment = mGoodsFragments.get(category_id);
        if (barCodeGoodsFragment != null) {
            barCodeGoodsFragment.page = 1;
            barCodeGoodsFragment.requestGoodsList();
        }
    }
}
