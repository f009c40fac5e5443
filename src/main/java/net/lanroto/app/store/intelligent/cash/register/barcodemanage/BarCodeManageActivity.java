/*
 * Hosts two swipeable tabs under a tab strip with scaling titles and an underline indicator: goods
 * stock first, bar-code categories second. The category tab is given the goods tab as its
 * listener, so changes made there can reach the goods tab's category list. The standard toolbar is
 * hidden, and the screen relies on the layout's own status-bar view and back button; a click on
 * that button finishes the activity.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage;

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
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.intelligent.cash.register.barcodemanage.category.BarCodeCategoryManageFragment;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Registered under this route path so the screen can be opened by path through ARouter.
 */
@Route(path = "/StoreClient/barCode/manage")
public class BarCodeManageActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.tab_vp)
    public ViewPager mViewPager;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_bar_code_management);
        hideToolBar();
        setBottomLine(false);
        initIndicator();
    }

    @OnClick(R.id.head_left)
    public void onViewClick(View view) {
        finish();
    }

    @Override
    public void initImmersionBar(int statusBarColor, int navColor, boolean statusBarDark, boolean navColorDark, Integer barImage) {
        immersionBar.statusBarView(R.id.status_bar)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f).init();
    }

    private void initIndicator() {
        // Tab order follows list order: index 0 is goods stock and index 1 is categories.
        GoodsStockManageFragment fragment = GoodsStockManageFragment.newInstance();
        BarCodeCategoryManageFragment fragment1 = BarCodeCategoryManageFragment.newInstance();
        // Links the two tabs: the category fragment reports its changes to the goods fragment,
        // which then requests its category list again.
        fragment1.setBarCodeCategoryListener(fragment);
        List<BaseFragment> mFragments = new ArrayList<>();
        mFragments.add(fragment);
        mFragments.add(fragment1);
        mViewPager.setAdapter(new BaseFragmentPageAdapter(getSupportFragmentManager(), mFragments));
        // Despite its name, adapter is the navigator. The inner CommonNavigatorAdapter supplies
        // one title per fragment plus the indicator.
        CommonNavigator adapter = new CommonNavigator(this);
        adapter.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int position) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setBold(true);
                // An unselected title shrinks to 78% of its size and grows back as it becomes
                // selected.
                simplePagerTitleView.setMinScale(0.78f);
                simplePagerTitleView.setPadding(0, 0, 0, 0);
                // Tab labels come from each fragment's baseTitle(), so renaming a tab means
                // changing the fragment.
                simplePagerTitleView.setText(mFragments.get(position).baseTitle());
                //字体大小
                simplePagerTitleView.setTextSize(18);
                //未选中颜色
                simplePagerTitleView.setNormalColor(ResUtils.color(R.color.AAAAAA));
                //选中颜色
                simplePagerTitleView.setSelectedColor(ResUtils.color(R.color.app_text_main_color));
                //点击事件
                simplePagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(position));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(UIUtils.dp2Px(25));
                indicator.setLineHeight(UIUtils.dp2Px(3));
                indicator.setYOffset(UIUtils.dp2Px(2));
                // MODE_EXACTLY draws the line at the fixed 25dp width instead of matching the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(UIUtils.dp2Px(1.5));
                indicator.setColors(ResUtils.color(R.color.orange2));
                return indicator;
            }

        });
        magicIndicator.setNavigator(adapter);
        // Keeps the indicator and the pager in step while the user swipes or taps a title.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        //设置分割线
        LinearLayout titleContainer = adapter.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.divider_trans_h_12));
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_bar_code_manage;
    }
}
