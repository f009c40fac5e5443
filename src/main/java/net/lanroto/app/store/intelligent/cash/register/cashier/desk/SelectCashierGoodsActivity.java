/*
 * Loads the store's barcode goods grouped by class, shows them in a three-column grid with a tab
 * per class, and lets the user stage goods for the cashier desk. initSuccessView first snapshots
 * the ids already held by CashierDestHelper, then builds the grid and requests the goods.
 * onBarCodeGoodsShow fills a flattened list and the tab titles. onItemClick stages goods that are
 * new to both the desk and this screen. The confirm button merges the staged ids and entries into
 * CashierDestHelper and finishes with result code 127.
 */
package net.lanroto.app.store.intelligent.cash.register.cashier.desk;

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
import net.lanroto.app.store.bean.CashierGoods;
import net.lanroto.app.store.cache.StoreCache;
import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/StoreClient/cashier/selectGoods")
public class SelectCashierGoodsActivity extends BaseActivity
        implements IBarCodeGoodsShowView, MagicIndicatorHelper.IndicatorClick,BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.total_goods)
    public TextView mTotalGoods;
    @BindView(R.id.goods_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.magic_indicator)
    public MagicIndicator mIndicator;

    /**
     * Every class's goods concatenated, backing the first tab. The adapter is built on this same
     * list, so appending to it and notifying redraws the grid.
     */
    public List<BarCodeGoods> mData;
    public SelectCashierGoodsAdapter mAdapter;
    /**
     * Per-class responses in tab order offset by one, because tab 0 is the combined list. Tab n
     * shows mAllData.get(n - 1).
     */
    public List<BarCodeAllGoodsResponse> mAllData;
    /**
     * Ids staged on this screen. They reach CashierDestHelper.ids only when the user confirms.
     */
    public List<Long> ids = new ArrayList<>();
    /**
     * Copy of the desk's ids taken when the screen opens, used to reject goods already on the
     * desk.
     */
    public List<Long> hisIds = new ArrayList<>();
    /**
     * Staged desk entries, kept in the same order as ids.
     */
    public List<CashierGoods> mGoods = new ArrayList<>();

    @Override
    public int onLayoutId() {
        return R.layout.activity_select_cashier_goods;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_goods_order);
        // addAll copies the elements, so hisIds stays fixed even though confirming later appends
        // to CashierDestHelper.ids.
        hisIds.addAll(CashierDestHelper.ids);
        mTotalGoods.setText("\u9009\u4e2d" + 0 + "\u4ef6\u5546\u54c1");
        initRecycler();
        request();
    }

    private void initRecycler() {
        mData = new ArrayList<>();
        mAdapter = new SelectCashierGoodsAdapter(mData);
        mAdapter.setOnItemClickListener(this);
        RecyclerUtils.setGridRecycler(3, 13, mRecyclerView, mAdapter, null);
    }

    private void request() {
        BarCodeGoodsRequest request = new BarCodeGoodsRequest();
        // A logged-in teller's store takes precedence over the store cached for the app.
        request.setStoreId(TellerCache.getLoginState() ? TellerCache.getStoreId() : StoreCache.getStoreId());
        new BarCodeGoodsListAllPresenter(this).request(request);
    }

    @OnClick(R.id.confirm_goods)
    public void onViewClick(View v) {
        // Only goods staged here are merged, because anything in hisIds was refused at tap time.
        CashierDestHelper.ids.addAll(ids);
        CashierDestHelper.addAllGoods(mGoods);
        // The caller can recognise this result code as a confirmed selection.
        setResult(127);
        finish();
    }

    @Override
    public void onBarCodeGoodsShow(List<BarCodeAllGoodsResponse> goods) {
        mAllData = goods;
        List<String> titles = new ArrayList<>();
        titles.add("\u5168\u90e8");
        for (BarCodeAllGoodsResponse response : goods) {
            titles.add(response.getBarcodeClass().getName());
            // For example, class A with 3 goods and class B with 2 gives 5 entries in mData. Tab 0
            // then shows all 5 and tab 2 shows B's 2.
            mData.addAll(response.getBarcodeStore());
        }
        // Needed because mData was changed in place rather than through the adapter.
        mAdapter.notifyDataSetChanged();
        MagicIndicatorHelper.initCommonIndicator(this, mIndicator, titles,
                14, R.color.yellow, R.color.app_text_main_color,
                R.color.yellow, false, this);
    }

    @Override
    public void onBarCodeGoodsShowFail(String info) {
        showInfo(info);
    }

    @Override
    public void onIndicatorClick(int position) {
        // setNewData swaps the adapter's list. Going back to tab 0 hands it mData again, which
        // still holds every item.
        mAdapter.setNewData(position == 0 ? mData : mAllData.get(position - 1).getBarcodeStore());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from whichever tab's list is currently shown, so position is relative to
        // that tab.
        BarCodeGoods data = (BarCodeGoods) adapter.getItem(position);
        // Goods already on the desk and goods already staged here get the same message, and
        // neither changes any state.
        if (!hisIds.contains(data.getId())) {
            if (!ids.contains(data.getId())) {
                ids.add(data.getId());
                CashierGoods goods = new CashierGoods();
                goods.setCount(1);
                goods.setGoods(data);
                goods.setId(data.getId());
                // A new entry always starts at quantity 1, so its line total is the sale price
                // times one.
                goods.setTotalPrice(BigDecimalUtils.multiply(data.getSalePrice(), new BigDecimal(1)));
                mGoods.add(goods);
                // The label counts staged entries. After three distinct goods are tapped, it shows
                // 3.
                mTotalGoods.setText("\u9009\u4e2d" + mGoods.size() + "\u4ef6\u5546\u54c1");
                showInfo("\u6dfb\u52a0\u6210\u529f");
            } else {
                showInfo("\u6536\u94f6\u53f0\u4e2d\u5df2\u5b58\u5728");
            }
        } else {
            showInfo("\u6536\u94f6\u53f0\u4e2d\u5df2\u5b58\u5728");
        }
    }
}
