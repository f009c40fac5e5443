/*
 * Shows store-device refund entries in a tabbed pager. The pager has one tab, titled "全部", holding
 * a RefundEquipmentFragment created with the NONE filter. initSuccessView sets a transparent
 * toolbar and then builds the pager, which needs mVp and mSlideTabLayout already bound.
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

public class RefundEquipmentActivity extends BaseActivity {

    @BindView(R.id.slide_tab_layout)
    public SlidingTabLayout mSlideTabLayout;
    @BindView(R.id.view_pager)
    public ViewPager mVp;

    @Override
    public void initImmersionBar(int barColor, int statusBarAlpha, boolean statusBarDarkFont, boolean isFontIconDark, Integer navigationBarColor) {
        super.initImmersionBar(R.color.transparent, statusBarAlpha, statusBarDarkFont, isFontIconDark, navigationBarColor);
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_store_device_refund;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_refund_equipment);
        setToolbarBackgroundColor(R.color.transparent);
        setBottomLine(false);

        initVp();
    }

    /**
     * Fragments and titles are matched by position, so a new tab needs an entry in both lists in
     * the same order. setViewPager reads the pager's adapter, so it must come after setAdapter.
     */
    private void initVp() {
        List<BaseModuleFragment> fragments = new ArrayList<>();
        fragments.add(RefundEquipmentFragment.newInstance(RefundEquipmentFragment.NONE));

        List<String> titles = Arrays.asList("全部");
        mVp.setAdapter(new BaseFragmentPageAdapter(getSupportFragmentManager(), fragments, titles));
        mSlideTabLayout.setViewPager(mVp);

    }


}
