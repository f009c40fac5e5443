/*
 * Sets up a two-page tab screen for managing barcode goods: a stock page and a category page shown
 * in a ViewPager, with a MagicIndicator tab strip above it. initSuccessView sets the title, hides
 * the toolbar and bottom line, then builds the pages and the strip. The category page gets the
 * stock page as its listener, so category edits can reach the stock page. Tab titles come from
 * each fragment's baseTitle, and ViewPagerHelper.bind keeps the strip and the pager in step. The
 * header back control closes the activity.
 */
package com.talrovan.cash.register.barcodemanage;

import android.content.Context;
import android.customize.module.base.adapter.BaseFragmentPageAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.talrovan.cash.register.barcodemanage.category.BarCodeCategoryManageFragment;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The router can open this screen by this path string without referring to the class.
 */
@Route(path = "/StoreClient/barCode/manage")
public class BarCodeManageActivity extends BaseActivity {

    /**
     * Filled by BarCodeManageActivity_ViewBinding; null before binding and again after unbind.
     */
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.tab_vp)
    public ViewPager mViewPager;

    @Override
    public int onLayoutId() {
        return R.layout.activity_bar_code_manage;
    }


    /**
     * initIndicator reads magicIndicator and mViewPager, so it relies on both already being bound
     * when this runs.
     */
    @Override
    public void initSuccessView(Bundle savedInstanceState) {

        setBaseTitle(R.string.des_bar_code_management);


        hideToolBar();

        setBottomLine(false);

        initIndicator();

    }


    @OnClick({R.id.head_left})
    public void onViewClick(View view) {

        finish();

    }

    /**
     * All parameters are ignored: the status bar is always transparent behind the R.id.status_bar
     * view, with dark status-bar icons.
     */
    @Override
    public void initImmersionBar(int statusBarColor, int navigationBarColor, boolean fullScreen,
                                 boolean isDarkFont, Integer id_of_status_bar) {
        immersionBar.statusBarView(R.id.status_bar)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.2f).init();

    }


    private void initIndicator() {

        // The order the fragments are added to mFragments fixes the tab order: index 0 is the
        // stock page and index 1 is the category page.
        GoodsStockManageFragment f1 = GoodsStockManageFragment.newInstance();

        BarCodeCategoryManageFragment f2 = BarCodeCategoryManageFragment.newInstance();

        // category changes made on the second page refresh the stock page
        f2.setBarCodeCategoryListener(f1);


        final List<BaseFragment> mFragments = new ArrayList<>();


        mFragments.add(f1);
        mFragments.add(f2);


        // The pager adapter and the navigator adapter read the same mFragments list, so the page
        // count and the tab count always match.
        mViewPager.setAdapter(new BaseFragmentPageAdapter(getSupportFragmentManager(), mFragments));


        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                // The index i here is the same position as in mFragments, so each title shows its
                // page's baseTitle and a tap selects that page; i is final so the lambda can
                // capture it.
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);

                simplePagerTitleView.setBold(true);
                // While the pages slide, titles scale between 0.78 and full size and move between
                // the grey normal colour and the main selected colour.
                simplePagerTitleView.setMinScale(0.78f);
                simplePagerTitleView.setPadding(0, 0, 0, 0);
                simplePagerTitleView.setText(mFragments.get(i).baseTitle());
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(ResUtils.color(R.color.AAAAAA));
                simplePagerTitleView.setSelectedColor(ResUtils.color(R.color.app_text_main_color));
                simplePagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(i));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);

                // With MODE_EXACTLY the line is a fixed 25dp wide, whatever the title width; dp2Px
                // converts each dp size to pixels.
                linePagerIndicator.setLineWidth(UIUtils.dp2Px(25));

                linePagerIndicator.setLineHeight(UIUtils.dp2Px(3));

                linePagerIndicator.setYOffset(UIUtils.dp2Px(2));

                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                linePagerIndicator.setRoundRadius(UIUtils.dp2Px(1.5));

                linePagerIndicator.setColors(ResUtils.color(R.color.orange2));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // bind forwards the pager's scroll and selection events to the indicator, so the line and
        // the title scaling follow swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, mViewPager);


        // This is read after setNavigator because the navigator builds its title container when it
        // is attached to the indicator.
        LinearLayout titleLayout = commonNavigator.getTitleContainer();
        // SHOW_DIVIDER_MIDDLE puts the spacer drawable only between titles, not before the first
        // or after the last.
        titleLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleLayout.setDividerDrawable(getResources().getDrawable(R.drawable.divider_trans_h_12));


    }


}
