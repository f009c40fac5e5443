/*
 * Shows the goods of one barcode category as a paged list and turns taps into selection events for
 * its host. initSuccessView reads back the arguments set by newInstance before the first request,
 * because requestGoodsList needs the category id. Each page reply is appended to the adapter. In
 * multi-choose mode, goods whose ids are in the id set are marked checked first, and later taps
 * toggle that flag and report it through the listener. In single-choose mode a tap hands the goods
 * to the listener instead.
 */
package com.talrovan.cash.register.barcodemanage.goods.choose;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseFragment;

import company.business.api.bar.code.bean.BarCodeCategory;
import company.business.api.bar.code.bean.BarCodeGoods;
import company.business.api.bar.code.bean.BarCodeGoodsRequest;
import company.business.api.bar.code.goods.BarCodeGoodsListPresenter;
import company.business.api.bar.code.goods.IBarCodeGoodsView;
import company.business.base.bean.BasePageV2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;

/**
 * 条形码设置商品选择列表
 */

public class BarCodeGoodsChooseFragment extends BaseFragment implements IBarCodeGoodsView
        , BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    public BarCodeGoodsChooseAdapter mAdapter;
    /**
     * 条形码类别
     */
    public BarCodeCategory mCategory;
    /**
     * 在线商品
     */
    public Boolean onlineGoods;
    /**
     * 选择商品id
     */
    public HashSet<Long> ids;
    /**
     * 商品是否单选
     */
    public boolean singleChoose;

    public ChooseBarCodeGoodsActivity.IBarCodeGoodsChooseListener listener;

    /**
     * Packs the arguments into a Bundle. online_goods is written only when non-null, so a null
     * filter comes back as a missing key rather than false.
     */
    public static BarCodeGoodsChooseFragment newInstance(BarCodeCategory category, HashSet<Long> ids, Boolean onlineGoods, boolean singleChoose) {
        Bundle args = new Bundle();
        args.putSerializable("category", category);
        args.putSerializable("ids", ids);
        if (onlineGoods != null) {
            args.putBoolean("online_goods", onlineGoods);
        }
        args.putBoolean("single_select", singleChoose);
        BarCodeGoodsChooseFragment fragment = new BarCodeGoodsChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCategory = (BarCodeCategory) bundle.getSerializable("category");
            ids = (HashSet<Long>) bundle.getSerializable("ids");
            // Checking the key keeps onlineGoods null when none was supplied, and requestGoodsList
            // then sends that null as the online filter.
            if (bundle.containsKey("online_goods")) {
                this.onlineGoods = bundle.getBoolean("online_goods", false);
            }
            this.singleChoose = bundle.getBoolean("single_select", false);
        }
        initRecycler();
        requestGoodsList();
    }

    private void initRecycler() {
        mRecyclerView.setBackgroundColor(ResUtils.color(R.color.white));
        mRecyclerView.setPadding(0, UIUtils.dp2Px(6), 0, UIUtils.dp2Px(6));
        mAdapter = new BarCodeGoodsChooseAdapter(new ArrayList<>(), singleChoose);
        mAdapter.setOnItemClickListener(this);
        // Passes requestGoodsList to RecyclerUtils as a callback, so any further request it
        // triggers reads the same inherited page counter.
        RecyclerUtils.initLinearNoDividerRecycler(mContext, mRecyclerView, mAdapter, this::requestGoodsList);
    }

    /**
     * 分页请求商品数据
     */
    public void requestGoodsList() {
        BarCodeGoodsRequest request = new BarCodeGoodsRequest();
        request.setStoreId(StoreCache.getStoreId());
        request.setClassId(mCategory.getId());
        request.setOnline(onlineGoods);
        // page is the inherited counter that onBarCodeGoods advances after each non-empty reply.
        request.setPageNo(page);
        new BarCodeGoodsListPresenter(this).request(request);
    }

    @Override
    public void onBarCodeGoods(BasePageV2<BarCodeGoods> page) {
        mAdapter.loadMoreComplete();
        // this.page is the counter, not the reply parameter of the same name. While it is 1 the
        // list is cleared, so a first-page reply replaces the rows rather than adding to them.
        if (this.page == 1) {
            mAdapter.getData().clear();
        }
        if (page == null) {
            page = new BasePageV2<>();
        }
        List<BarCodeGoods> goodsList = page.getList();
        if (goodsList != null && !goodsList.isEmpty()) {
            // Preselected ids are matched against this page only. For ids {5, 9} and a page
            // holding goods 9, goods 9 is checked and id 5 waits for a later page. The inner break
            // stops at the first goods with that id.
            if(!singleChoose && ids != null){
                for(Long id : ids){
                    for(BarCodeGoods goods : goodsList){
                        if(id.equals(goods.getId())){
                            goods.setChecked(true);
                            break;
                        }
                    }
                }
            }
            mAdapter.addData(goodsList);
            // The counter advances only after a non-empty page, e.g. from 1 to 2, so the next
            // request asks for the following page. An empty or null page ends loading without
            // moving the counter.
            this.page++;
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onBarCodeGoodsFail(String msg) {
        ShowInfo(msg);
        mAdapter.loadMoreFail();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BarCodeGoods item = (BarCodeGoods) adapter.getItem(position);
        if (item != null) {
            if(!singleChoose) {
                // Flips the flag on the item itself, then rebinds the row with a payload before
                // telling the host the new state.
                item.setChecked(!item.getChecked());
                mAdapter.notifyItemChanged(position, 1);
                if(listener != null){
                    listener.onBarCodeGoodsChooseChange(item.getId(), item.getChecked());
                }
            }else{
                if(listener != null){
                    listener.onBarCodeGoodsSingleChoose(item);
                }
            }
        }
    }

    public void setChooseListener(ChooseBarCodeGoodsActivity.IBarCodeGoodsChooseListener listener) {
        this.listener = listener;
    }
}
