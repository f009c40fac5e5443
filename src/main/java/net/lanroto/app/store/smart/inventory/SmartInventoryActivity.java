/*
 * Screen reached through a fixed route that hosts the teller management fragment in a pager with a
 * single page and a hidden tab strip. Setup builds the pager first, so the title bar's right-hand
 * action can forward taps to the fragment the pager created.
 */
package net.lanroto.app.store.smart.inventory;

import android.customize.module.base.BaseModuleFragment;
import android.customize.module.base.adapter.BaseFragmentPageAdapter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.pellatra.core.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.smart.inventory.teller.TellerManageFragment;

@Route(path = "/StoreClient/intelligent/smartInventory")
public class SmartInventoryActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.tab_vp)
    public ViewPager mTabVp;

    public TellerManageFragment tellerManageFragment;

    @Override
    public int onLayoutId() {
        return R.layout.global_tab_viewpager;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_teller_management);
        initTab();
        // Forwards to the fragment kept in the field. initTab must have run first, or a tap does
        // nothing.
        showRightTv("添加柜员", view -> {
            if (null != tellerManageFragment) tellerManageFragment.addTeller();
        });
    }

    private void initTab() {
        List<BaseModuleFragment> fragments = new ArrayList<>();
        // With only one page the tab strip is hidden, though it is still wired to the pager below.
        mTabLayout.setVisibility(View.GONE);

        // The field and the pager share this one instance, so the title action reaches the page
        // that is shown.
        fragments.add(tellerManageFragment = TellerManageFragment.newInstance());

        BaseFragmentPageAdapter adapter = new BaseFragmentPageAdapter(getSupportFragmentManager(), fragments);
        mTabVp.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mTabVp);
    }

}
