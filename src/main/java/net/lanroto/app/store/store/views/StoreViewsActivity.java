/*
 * Shows the store's exposure statistics: four summed view counters at the top and, below them, two
 * tabs of visitor records, one for members and one for non-members. The tabs are built once in
 * initSuccessView. The counters are requested again in every onResume, so they update each time
 * the screen returns to the foreground. Each counter is the member figure plus the tourist figure
 * for the same period.
 */
package net.lanroto.app.store.store.views;

import android.customize.module.base.adapter.BaseFragmentPageAdapter;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.store.bean.StoreViewsStatistic;
import company.business.api.store.views.StoreViewsStatisticPresenter;
import company.business.base.bean.GlobalReq;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lanroto.app.store.R;

/**
 * 功能: 店铺访问记录
 */
public class StoreViewsActivity extends BaseActivity implements StoreViewsStatisticPresenter.IStoreViewsStatisticView {
    @BindView(R.id.total_view_count)
    public TextView mTotalViewCount;
    @BindView(R.id.year_view_count)
    public TextView mYearViewCount;
    @BindView(R.id.day_view_count)
    public TextView mDayViewCount;
    @BindView(R.id.month_view_count)
    public TextView mMonthViewCount;
    @BindView(R.id.slide_tab_layout)
    public SlidingTabLayout mSlideTabLayout;
    @BindView(R.id.view_pager)
    public ViewPager mVp;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("曝光统计");
        setBottomLine(false);
        initVp();
    }

    @Override
    public void onResume() {
        super.onResume();
        request();
    }

    private void request() {
        GlobalReq request = new GlobalReq();
        // A new presenter is created for each request, and the GlobalReq is sent with no fields
        // set.
        new StoreViewsStatisticPresenter(this).request(request);
    }

    private void initVp() {
        // Order matters: the member fragment comes first to match the first title, and the
        // non-member fragment second.
        List fragments = new ArrayList<>();
        fragments.add(StoreViewsFragment.newInstance(true));
        fragments.add(StoreViewsFragment.newInstance(false));

        List<String> titles = Arrays.asList("会员", "非会员");

        mVp.setAdapter(new BaseFragmentPageAdapter(getSupportFragmentManager(), fragments, titles));
        // The tab strip reads its tabs from the pager adapter, so this must run after setAdapter.
        mSlideTabLayout.setViewPager(mVp);
    }

    @Override
    public void onStoreViewsStatistic(StoreViewsStatistic bean) {
        // For example, 120 member views plus 30 tourist views show as 150; year, month and day add
        // their matching pairs the same way.
        mTotalViewCount.setText(String.valueOf(bean.getTotalMemberBrowsingCount() + bean.getTotalTouristBrowsingCount()));
        mYearViewCount.setText(String.valueOf(bean.getMemberCurrYearBrowsingCount()+ bean.getTouristCurrYearBrowsingCount()));
        mMonthViewCount.setText(String.valueOf(bean.getMemberCurrMonthBrowsingCount()+ bean.getTouristCurrMonthBrowsingCount()));
        mDayViewCount.setText(String.valueOf(bean.getMemberCurrDayBrowsingCount()+ bean.getTouristCurrDayBrowsingCount()));
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_store_views;
    }
}
