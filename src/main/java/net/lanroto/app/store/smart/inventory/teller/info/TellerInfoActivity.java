/*
 * Shows the details of one teller passed in the launching intent under the "teller" key.
 * initSuccessView reads that extra and, only when it is present, builds a one-page pager holding a
 * TellerInfoFragment for that teller. The tab strip is hidden.
 */
package net.lanroto.app.store.smart.inventory.teller.info;

import android.customize.module.base.adapter.BaseFragmentPageAdapter;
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
    TabLayout mTabLayout;
    @BindView(R.id.tab_vp)
    ViewPager mViewPager;
    /**
     * Set from the intent before iniTabLayout runs, and non-null whenever iniTabLayout is called.
     */
    private Teller mTeller;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("柜员信息");
        mTeller = (Teller) getIntent().getSerializableExtra("teller");
        // With no teller extra the pager gets no adapter, so only the title shows.
        if (mTeller != null) iniTabLayout();
    }

    public void iniTabLayout() {
        // With a single page there is nothing to switch between, so the tabs stay hidden even
        // though they are still linked to the pager below.
        mTabLayout.setVisibility(View.GONE);
        List<TellerInfoFragment> list = new ArrayList<>();
        list.add(TellerInfoFragment.newInstance(mTeller));
        mViewPager.setAdapter(new BaseFragmentPageAdapter(getSupportFragmentManager(), list));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public int onLayoutId() {
        return R.layout.global_tab_viewpager;
    }
}
