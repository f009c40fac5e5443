/*
 * Shows a device transfer log screen with two swipeable tabs, one fragment for incoming transfers
 * and one for outgoing ones, under a summary line of trade totals. initSuccessView sets up the
 * toolbar, shows a zeroed summary, builds the pager and then asks a statistics presenter for the
 * real counts. Those counts arrive through onStoreDeviceTradeLogStatics. The filter label does no
 * filtering itself; it forwards to whichever tab fragment is visible.
 */
package net.lanroto.app.store.device.management.transfer;

import android.customize.module.base.adapter.BaseFragmentPageAdapter;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.store.bean.TradeDeviceLogStatics;
import company.business.api.store.device.transfer.StoreDeviceTradeLogStaticsPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.lanroto.app.store.R;

public class TransferDeviceLogActivity extends BaseActivity implements
        StoreDeviceTradeLogStaticsPresenter.IStoreDeviceTradeLogStaticsView {
    @BindView(R.id.slide_tab_layout)
    public SlidingTabLayout mSlideTabLayout;
    @BindView(R.id.view_pager)
    public ViewPager mVp;
    @BindView(R.id.statics_info)
    public TextView mStaticsInfo;
    @BindView(R.id.device_filter)
    public TextView mFilter;

    /**
     * The same list is handed to the pager adapter, so an index here equals a pager position: 0 is
     * the incoming tab and 1 is the outgoing tab.
     */
    public List<TransferDeviceLogFragment> fragments = new ArrayList<>();

    @Override
    public int onLayoutId() {
        return R.layout.activity_transfer_device_log;
    }

    @Override
    public void initImmersionBar(int barColor, int navigationBarColor, boolean is, boolean isDarkFont, Integer statusColor) {
        // Ignores the requested bar color and always passes transparent, which matches the
        // transparent toolbar set in initSuccessView.
        super.initImmersionBar(R.color.transparent, navigationBarColor, is, isDarkFont, statusColor);
    }

    @Override
    public void initSuccessView(Bundle bundle) {
        setBaseTitle(R.string.des_transfer_device_log);
        setBottomLine(false);
        setToolbarBackgroundColor(R.color.transparent);
        showRightTv("设备编号查询", view -> TradeDeviceLogEditActivity.open(TransferDeviceLogActivity.this, 142, "设备编号筛选", "请输入设备编号"));
        // Zeros give the summary line text before the statistics request returns.
        setStaticInfo(0, 0, 0);
        initVp();
        request();
    }

    private void initVp() {
        fragments.add(TransferDeviceLogFragment.newInstance(TransferType.TRANSFER_IN));
        fragments.add(TransferDeviceLogFragment.newInstance(TransferType.TRANSFER_OUT));
        // The fragment list and the title list are paired by position, so their orders must stay
        // aligned.
        final BaseFragmentPageAdapter adapter = new BaseFragmentPageAdapter(getSupportFragmentManager(), fragments, Arrays.asList("转入", "转出"));
        mVp.setAdapter(adapter);
        mSlideTabLayout.setViewPager(mVp);
    }

    /**
     * Takes arguments in the order total, outgoing, incoming, and prints them in that order.
     */
    private void setStaticInfo(int total, int out, int in) {
        mStaticsInfo.setText(String.format(Locale.getDefault(), "交易总数：%d    转出设备：%d    转入设备：%d", total, out, in));
    }

    @OnClick(R.id.device_filter)
    public void onClick() {
        fragments.get(mVp.getCurrentItem()).showFilter(mFilter);
    }

    private void request() {
        new StoreDeviceTradeLogStaticsPresenter(this).request();
    }

    @Override
    public void onStoreDeviceTradeLogStatics(TradeDeviceLogStatics tradeDeviceLogStatics) {
        // Source-device counts fill the outgoing slot and destination-device counts fill the
        // incoming slot.
        setStaticInfo(tradeDeviceLogStatics.getTotalDeviceCounts(), tradeDeviceLogStatics.getSrcDeviceCounts(), tradeDeviceLogStatics.getDescDeviceCounts());
    }
}
