/*
 * Shows the store header (logo, name and a release button) above a pager of three card-list tabs.
 * Each tab fragment gets a status filter array. The pager adapter and the sliding tab layout share
 * one fragments list, whose order matches the three titles. Returning from the edit screen with
 * result code 127 makes only the tab currently shown request its data again.
 */
package net.lanroto.app.store.membership.card;

import android.content.Intent;
import android.customize.module.base.adapter.BaseFragmentPageAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.flyco.tablayout.SlidingTabLayout;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.utils.GlideOptionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;

/**
 * 会员卡模块
 */
public class MembershipCardActivity extends BaseActivity {

    /**
     * A fragment's index here equals its pager position, which onActivityResult relies on to find
     * the visible tab.
     */
    public List<MembershipCardListFragment> fragments = new ArrayList<>();
    @BindView(R.id.view_pager)
    public ViewPager mVp;

    @Override
    public int onLayoutId() {
        return R.layout.activity_membership_card;
    }

    @BindView(R.id.slide_tab_layout)
    public SlidingTabLayout mSlideTabLayout;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_card_coupon);
        setBottomLine(false);

        setHeadView();
        initVp();
    }

    private void setHeadView() {
        View head_view = View.inflate(this, R.layout.membership_card_head, null);
        ImageView store_logo = head_view.findViewById(R.id.store_logo);
        TextView store_name = head_view.findViewById(R.id.store_name);
        // The logo is loaded with a circle crop from the cached store main photo.
        GlideHelper.displayImage(this, StoreCache.getStoreMainPhoto(), store_logo, GlideOptionUtils.getCircleOption());
        store_name.setText(StoreCache.getStoreName());

        head_view.findViewById(R.id.release_card).setOnClickListener(v -> {
            // The edit screen is opened for a result so that onActivityResult can refresh the list
            // after editing.
            UIUtils.openActivityForResult(this, MembershipCardEditActivity.class);
        });

        addCollapsingTopView2(head_view, true);
    }

    private void initVp() {
        // The tabs filter by status codes: the first by 1, the second by 0, and the third by 4, 2,
        // 3 and 5 together; the title at the same index below labels each one.
        fragments.add(MembershipCardListFragment.newInstance(new Integer[]{1}));
        fragments.add(MembershipCardListFragment.newInstance(new Integer[]{0}));
        fragments.add(MembershipCardListFragment.newInstance(new Integer[]{4, 2, 3, 5}));

        String[] title = new String[]{"进行中", "未开始", "已结束"};
        mVp.setAdapter(new BaseFragmentPageAdapter(getSupportFragmentManager(), fragments, Arrays.asList(title)));
        mSlideTabLayout.setViewPager(mVp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The size check keeps get from running on a position past the list, for example when the
        // list is empty; any other result code leaves the lists untouched.
        if (resultCode == 127 && fragments.size() > mVp.getCurrentItem()) {
            //刷新数据
            fragments.get(mVp.getCurrentItem()).request(true);
        }
    }

}
