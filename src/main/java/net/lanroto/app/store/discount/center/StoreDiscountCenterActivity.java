/*
 * Shows a store's discount center. A collapsing header shows the store logo and name from
 * StoreCache. Below it, a ViewPager holds three fragments (membership cards, product packages, VIP
 * cards) under a sliding tab strip. initSuccessView sets the title, builds the header, then fills
 * the pager. The header's release button opens StoreDiscountEditActivity for a result and passes
 * the current page as "tab_index", so the edit screen opens on the matching tab.
 */
package net.lanroto.app.store.discount.center;

import android.customize.module.base.BaseModuleFragment;
import android.customize.module.base.adapter.BaseFragmentPageAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import net.lanroto.app.store.membership.card.MembershipCardCenterFragment;
import net.lanroto.app.store.product.packag.ProductPackageCenterFragment;
import net.lanroto.app.store.vip.card.StoreVipCardCenterFragment;

public class StoreDiscountCenterActivity extends BaseActivity {
    public static final int LIVE_DATA_TYPE_MEMBERSHIP_CARD = 1;
    public static final int LIVE_DATA_TYPE_PACKAGE = 2;
    public static final int LIVE_DATA_TYPE_VIP_CARD = 3;

    @Override
    public int onLayoutId() {
        // StoreDiscountEditActivity uses the same layout, and both bind view_pager and
        // slide_tab_layout from it.
        return R.layout.activity_membership_card;
    }

    @BindView(R.id.view_pager) public ViewPager mVp;
    @BindView(R.id.slide_tab_layout) public SlidingTabLayout mSlideTabLayout;

    /**
     * Page index follows insertion order in initVp (0 membership, 1 package, 2 VIP). The
     * "tab_index" sent to the edit screen is only meaningful because StoreDiscountEditActivity
     * adds its fragments in the same order.
     */
    public List<BaseModuleFragment> fragments = new ArrayList<>();

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_card_coupon);
        setBottomLine(false);
        setHeadView();
        initVp();
    }

    private void setHeadView(){
        View headView = View.inflate(this, R.layout.membership_card_head, null);
        ImageView storeLogo = headView.findViewById(R.id.store_logo);
        TextView storeName = headView.findViewById(R.id.store_name);

        // The circle option draws the logo cropped round inside the header's ImageView.
        GlideHelper.displayImage(this, StoreCache.getStoreMainPhoto(),
                storeLogo, GlideOptionUtils.getCircleOption());
        storeName.setText(StoreCache.getStoreName());

        // 发布卡卷
        headView.findViewById(R.id.release_card).setOnClickListener(
                v -> UIUtils.openActivityForResult(this, StoreDiscountEditActivity.class,
                        "tab_index", mVp.getCurrentItem()));
        addCollapsingTopView2(headView, true);
    }

    private void initVp() {
        // These three adds line up one-to-one with the three titles passed to the adapter below,
        // so list order sets both page order and tab label.
        fragments.add(MembershipCardCenterFragment.newInstance());
        fragments.add(ProductPackageCenterFragment.newInstance());
        fragments.add(StoreVipCardCenterFragment.newInstance());
        mVp.setAdapter(new BaseFragmentPageAdapter(
                getSupportFragmentManager(), fragments, Arrays.asList("会员卡", "优惠套餐", "月卡")));
        // Runs after setAdapter because the tab strip reads its titles from the pager's adapter
        // when attached.
        mSlideTabLayout.setViewPager(mVp);
    }
}
