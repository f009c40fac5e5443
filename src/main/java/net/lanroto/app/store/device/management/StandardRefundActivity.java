/*
 * Shows a refund screen made of a tab strip over a view pager, with a transparent toolbar and
 * status bar. initVp builds one StandardRefundFragment with state NONE under a single tab titled
 * "全部". It links the tab layout to the pager only after the pager has its adapter.
 */
package net.lanroto.app.store.device.management;

import android.customize.module.base.adapter.BaseFragmentPageAdapter;
import android.os.Bundle;

import android.customize.module.base.BaseModuleFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.pellatra.core.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lanroto.app.store.R;

public class StandardRefundActivity extends BaseActivity {
    @BindView(R.id.slide_tab_layout)
    public SlidingTabLayout mSlideTabLayout;
    @BindView(R.id.view_pager)
    public ViewPager mVp;

    @Override
    public int onLayoutId() {
        return R.layout.activity_store_device_refund;
    }


    @Override
    public void initImmersionBar(int barColor, int statusBarAlpha, boolean statusBarDarkFont, boolean navigationBarDarkIcon, Integer autoStatusBar) {
        // Ignores the requested bar color and passes transparent, so the status bar matches the
        // transparent toolbar set in initSuccessView.
        super.initImmersionBar(R.color.transparent, statusBarAlpha, statusBarDarkFont, navigationBarDarkIcon, autoStatusBar);
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_standard_refund);
        setToolbarBackgroundColor(R.color.transparent);
        setBottomLine(false);
        initVp();
    }

    private void initVp() {
        List<BaseModuleFragment> mFragments = new ArrayList<>();
        mFragments.add(StandardRefundFragment.newInstance(StandardRefundFragment.NONE));
        // Titles are matched to fragments by position, so every fragment added to the list needs a
        // title at the same index.
        BaseFragmentPageAdapter baseFragmentPageAdapter = new BaseFragmentPageAdapter(getSupportFragmentManager(), mFragments, Arrays.asList("全部"));
        mVp.setAdapter(baseFragmentPageAdapter);
        // The tab layout builds its tabs from the pager's adapter, so the adapter has to be set
        // before this call.
        mSlideTabLayout.setViewPager(mVp);
    }
}
