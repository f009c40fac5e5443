/*
 * Activity reached through the router path that hosts teller management as the only page of a
 * ViewPager. The layout holds a tab strip and a pager; the strip is hidden because there is a
 * single page. The activity keeps a reference to the page fragment so the title bar's right-hand
 * button can call its addTeller().
 */
package com.talrovan.cash.register.smart.inventory;

import android.customize.module.base.BaseModuleFragment;
import android.customize.module.base.adapter.BaseFragmentPageAdapter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.talrovan.cash.register.smart.inventory.teller.TellerManageFragment;
import com.pellatra.core.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;

@Route(path = "/StoreClient/intelligent/smartInventory")
public class SmartInventoryActivity extends BaseActivity {

	@BindView(R.id.tab_layout)
	public TabLayout mTabLayout;
	@BindView(R.id.tab_vp)
	public ViewPager mTabVp;

	/**
	 * Assigned in initTab and read by the right-hand title button, so the button works only after
	 * initTab has run.
	 */
	public TellerManageFragment tellerManageFragment;

	@Override
	public int onLayoutId() {
		return R.layout.global_tab_viewpager;
	}

	@Override
	public void initSuccessView(Bundle savedInstanceState) {
		setBaseTitle(R.string.des_teller_management);
		// initTab must run before the button callback can fire, so tellerManageFragment is set by
		// the time the button is clicked.
		initTab();
		showRightTv("添加柜员", v -> {
			// The null check keeps a click from crashing if the fragment reference was never
			// assigned.
			if (tellerManageFragment != null) {
				tellerManageFragment.addTeller();
			}
		});
	}

	private void initTab() {
		// The strip is hidden because the pager holds only one page, so tabs would add nothing.
		mTabLayout.setVisibility(View.GONE);
		List<BaseModuleFragment> fragmentList = new ArrayList<>();
		// The fragment is assigned inside the add call so the same instance the pager shows is the
		// one addTeller() is called on.
		fragmentList.add(tellerManageFragment = TellerManageFragment.newInstance());
		mTabVp.setAdapter(new BaseFragmentPageAdapter(getSupportFragmentManager(), fragmentList));
		mTabLayout.setupWithViewPager(mTabVp);
	}
}
