/*
 * Shows the three card and voucher edit fragments (membership card, product package, VIP card) in
 * a pager with sliding tabs. It opens on the tab whose index arrives in the "tab_index" extra. The
 * page order matches StoreDiscountCenterActivity, so the center's current page selects the
 * matching editor.
 */
package net.lanroto.app.store.discount.center;

import android.customize.module.base.BaseModuleFragment;
import android.customize.module.base.adapter.BaseFragmentPageAdapter;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.pellatra.core.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.membership.card.MembershipCardEditFragment;
import net.lanroto.app.store.product.packag.ProductPackageEditFragment;
import net.lanroto.app.store.vip.card.StoreVipCardEditFragment;

public class StoreDiscountEditActivity extends BaseActivity {

    @Override
    public int onLayoutId() {
        return R.layout.activity_membership_card;
    }

    @BindView(R.id.view_pager) public ViewPager mVp;
    @BindView(R.id.slide_tab_layout) public SlidingTabLayout mSlideTabLayout;

    public List<BaseModuleFragment> fragments = new ArrayList<>();

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_release_card_voucher);
        setBottomLine(false);
        // initVp is posted to the pager, so the adapter and tab selection are set on a later pass
        // of the main thread, after initSuccessView returns.
        mVp.post(this::initVp);
    }

    private void initVp() {
        fragments.add(MembershipCardEditFragment.newInstance());
        fragments.add(ProductPackageEditFragment.newInstance());
        fragments.add(StoreVipCardEditFragment.newInstance());
        mVp.setAdapter(new BaseFragmentPageAdapter(
                getSupportFragmentManager(), fragments, Arrays.asList("会员卡", "优惠套餐", "月卡")));
        mSlideTabLayout.setViewPager(mVp);
        // A missing extra gives 0, the membership card editor. For example, launching from the
        // center while it shows page 1 opens the product package editor.
        mVp.setCurrentItem(getIntent().getIntExtra("tab_index", 0));
    }
}
