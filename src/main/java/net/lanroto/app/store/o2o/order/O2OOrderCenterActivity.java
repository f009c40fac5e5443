/*
 * Order center with two pages, the user's own orders and the store's orders, switched by a tab
 * indicator. Both pages live in one container and are shown or hidden rather than replaced. Intent
 * extras pick the starting tab and an inner tab, and a boolean extra decides which page receives
 * that inner tab. Pages are tagged "o2o_order" plus their index, so a re-created activity reuses
 * the restored fragments. A custom map style is also loaded before the view is built, switched on
 * in onResume and switched off in onSubDestroy.
 */
package net.lanroto.app.store.o2o.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.ResUtils;
import com.baidu.mapapi.map.TextureMapView;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.o2o.order.O2OUserOrderFragment;
import com.pellatra.core.common.user.UserCache;
import com.pellatra.core.common.utils.MagicIndicatorHelper;
import com.support.map.MapUtils;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * O2O订单中心
 */
@Route(path = "/StoreClient/o2oOrderCenter")
public class O2OOrderCenterActivity extends BaseActivity implements MagicIndicatorHelper.IndicatorClick {

    /**
     * Same order as fragmentList: index 0 is the user page and index 1 is the seller page.
     */
    public final String[] INDICATOR_TITLE = {"我的订单", ResUtils.string(R.string.des_o2o_seller)};
    @BindView(R.id.magic_indicator)
    public MagicIndicator mIndicator;
    public List<BaseFragment> fragmentList;
    /**
     * The page now shown; it stays null until the first onIndicatorClick.
     */
    public BaseFragment mCurrentF;

    @Override
    public void beforeCreateView() {
        super.beforeCreateView();
        // 配置自定义样式
        MapUtils.setTextureMapCustomFile(this, "custom_map_config.json");
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is a global static switch, so it is paired with the reset in onSubDestroy.
        TextureMapView.setMapCustomEnable(true);
    }

    @Override
    public void onSubDestroy() {
        super.onSubDestroy();
        TextureMapView.setMapCustomEnable(false);
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_comment_indicator;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.title_online_order);
        // Example: tab_index=1, inner_tab_index=2, boolean_value=true opens the store page on
        // inner tab 2 and the user page on 0; with boolean_value false, the user page gets 2 and
        // the store page gets 0.
        int currentIndicator = getIntent().getIntExtra("tab_index", 0);
        int innerTabIndex = getIntent().getIntExtra("inner_tab_index", 0);
        boolean changeInnerTab = getIntent().getBooleanExtra("boolean_value", false);

        fragmentList = new ArrayList<>();
        fragmentList.add(O2OUserOrderFragment.newInstance(changeInnerTab ? 0 : innerTabIndex));
        fragmentList.add(O2OStoreOrderFragment.newInstance(changeInnerTab ? innerTabIndex : 0));
        // A re-created screen keeps the restored pages, hidden until picked, instead of adding new
        // ones beside them.
        if (savedInstanceState != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragmentList.size(); i++) {
                BaseFragment restored = (BaseFragment) getSupportFragmentManager().findFragmentByTag("o2o_order" + i);
                if (restored != null) {
                    // Swap in the attached fragment so the list indices point at what the fragment
                    // manager holds; the fresh instance is discarded.
                    fragmentList.set(i, restored);
                    // All restored pages start hidden, so only the page picked by onIndicatorClick
                    // ends up visible.
                    ft.hide(restored);
                }
            }
            ft.commitAllowingStateLoss();
        }
        FragmentContainerHelper helper = MagicIndicatorHelper
                .initCommonIndicator(this, mIndicator, INDICATOR_TITLE, 14, R.color.yellow, R.color.app_text_main_color, R.color.yellow, true, currentIndicator, this);
        // The indicator and the container helper are both moved to the start tab, so the highlight
        // matches without a tap.
        mIndicator.onPageSelected(currentIndicator);
        helper.handlePageSelected(currentIndicator);

        // Shows the starting page; mCurrentF is still null here, so nothing is hidden first.
        onIndicatorClick(currentIndicator);
        // Non-sellers lose the tabs, but the page chosen from tab_index stays shown.
        if (UserCache.getUserType() != UserCache.USER_TYPE_SELLER) {
            mIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onIndicatorClick(int pos) {
        // Hiding the old page and adding and showing the new one all happen in one transaction.
        // Re-clicking the same tab hides and then shows it, so it stays visible.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mCurrentF != null) {
            ft.hide(mCurrentF);
        }

        // pos must be 0 or 1, or the list lookup throws.
        mCurrentF = fragmentList.get(pos);
        if (!mCurrentF.isAdded()) {
            // The tag must match the lookup in initSuccessView for restoration to find the page.
            ft.add(R.id.indicator_content, mCurrentF, "o2o_order" + pos);
        }
        ft.show(mCurrentF);
        ft.commitAllowingStateLoss();
    }
}
