/*
 * Screen for picking goods to add to the cashier cart. On start it takes a snapshot of the cart's
 * ids, builds a three-column grid, and requests every barcode product for the current store. The
 * response fills the category tabs, with "全部" first, and a flat list of all products. Tapping a
 * tab swaps the grid's data. Tapping a product stages it with a count of 1, unless it is already
 * in the cart or already staged. Confirm pushes the staged goods into CashierDestHelper, sets
 * result 127 and finishes, so picks reach the cart only that way.
 */
package com.talrovan.cash.register.cashier.desk;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrovan.cash.register.bean.CashierGoods;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.utils.MagicIndicatorHelper;

import company.business.api.bar.code.bean.BarCodeAllGoodsResponse;
import company.business.api.bar.code.bean.BarCodeGoods;
import company.business.api.bar.code.bean.BarCodeGoodsRequest;
import company.business.api.bar.code.goods.BarCodeGoodsListAllPresenter;
import company.business.api.bar.code.goods.IBarCodeGoodsShowView;
import company.business.api.cashier.TellerCache;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;
import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/StoreClient/cashier/selectGoods")
public class SelectCashierGoodsActivity extends BaseActivity implements IBarCodeGoodsShowView,
        MagicIndicatorHelper.IndicatorClick, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.total_goods)
    public TextView mTotalGoods;
    @BindView(R.id.goods_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.magic_indicator)
    public MagicIndicator mIndicator;

    public SelectCashierGoodsAdapter mAdapter;
    /**
     * mData holds the products of all categories; mAllData keeps each category's response, where
     * tab position p maps to index p - 1.
     */
    public List<BarCodeGoods> mData;
    public List<BarCodeAllGoodsResponse> mAllData;

    public List<Long> ids = new ArrayList<>();
    /**
     * hisIds is the cart as it was when the screen opened, and ids holds only this visit's picks;
     * both are checked to reject duplicates.
     */
    public List<Long> hisIds = new ArrayList<>();
    public List<CashierGoods> mGoods = new ArrayList<>();

    @Override
    public int onLayoutId() {
        return R.layout.activity_select_cashier_goods;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_goods_order);
        hisIds.addAll(CashierDestHelper.ids);

        mTotalGoods.setText("选中0件商品");
        initRecycler();
        request();
    }

    /**
     * 初始化列表
     */
    private void initRecycler() {
        mData = new ArrayList<>();
        mAdapter = new SelectCashierGoodsAdapter(mData);
        mAdapter.setOnItemClickListener(this);
        RecyclerUtils.setGridRecycler(3, 13, mRecyclerView, mAdapter, null);
    }

    /**
     * 请求网络
     */
    private void request() {
        BarCodeGoodsRequest request = new BarCodeGoodsRequest();
        // When a teller is logged in, the store id comes from TellerCache; otherwise it comes from
        // StoreCache.
        request.setStoreId(TellerCache.getLoginState() ? TellerCache.getStoreId() : StoreCache.getStoreId());
        new BarCodeGoodsListAllPresenter(this).request(request);
    }


    @Override // SUCCESS
    public void onBarCodeGoodsShow(List<BarCodeAllGoodsResponse> data) {
        mAllData = data;
        // The label order must match onIndicatorClick: position 0 is all goods, and position i is
        // category i - 1.
        List<String> strings = new ArrayList<>();
        strings.add("全部");
        for (BarCodeAllGoodsResponse d : data) {
            strings.add(d.getBarcodeClass().getName());
            // mData is the same list the adapter was built with, so notifyDataSetChanged shows the
            // appended items.
            mData.addAll(d.getBarcodeStore());
        }
        mAdapter.notifyDataSetChanged();
        MagicIndicatorHelper.initCommonIndicator(this, mIndicator,
                strings, 14, com.pellatra.core.common.R.color.yellow, R.color.app_text_main_color,
                com.pellatra.core.common.R.color.yellow, false, this);

    }

    @Override // FAIL
    public void onBarCodeGoodsShowFail(String errorMessage) {
        ShowInfo(errorMessage);
    }

    @Override
    public void onIndicatorClick(int position) {
        // Example: with two categories, tapping tab 2 shows mAllData.get(1)'s goods, and tab 0
        // brings back the combined list.
        mAdapter.setNewData(position == 0 ? mData : mAllData.get(position - 1).getBarcodeStore());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BarCodeGoods goods = (BarCodeGoods) adapter.getItem(position);
        if (hisIds.contains(goods.getId()) || ids.contains(goods.getId())) {
            ShowInfo("收银台中已存在");
            return;
        }
        // The id is recorded before the line is built, so a second tap on the same product is
        // rejected by the check above.
        ids.add(goods.getId());
        CashierGoods g = new CashierGoods();
        g.setCount(1);
        g.setGoods(goods);
        g.setId(goods.getId());
        // The line total is the sale price times 1, which matches the starting count of 1.
        g.setTotalPrice(BigDecimalUtils.multiply(goods.getSalePrice(), new BigDecimal(1)));
        mGoods.add(g);

        mTotalGoods.setText("选中" + mGoods.size() + "件商品");
        ShowInfo("添加成功");
    }

    @OnClick(R.id.confirm_goods)
    public void onViewClick(View view) {
        CashierDestHelper.ids.addAll(ids);
        // addAllGoods also recomputes the cart totals, so the desk can read them right after this
        // screen returns result 127.
        CashierDestHelper.addAllGoods(mGoods);
        setResult(127);
        finish();
    }
}
