/*
 * Shows the transfer logs that match a search text. On creation it sets up the list, shows a
 * loading state and starts SearchDeviceTradLogByNumberPresenter with the "search_text" extra. The
 * presenter answers through onSearchDeviceTradLogByNumber, which hides the loading state and hands
 * the items to the adapter. TradeDeviceLogEditActivity opens this screen for request code 142 and
 * puts the text under that same key.
 */
package net.lanroto.app.store.device.management.transfer;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.ResUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.store.bean.TransferDeviceLogItem;
import company.business.api.store.device.transfer.SearchDeviceTradLogByNumberPresenter;

import java.util.List;

import net.lanroto.app.store.R;

/**
 * 设备查询结果
 */
public class SearchDeviceTradeLogByIdResultActivity extends BaseActivity implements SearchDeviceTradLogByNumberPresenter.ISearchDeviceTradLogByNumberView {

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;
    public SearchDeviceTradeLogByIdAdapter mAdapter;

    @Override
    public void initImmersionBar(int color, int navigationBarColor, boolean fitWindow, boolean darkColor, Integer alpha) {
        super.initImmersionBar(R.color.transparent, navigationBarColor, fitWindow, darkColor, alpha);
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("设备查询结果");
        setBottomLine(false);
        setToolbarBackgroundColor(R.color.transparent);
        // initRecycler must run before request, because the presenter callback writes into
        // mAdapter and would find it null otherwise.
        initRecycler();
        request();
    }

    private void initRecycler() {
        mAdapter = new SearchDeviceTradeLogByIdAdapter();
        mRecyclerView.setPadding(ResUtils.dimenPx(R.dimen.x12), 0, ResUtils.dimenPx(R.dimen.x12), ResUtils.dimenPx(R.dimen.x9));
        // The list gets x12 padding on both sides and x9 at the bottom, and its dividers are
        // transparent, so they show only as gaps between rows.
        RecyclerUtils.initLinearDividerRecycler(this, mRecyclerView, mAdapter, null, R.color.transparent, 9);
    }

    private void request(){
        showLoading();
        new SearchDeviceTradLogByNumberPresenter(this).request(getIntent().getStringExtra("search_text"));
    }

    @Override
    public int onLayoutId() {
        return R.layout.global_recyclerview;
    }

    @Override
    public void onSearchDeviceTradLogByNumber(List<TransferDeviceLogItem> items) {
        hideLoading();
        // setNewData replaces any rows shown before rather than appending to them.
        mAdapter.setNewData(items);
    }
}
