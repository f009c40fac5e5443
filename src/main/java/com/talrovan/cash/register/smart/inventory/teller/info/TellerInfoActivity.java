/*
 * Shows one teller's details in a tab pager that is reached through the routing path on the class.
 * It reads a serialized Teller from the launching intent under the key "teller". If the Teller is
 * present, it builds a single-page pager holding a TellerInfoFragment for that teller, and it
 * hides the tab strip because only one page exists.
 */
package com.talrovan.cash.register.smart.inventory.teller.info;

import android.customize.module.base.TabPagerAdapter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.cashier.bean.Teller;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;

@Route(path = "/StoreClient/teller/info")
public class TellerInfoActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.tab_vp)
    public ViewPager mViewPager;
    public Teller mTeller;

    @Override
    public int onLayoutId() {
        return R.layout.global_tab_viewpager;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("柜员信息");
        // A missing "teller" extra gives null, and the screen then shows only its title over an
        // empty pager.
        mTeller = (Teller) getIntent().getSerializableExtra("teller");
        if (mTeller == null)
            return;
        iniTabLayout();
    }

    public void iniTabLayout() {
        // Hidden because the pager holds just one page; setupWithViewPager still links the tabs to
        // the pager.
        mTabLayout.setVisibility(View.GONE);
        List<Fragment> mListFragment = new ArrayList<>();
        mListFragment.add(TellerInfoFragment.newInstance(mTeller));
        mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), mListFragment));
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
