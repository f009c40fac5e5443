/*
 * Shows the store's coupons in three tabs under a collapsing header that carries the store name
 * and a publish button. The publish button opens StoreCouponEditActivity for a result; when that
 * returns code 127, the fragment of the visible tab reloads. The toolbar starts transparent with a
 * white back icon over the header.
 */
package net.lanroto.app.store.store.coupon;

import android.content.Intent;
import android.customize.module.base.adapter.BaseFragmentPageAdapter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.pellatra.core.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;

//店铺的卡券列表
public class StoreCouponListActivity extends BaseActivity {

	@BindView(R.id.common_sliding_tab_root)
	LinearLayout mSlidingTabRoot;
	@BindView(R.id.view_pager)
	ViewPager mVp;
	@BindView(R.id.slide_tab_layout)
	SlidingTabLayout mSlideTabLayout;

	/**
	 * Indexed by tab position, so its order must match the titles list given to the page adapter.
	 */
	private List<StoreCouponListFragment> data = new ArrayList<>();

	@Override
	public void initSuccessView(Bundle savedInstanceState) {

		setBaseTitle(R.string.des_my_card_coupon);
		setBaseTitleColor(R.color.white);

		mCollapsingToolbarLayout.setContentScrimColor(Color.parseColor("#FFB73C"));

		View header = View.inflate(this, R.layout.layout_coupon_store_top, null);
		((TextView) header.findViewById(R.id.store_name)).setText(StoreCache.getStoreName());

		header.findViewById(R.id.publish).setOnClickListener(v -> {
			//新建卡券
			UIUtils.openActivityForResult(this, StoreCouponEditActivity.class);
		});
		addCollapsingTopView2(header, false);
		int padding = (int) ResUtils.dimen(R.dimen.x12);
		mSlidingTabRoot.setPadding(padding, 0, padding, padding);


		initVp();
	}

	private void initVp() {
		data.add(StoreCouponListFragment.newInstance(1));
		data.add(StoreCouponListFragment.newInstance(0));
		// Tab order is fixed here: the fragment built with 1 is tab 0, the one with 0 is tab 1,
		// and the one with 4, 2, 3 and 5 is tab 2.
		data.add(StoreCouponListFragment.newInstance(4, 2, 3, 5));

		BaseFragmentPageAdapter fragmentPageAdapter = new BaseFragmentPageAdapter(getSupportFragmentManager(), data, Arrays.asList("进行中", "未开始", "已结束"));
		mVp.setAdapter(fragmentPageAdapter);
		mSlideTabLayout.setViewPager(mVp);
	}


	@Override
	public void initImmersionBar(int colorPrimary, int tbBackground, boolean positionFlag, boolean vBackground, Integer bBackground) {
		super.initImmersionBar(colorPrimary, tbBackground, positionFlag, vBackground, bBackground);

		setBottomLine(false);
		// Alpha 0 lets the header show through the toolbar until the collapsing layout applies its
		// scrim color.
		getToolbarBackground().setAlpha(0);
		mBack.setCompoundDrawables(ResUtils.drawableBounds(R.drawable.ic_back_white), null, null, null);
		immersionBar.reset().navigationBarColor(R.color.white).statusBarDarkFont(false).init();
	}


	//发布卡券成功回调刷新列表

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the result code is checked, not the request code; 127 is what
		// StoreCouponEditActivity sets after a successful publish.
		if (resultCode == 127) {
			try {
				// getCurrentTab selects the fragment at the same index in data; any exception from
				// the reload is printed and the screen carries on.
				this.data.get(mSlideTabLayout.getCurrentTab()).request(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public int onLayoutId() {
		return R.layout.common_sliding_tab_layout;
	}
}
