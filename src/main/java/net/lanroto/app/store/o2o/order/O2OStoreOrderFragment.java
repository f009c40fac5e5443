/*
 * Hosts the order tabs: six list fragments, each built for one status filter (20, 30, 40, 50 with
 * 60, 70, and 0), paired in order with their title strings. It connects the printer service when
 * its view is ready and disconnects it in onDestroy, so the ticket printing in the order lists
 * works while this fragment is alive. The first tab shown comes from the "tab_index" argument.
 */
package net.lanroto.app.store.o2o.order;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.sliding.tablayout.CommonSlidingTabLayoutUtils;
import com.sunmi.printer.lib.utils.SunMiAidlUtil;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.o2o.O2OStoreSettingActivity;

public class O2OStoreOrderFragment extends BaseFragment {

    /**
     * index is a position in the tab order built in initSuccessView, where 0 is the first tab.
     */
    public static O2OStoreOrderFragment newInstance(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_index", index);
        final O2OStoreOrderFragment orderFragment = new O2OStoreOrderFragment();
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @BindView(R.id.view_pager)
    public ViewPager mVp;
    @BindView(R.id.slide_tab_layout)
    public SlidingTabLayout mSlideTabLayout;

    @Override
    public int onLayoutId(Bundle bundle) {
        return R.layout.f_o2o_store_order;
    }

    @Override
    public void initSuccessView(Bundle bundle) {
        // Paired with the disconnect in onDestroy; supportPrint checks and ticket printing in the
        // list adapters rely on this connection.
        SunMiAidlUtil.getInstance().connectPrinterService(mContext);
        List fList = new ArrayList<>();
        fList.add(O2OStoreOrderListFragment.newInstance(20));
        fList.add(O2OStoreOrderListFragment.newInstance(30));
        fList.add(O2OStoreOrderListFragment.newInstance(40));
        // One tab covers both status 50 and 60, the statuses that share the comment branch in the
        // adapter.
        fList.add(O2OStoreOrderListFragment.newInstance(new Integer[]{50, 60}));
        fList.add(O2OStoreOrderListFragment.newInstance(70));
        fList.add(O2OStoreOrderListFragment.newInstance(0));
        mSlideTabLayout.setTabSpaceEqual(false);
        mSlideTabLayout.setTabPadding(12);
        // Titles are matched to fragments by position, so this array must keep the same order as
        // fList.
        CommonSlidingTabLayoutUtils.initTab(getChildFragmentManager(), mVp, mSlideTabLayout,
                fList, new String[]{
                        ResUtils.string(R.string.wait_deal_order),
                        ResUtils.string(R.string.already_deal_order),
                        ResUtils.string(R.string.distribution_ing),
                        ResUtils.string(R.string.order_completed),
                        ResUtils.string(R.string.order_abnormal_orders),
                        ResUtils.string(R.string.order_cancel_order)
                });
        // Uses 0, the first tab, when no index was given.
        mVp.setCurrentItem(getArguments().getInt("tab_index", 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SunMiAidlUtil.getInstance().disconnectPrinterService(mContext);
    }

    /**
     * The back control opens the store settings screen.
     */
    @OnClick(R.id.top_left_back)
    public void onViewClick(View view) {
        UIUtils.openActivity(mContext, O2OStoreSettingActivity.class);
    }
}
