/*
 * Hosts the goods picker: a category list, plus one BarCodeGoodsChooseFragment per category in a
 * container, created the first time that category is selected and then hidden or shown. The choose
 * mode and preselected ids come from the starting intent and are handed to each new fragment,
 * whose selection events come back through listener. Single-choose finishes with the tapped goods
 * under result code 116. Multi-choose keeps ids and the count text in step and, on confirm,
 * finishes with the ids joined as a comma-separated string under result code 130.
 */
package com.talrovan.cash.register.barcodemanage.goods.choose;

import android.content.Intent;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.bar.code.bean.BarCodeCategory;
import company.business.api.bar.code.bean.BarCodeGoods;
import company.business.api.bar.code.category.BarCodeCategoryListPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.lanroto.app.store.cache.StoreCache;

/**
 * 条形码设置商品选择
 */
@Route(path = "/StoreClient/barCode/chooseBarCodeGoods")
public class ChooseBarCodeGoodsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BarCodeCategoryListPresenter.IBarCodeCategory {
    @BindView(net.lanroto.app.store.R.id.select_count)
    public TextView mCount;
    @BindView(net.lanroto.app.store.R.id.bar_code_category)
    public RecyclerView mRecyclerView;
    @BindView(com.lihang.R.id.bottom)
    public LinearLayout mBottom;

    public GoodsBarCodeCategory2Adapter mAdapter;
    public BarCodeCategory mCurrentCategory;
    public BarCodeGoodsChooseFragment mCurrentF;
    /**
     * Caches fragments by category id, so switching back to a category keeps its loaded pages and
     * check marks.
     */
    public LongSparseArray<BarCodeGoodsChooseFragment> mGoodsFragments = new LongSparseArray<>();
    /**
     * Selected goods ids. The set starts empty, is replaced by the intent's ids extra when
     * present, and is what each new fragment receives.
     */
    public HashSet<Long> ids = new HashSet<>();
    public boolean singleChoose;
    public Boolean onlineGoods;

    public interface IBarCodeGoodsChooseListener {
        void onBarCodeGoodsSingleChoose(BarCodeGoods goods);

        void onBarCodeGoodsChooseChange(long id,boolean checked);
    }

    /**
     * One handler serves both modes: the fragment calls onBarCodeGoodsSingleChoose in
     * single-choose mode and onBarCodeGoodsChooseChange otherwise.
     */
    public IBarCodeGoodsChooseListener listener = new IBarCodeGoodsChooseListener() {
        @Override
        public void onBarCodeGoodsSingleChoose(BarCodeGoods goods) {
            Intent intent = new Intent();
            intent.putExtra("goods", goods);
            setResult(116, intent);
            finish();
        }

        @Override
        public void onBarCodeGoodsChooseChange(long id,boolean checked) {
            // ids keeps its empty default set when the starting intent had no "ids" extra.
            if(ids == null){
                return;
            }
            // The HashSet makes repeat events harmless: checking an id already present or
            // unchecking an absent one leaves the count unchanged.
            if(checked){
                ids.add(id);
            }else{
                ids.remove(id);
            }
            mCount.setText(StringFormatUtils.xmlStrFormat(String.valueOf(ids.size()), R.string.param_has_been_selected_to_x_a_promotion_of_goods));
        }
    };

    @Override
    public int onLayoutId() {
        return net.lanroto.app.store.R.layout.activity_bar_code_goods_choose;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("选择商品");
        // Without an ids extra the field keeps its initial empty set, so the later size and
        // isEmpty calls need no null check.
        HashSet<Long> extraIds = (HashSet<Long>) getIntent().getSerializableExtra("ids");
        if (extraIds != null) {
            ids = extraIds;
        }
        singleChoose = getIntent().getBooleanExtra("single_select", false);
        // online_goods is read only when present, so onlineGoods stays null, not false, when the
        // caller gave no filter.
        if(getIntent().hasExtra("online_goods")){
            onlineGoods = getIntent().getBooleanExtra("online_goods", false);
        }
        // The bottom bar with the count and confirm button exists only for multi-choose, and its
        // count starts at the number of preselected ids.
        if (!singleChoose) {
            mBottom.setVisibility(View.VISIBLE);
            mCount.setText(StringFormatUtils.xmlStrFormat(String.valueOf(ids.size()), R.string.param_has_been_selected_to_x_a_promotion_of_goods));
        }
        initRecycler();
        requestCategoryList();
    }

    private void initRecycler() {
        mAdapter = new GoodsBarCodeCategory2Adapter(new ArrayList<>());
        mAdapter.setOnItemClickListener(this);
        RecyclerUtils.initLinearDividerRecycler(this, mRecyclerView, mAdapter, null, R.color.app_background_color, 1);
    }

    /**
     * 请求条形码分类列表
     */
    private void requestCategoryList() {
        new BarCodeCategoryListPresenter(this).request(Long.valueOf(StoreCache.getStoreId()));
    }

    //==============BarCodeCategoryListPresenter.IBarCodeCategory===============

    @Override
    public void onBarCodeCategory(List<BarCodeCategory> list) {
        mAdapter.setNewData(list);
        // When the reply has no categories, nothing is selected and no fragment is added.
        // Otherwise the first category is marked and its goods are shown.
        if (!mAdapter.getData().isEmpty()) {
            mCurrentCategory = mAdapter.getData().get(0);
            mCurrentCategory.setCheck(true);
            changeGoodsListFragment(mCurrentCategory);
        }
    }

    @Override
    public void onBarCodeCategoryFail(String msg) {
        ShowInfo(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clears the old highlight before switching, and notifyDataSetChanged then redraws both
        // the old and the new rows.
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
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only one goods fragment is visible at a time: the current one is hidden in the same
        // transaction that adds or shows the next.
        if (mCurrentF != null) {
            transaction.hide(mCurrentF);
        }
        long id = category.getId();
        BarCodeGoodsChooseFragment f = mGoodsFragments.get(id);
        if (f == null) {
            f = BarCodeGoodsChooseFragment.newInstance(category, ids, onlineGoods, singleChoose);
            f.setChooseListener(listener);
            // Tagged by category id, e.g. category3 for id 3, the same key used in
            // mGoodsFragments.
            transaction.add(net.lanroto.app.store.R.id.bar_goods_container, f, "category" + id);
            mGoodsFragments.put(id, f);
        } else {
            transaction.show(f);
        }
        mCurrentF = f;
        // commitAllowingStateLoss lets the switch run even when it comes from a callback after the
        // activity state has been saved, though such a transaction can be lost on restore.
        transaction.commitAllowingStateLoss();
    }


    /**
     * 按钮点击事件
     */
    @OnClick({net.lanroto.app.store.R.id.confirm_add})
    public void onViewClick(View view) {
        if(ids.isEmpty()){
            ShowInfo("请选择商品");
            return;
        }
        StringBuilder builder = new StringBuilder();
        int size = ids.size();
        int count = 0;
        for(Long id : ids){
            builder.append(String.valueOf(id));
            // Adds a comma only between ids: for {4, 8} the loop gives 4,8 with no trailing comma,
            // and HashSet iteration order decides which id comes first.
            if(count < size - 1){
                builder.append(",");
            }
            count++;
        }
        Intent intent = new Intent();
        intent.putExtra("ids", builder.toString());
        setResult(130, intent);
        finish();
    }
}
