/*
 * Screen for picking barcode goods: a category list plus, per category, a goods list fragment
 * placed in bar_goods_container. Categories load once. The first one is marked selected and its
 * fragment is shown, and each later category tap hides the current fragment and shows a cached or
 * new one. In multi mode the shared listener keeps ids and the selected count in step with ticks,
 * and confirm returns the ids as a comma-separated string with result code 130. In single mode a
 * tap returns the chosen goods with result code 116.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods.choose;

import android.content.Intent;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.bar.code.bean.BarCodeCategory;
import company.business.api.bar.code.bean.BarCodeGoods;
import company.business.api.bar.code.category.BarCodeCategoryListPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;

/**
 * 选择条码商品
 */
@Route(path = "/StoreClient/barCode/chooseBarCodeGoods")
public class ChooseBarCodeGoodsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BarCodeCategoryListPresenter.IBarCodeCategory {

    @BindView(R.id.select_count)
    public TextView mCount;

    @BindView(R.id.bar_code_category)
    public RecyclerView mRecyclerView;

    @BindView(R.id.bottom)
    public LinearLayout mBottom;

    public GoodsBarCodeCategory2Adapter mAdapter;

    public BarCodeCategory mCurrentCategory;

    public BarCodeGoodsChooseFragment mCurrentF;

    /**
     * Fragments are cached by category id, so going back to a category keeps its loaded pages and
     * ticks instead of reloading them.
     */
    public LongSparseArray<BarCodeGoodsChooseFragment> mGoodsFragments = new LongSparseArray<>();

    /**
     * Replaced in initSuccessView by the intent's set, which is null when the caller passed no
     * ids. The listener and confirm both check for null.
     */
    public HashSet<Long> ids = new HashSet<>();
    /**
     * true 上架商品
     */
    public Boolean onlineGoods;
    /**
     * 单选模式
     */
    public boolean singleChoose = false;


    @Override
    public int onLayoutId() {
        return R.layout.activity_bar_code_goods_choose;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {

        setBaseTitle("选择商品");
        ids = (HashSet<Long>) getIntent().getSerializableExtra("ids");
        singleChoose = getIntent().getBooleanExtra("single_select", false);

        // hasExtra keeps "not passed" apart from false, so onlineGoods stays null and no online
        // filter is sent.
        if (getIntent().hasExtra("online_goods")) {
            onlineGoods = getIntent().getBooleanExtra("online_goods", false);
        }

        if (!singleChoose) {
            mBottom.setVisibility(View.VISIBLE);
            // A null id set shows 0 selected.
            mCount.setText(StringFormatUtils.xmlStrFormat(String.valueOf(ids == null ? 0 : ids.size()), R.string.param_has_been_selected_to_x_a_promotion_of_goods));
        }

        initRecycler();
        requestCategoryList();
    }

    private void initRecycler() {

        mAdapter = new GoodsBarCodeCategory2Adapter(new ArrayList<>());
        mAdapter.setOnItemClickListener(this);
        RecyclerUtils.initLinearDividerRecycler(
                this,
                mRecyclerView,
                mAdapter,
                null,
                R.color.app_background_color,
                1);
    }

    private void requestCategoryList() {

        BarCodeCategoryListPresenter presenter = new BarCodeCategoryListPresenter(this);
        presenter.request(StoreCache.getStoreId());
    }

    @Override
    public void onBarCodeCategory(List<BarCodeCategory> list) {

        mAdapter.setNewData(list);

        if (!mAdapter.getData().isEmpty()) {

            // Only the first category is selected automatically. With an empty list nothing is
            // selected and no fragment is created.
            mCurrentCategory = mAdapter.getData().get(0);
            mCurrentCategory.setCheck(true);
            changeGoodsListFragment(mCurrentCategory);
        }
    }


    @Override
    public void onBarCodeCategoryFail(String message) {
        showInfo(message);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The previous category is unchecked first, so only one row draws as selected after
        // notifyDataSetChanged.
        if (mCurrentCategory != null) {
            mCurrentCategory.setCheck(false);
        }
        mCurrentCategory = (BarCodeCategory) adapter.getItem(position);
        if (mCurrentCategory != null) {
            mCurrentCategory.setCheck(true);
            mAdapter.notifyDataSetChanged();

            changeGoodsListFragment(mCurrentCategory);
        }
    }

    private void changeGoodsListFragment(BarCodeCategory category) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Fragments are hidden and shown rather than replaced, so each one keeps its state.
        if (mCurrentF != null) {
            transaction.hide(mCurrentF);
        }

        long classId = category.getId();
        BarCodeGoodsChooseFragment fragment;
        fragment = mGoodsFragments.get(classId);
        if (fragment == null) {
            // A new fragment gets the current id set, online filter and mode, plus this activity's
            // listener so its taps reach this screen.
            fragment = BarCodeGoodsChooseFragment.newInstance(category, ids, onlineGoods, singleChoose);
            fragment.setChooseListener(listener);
            transaction.add(R.id.bar_goods_container, fragment, "category" + classId);
            mGoodsFragments.put(classId, fragment);
        } else {
            transaction.show(fragment);
        }

        mCurrentF = fragment;
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, at the cost that the change can be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    public IBarCodeGoodsChooseListener listener = new IBarCodeGoodsChooseListener() {
        @Override
        public void onBarCodeGoodsSingleChoose(BarCodeGoods goods) {
            Intent intent = new Intent();
            intent.putExtra("goods", goods);
            setResult(116, intent);
            finish();
        }

        @Override
        public void onBarCodeGoodsChooseChange(long goodsId, boolean check) {

            // Without an id set, the tick still shows in the list but nothing is recorded or
            // counted.
            if (ids == null) return;

            if (check) {
                ids.add(goodsId);
            } else {
                ids.remove(goodsId);
            }

            // Counter example: ticking goods 4 and 8 and then unticking 4 leaves ids {8} and shows
            // 1.
            mCount.setText(StringFormatUtils.xmlStrFormat(String.valueOf(ids.size()), R.string.param_has_been_selected_to_x_a_promotion_of_goods));

        }
    };

    @OnClick(R.id.confirm_add)
    public void onViewClick(View view) {

        if (ids == null || ids.isEmpty()) {
            showInfo("请选择商品");
            return;
        }

        StringBuilder sb = new StringBuilder();
        int count = ids.size();
        int i = 0;
        // Joins the ids in the set's iteration order, with a comma only between items. For ids
        // {12, 30} the result is "12,30" or "30,12"; a single id gives no comma.
        for (Long id : ids) {
            sb.append(String.valueOf(id));
            if (i < count - 1) {
                sb.append(",");
            }
            i++;
        }

        Intent data = new Intent();
        data.putExtra("ids", sb.toString());
        setResult(130, data);
        finish();
    }

    public interface IBarCodeGoodsChooseListener {

        /**
         * 选择改变
         */
        void onBarCodeGoodsChooseChange(long goodsId, boolean check);

        /**
         * 单选
         */
        void onBarCodeGoodsSingleChoose(BarCodeGoods goods);
    }
}
