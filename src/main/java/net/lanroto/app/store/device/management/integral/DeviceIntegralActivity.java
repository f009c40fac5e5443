/*
 * Shows the store's device points screen: a withdrawable total at the top, and a three-page pager
 * of point log lists (all, income and expense) under a sliding tab strip. On setup it styles the
 * toolbar, builds the pager, then asks StoreDeviceIntegralPresenter for the summary, which comes
 * back through onStoreDeviceIntegral. The filter button does not filter here; it hands off to the
 * log fragment on the page now shown. The withdraw button opens the withdrawal screen.
 */
package net.lanroto.app.store.device.management.integral;

import android.annotation.SuppressLint;
import android.customize.module.base.adapter.BaseFragmentPageAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.UIUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.withdrawal.CashType;
import com.pellatra.core.common.withdrawal.WithdrawalActivity;

import company.business.api.store.bean.DeviceIntegral;
import company.business.api.store.device.integral.StoreDeviceIntegralPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lanroto.app.store.R;

public class DeviceIntegralActivity extends BaseActivity implements StoreDeviceIntegralPresenter.IStoreDeviceIntegralView {

    @BindView(R.id.total_integral)
    public TextView mTotalIntegral;                //可提现积分
    @BindView(R.id.filter)
    public TextView mFilter;                       //筛选
    @BindView(R.id.slide_tab_layout)
    public SlidingTabLayout mSlideTabLayout;
    @BindView(R.id.view_pager)
    public ViewPager mVp;

    /**
     * Pager pages in tab order; index i must match tab title i and the pager's item i, because
     * onClick looks up the fragment by the pager's current item.
     */
    public List<DeviceIntegralLogFragment> fragments = new ArrayList<>();

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_my_device_integral);
        setBottomLine(false);
        setToolbarBackgroundColor(R.color.C_309FFE);
        setWhiteTitle();
        initVp();
        request();
    }

    @Override
    public void initImmersionBar(int titleBarColor, int titleBarHeight, boolean isZoom, boolean fits, Integer alphavalue) {
        // The caller's color and zoom flag are replaced, so the status bar always uses C_309FFE,
        // the same color as the toolbar.
        super.initImmersionBar(R.color.C_309FFE, titleBarHeight, false, fits, alphavalue);
    }

    private void initVp() {
        fragments.add(DeviceIntegralLogFragment.newInstance(DeviceIntegralLogFragment.ALL));
        fragments.add(DeviceIntegralLogFragment.newInstance(DeviceIntegralLogFragment.INCOME));
        fragments.add(DeviceIntegralLogFragment.newInstance(DeviceIntegralLogFragment.EXPEND));

        // Titles pair with fragments by position: 全部 with ALL, 收入 with INCOME and 支出 with EXPEND.
        mVp.setAdapter(new BaseFragmentPageAdapter(getSupportFragmentManager(), fragments, Arrays.asList("全部", "收入", "支出")));
        mSlideTabLayout.setViewPager(mVp);
    }

    @OnClick({R.id.withdraw, R.id.filter})
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.withdraw == id) {
            UIUtils.openActivity(this, WithdrawalActivity.class, "cash_type", Integer.valueOf(CashType.CASH_STORE_DEVICE_INTEGRAL));
        } else if (R.id.filter == id) {
            // For example, with the income tab shown, current item 1 picks the INCOME fragment,
            // and that fragment's filter popup drops below mFilter.
            fragments.get(mVp.getCurrentItem()).showFilterPop(mFilter);
        }
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_device_integral;
    }

    private void request() {
        new StoreDeviceIntegralPresenter(this).request();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onStoreDeviceIntegral(DeviceIntegral data) {
        mTotalIntegral.setText(BigDecimalUtils.format2(data.getCurrentIntegral()).toString());
    }
}
