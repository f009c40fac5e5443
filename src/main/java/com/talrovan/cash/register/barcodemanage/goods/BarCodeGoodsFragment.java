package com.talrovan.cash.register.barcodemanage.goods;

import android.os.Bundle;

import com.android.common.utils.recycler.RecyclerUtils;

import company.business.api.bar.code.bean.BarCodeCategory;

import java.util.ArrayList;

import net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods.BarCodeGoodsAdapter;

/**
 * One category's goods on com.talrovan GoodsStockManageFragment; the first commit holds the page
 * in net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods. That stock page calls
 * requestGoodsList() to reload a category after goods were added or moved, so here it loads
 * from the first page, and the list's load-more asks for the next.
 */
public class BarCodeGoodsFragment
        extends net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods.BarCodeGoodsFragment {

    public static BarCodeGoodsFragment newInstance(BarCodeCategory category) {
        Bundle args = new Bundle();
        args.putSerializable("category", category);
        BarCodeGoodsFragment fragment = new BarCodeGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        mCategory = (BarCodeCategory) getArguments().getSerializable("category");
        mAdapter = new BarCodeGoodsAdapter(new ArrayList<>());
        mAdapter.setOnItemChildClickListener(this);
        RecyclerUtils.initDefaultLinearLoadMoreRecycler(mContext, mRecyclerView, mAdapter, super::requestGoodsList);
        requestGoodsList();
    }

    @Override
    public void requestGoodsList() {
        page = 1;
        super.requestGoodsList();
    }
}
