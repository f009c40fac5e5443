/*
 * Shows the store's barcode categories in a selectable list, with one goods-list child fragment
 * per category, of which only the selected one is visible. BarCodeCategoryListPresenter loads the
 * categories for the cached store id. When they arrive, the first category is checked and its
 * goods fragment is shown. Goods fragments are created on first use and kept in mGoodsFragments by
 * category id, so switching back reuses them with hide and show. An edit toggle restyles the
 * buttons and passes its state to the visible goods fragment, while callbacks for counts, saves
 * and category moves reload the affected list.
 */
package com.talrovan.cash.register.barcodemanage;

import android.content.Intent;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.ResUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrovan.cash.register.barcodemanage.category.BarCodeCategoryManageFragment;
import com.talrovan.cash.register.barcodemanage.goods.BarCodeEditGoodsActivity;
import com.talrovan.cash.register.barcodemanage.goods.BarCodeGoodsFragment;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.intelligent.cash.register.barcodemanage.category.GoodsBarCodeCategoryAdapter;

import company.business.api.bar.code.bean.BarCodeCategory;
import company.business.api.bar.code.category.BarCodeCategoryListPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;

public class GoodsStockManageFragment extends BaseFragment implements BarCodeCategoryListPresenter.IBarCodeCategory
        , BaseQuickAdapter.OnItemClickListener, BarCodeCategoryManageFragment.IBarCodeCategoryListener
        , BarCodeGoodsFragment.ICategoryChange {

    @BindView(R.id.bar_code_category)
    public RecyclerView mRecyclerView;
    @BindView(R.id.total_goods)
    public TextView mTotalGoods;
    @BindView(R.id.add_goods)
    public TextView mAddGoods;
    @BindView(R.id.edit_goods)
    public TextView mEditGoods;
    /**
     * mData is the same list object the adapter was built with; onBarCodeCategory clears and
     * refills it in place so the adapter keeps seeing it.
     */
    public GoodsBarCodeCategoryAdapter mAdapter;
    public List<BarCodeCategory> mData;
    /**
     * onItemClick clears this category's check flag before checking the tapped one.
     */
    public BarCodeCategory mCurrentCategory;
    // goods list fragments keyed by category id
    public LongSparseArray<BarCodeGoodsFragment> mGoodsFragments = new LongSparseArray<>();
    /**
     * The goods fragment now shown; null until the first category is selected.
     */
    public BarCodeGoodsFragment mCurrentF;
    public boolean isEdit = false;


    @Override
    public String baseTitle() {
        return getStr(R.string.des_goods_stock);
    }


    public static GoodsStockManageFragment newInstance() {

        Bundle args = new Bundle();
        GoodsStockManageFragment fragment = new GoodsStockManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutId(Bundle args) {
        return R.layout.f_goods_stock_manage;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {

        initRecycler();

        requestCategoryList();

    }

    /**
     * Must run before requestCategoryList, because onBarCodeCategory writes into mData and
     * mAdapter.
     */
    private void initRecycler() {
        mData = new ArrayList<>();

        mAdapter = new GoodsBarCodeCategoryAdapter(mData);
        mAdapter.setOnItemClickListener(this);
        RecyclerUtils.initLinearDividerRecycler(mContext, mRecyclerView, mAdapter, null, R.color.app_background_color, 1);
    }

    /**
     * Called from the category page after a category change; the reload resets the selection to
     * the first category.
     */
    @Override
    public void onBarCodeCategoryRefresh() {
        requestCategoryList();
    }

    private void requestCategoryList() {
        // The result comes back through onBarCodeCategory or onBarCodeCategoryFail.
        new BarCodeCategoryListPresenter(this).request(Long.valueOf(StoreCache.getStoreId()));
    }

    @OnClick({R.id.add_goods, R.id.edit_goods})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.add_goods:

                // Adding goods needs at least one category, so with an empty list a prompt is
                // shown instead of opening the editor.
                if (mData.isEmpty()) {
                    ShowInfo("请先添加分类");
                } else {
                    // Opened for a result so that the editor's reply reaches onActivityResult.
                    UIUtils.openActivityForResult(this, BarCodeEditGoodsActivity.class);
                }

                break;

            case R.id.edit_goods:
                onEditChange();
                break;

        }
    }

    /**
     * Each call flips isEdit. Editing hides the add button and swaps the edit button's text,
     * colour and background; leaving edit mode restores them. The new state is then passed to the
     * visible goods fragment, if there is one.
     */
    private void onEditChange() {
        isEdit = !isEdit;

        mAddGoods.setVisibility(isEdit ? View.GONE : View.VISIBLE);

        mEditGoods.setText(isEdit ? "完成" : "编辑");

        mEditGoods.setTextColor(ResUtils.color(isEdit ? R.color.white : R.color.blue));
        mEditGoods.setBackgroundResource(isEdit ? R.drawable.btn_blue_r2_selector : R.drawable.btn_white_blue_r2_selector);

        if (mCurrentF != null) {
            mCurrentF.editChange(isEdit);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 127: goods were saved in the goods editor; reload that category's list
        if (resultCode == 127 && data != null) {
            // A missing extra gives -1 and nothing reloads; a category whose fragment was never
            // created is also skipped, since it has no list to refresh.
            long cid = data.getLongExtra("category_id", -1);

            if (cid != -1) {
                BarCodeGoodsFragment f = mGoodsFragments.get(cid);
                if (f != null) {
                    f.requestGoodsList();
                }

            }
        }
    }

    /**
     * For a result [A, B, C], A is checked and shown. Edit mode is turned off on the old fragment
     * before switching. An empty result leaves the previous selection and fragment in place.
     */
    @Override
    public void onBarCodeCategory(List<BarCodeCategory> mList) {
        mData.clear();
        mData.addAll(mList);
        mAdapter.notifyDataSetChanged();

        if (!mData.isEmpty()) {
            mCurrentCategory = mData.get(0);
            mCurrentCategory.setCheck(true);

            if (isEdit) {
                onEditChange();
            }

            changeGoodsListFragment(mCurrentCategory);

        }

    }

    @Override
    public void onBarCodeCategoryFail(String msg) {
        ShowInfo(msg);
    }

    /**
     * Tapping the row already selected checks it again and shows the same fragment.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mCurrentCategory != null) {
            mCurrentCategory.setCheck(false);
        }

        if (isEdit) {
            onEditChange();
        }


        BarCodeCategory category = (BarCodeCategory) adapter.getItem(position);

        mCurrentCategory = category;

        if (mCurrentCategory != null) {

            mCurrentCategory.setCheck(true);
            mAdapter.notifyDataSetChanged();


            changeGoodsListFragment(mCurrentCategory);

        }
    }

    /**
     * A single transaction hides the current fragment and then adds or shows the target, so only
     * one goods list is visible. The tag for id 42 is "category42". commitAllowingStateLoss lets
     * the switch commit even after the state has been saved.
     */
    private void changeGoodsListFragment(BarCodeCategory category) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        if (mCurrentF != null) {
            transaction.hide(mCurrentF);
        }

        long cid = category.getId();

        BarCodeGoodsFragment f = mGoodsFragments.get(cid);

        if (f == null) {
            f = BarCodeGoodsFragment.newInstance(category);
            f.setCategoryChange(this);

            transaction.add(R.id.bar_goods_container, f, "category" + cid);
            mGoodsFragments.put(cid, f);

        } else {
            transaction.show(f);
        }

        mCurrentF = f;

        transaction.commitAllowingStateLoss();

    }

    /**
     * The visible goods fragment reports its total, which is formatted into the param_total_of_x
     * string.
     */
    @Override
    public void onGoodsCount(int totalCount) {
        mTotalGoods.setText(StringFormatUtils.xmlStrFormat(String.valueOf(totalCount), R.string.param_total_of_x));
    }

    /**
     * When goods are moved out of category oldCid, that category's list is reloaded, but only if
     * its fragment has already been created.
     */
    @Override
    public void onGoodsChangeCategory(long oldCid) {

        BarCodeGoodsFragment f = mGoodsFragments.get(oldCid);

        if (f != null) {
            f.requestGoodsList();
        }

    }
}
