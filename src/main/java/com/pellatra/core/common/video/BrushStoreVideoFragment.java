/*
 * Hosts the video section: three titles above a pager that cannot be swiped, whose pages are a
 * video play list, a video list home and a video collection. Tapping a title switches the page and
 * recolors the header, the titles and the status bar. It also tells the optional
 * NavigationBottomChange listener to go full screen on the first tab and normal otherwise.
 * initSuccessView must run first, since it creates the ImmersionBar and the play fragment used by
 * the other methods.
 */
package com.pellatra.core.common.video;

import android.customize.module.base.adapter.BaseFragmentPageAdapter;
import android.customize.module.base.arouter.ARouterUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.common.widget.NoScrollViewPager;
import com.gyf.immersionbar.ImmersionBar;
import com.pellatra.core.common.NavigationBottomChange;
import com.pellatra.core.common.R;
import com.pellatra.core.common.R2;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.utils.MagicIndicatorHelper;
import com.pellatra.core.common.video.collection.VideoCollectionFragment;
import com.pellatra.core.common.video.list.VideoListHomeFragment;
import com.pellatra.core.common.video.play.VideoListPlayFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BrushStoreVideoFragment extends BaseFragment {

    @BindView(R2.id.video_head_layout)
    public LinearLayout mHeadLayout;
    @BindView(R2.id.video_bar_view)
    public View mBarView;
    @BindView(R2.id.video_search)
    public ImageView mSearchView;
    @BindView(R2.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R2.id.brush_store_vp)
    public NoScrollViewPager mViewPager;
    /**
     * Titles in page order; index i names the fragment added at position i in initVp.
     */
    public List<String> mDataList = Arrays.asList(ResUtils.string(R.string.des_recommend), ResUtils.string(R.string.des_category),
            ResUtils.string(R.string.des_collection));
    public VideoListPlayFragment mVideoPlayF;
    public ImmersionBar immersionBar;
    public NavigationBottomChange navigationBottomChange;


    public static BrushStoreVideoFragment newInstance() {
        Bundle args = new Bundle();
        BrushStoreVideoFragment fragment = new BrushStoreVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.f_brush_store_video;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Relies on initVp having created mVideoPlayF.
        mVideoPlayF.setParentHidden(hidden);
        mVideoPlayF.playVideoChange();
        if (!hidden) {
            // When the fragment is shown again, the status bar style for the current page is
            // applied afresh.
            changeImmBar(mViewPager.getCurrentItem());
        }
    }

    @Override
    public void initSuccessView(@Nullable Bundle savedInstanceState) {
        // Created before changeBar, which reaches changeImmBar and needs this instance.
        immersionBar = ImmersionBar.with(this);
        changeBar(0);
        initMagicIndicator();
        initVp();
    }

    private void initVp() {
        // Pages change only through title clicks, not by swiping.
        mViewPager.setNoScroll(true);
        List<Fragment> fs = new ArrayList<>();
        mVideoPlayF = VideoListPlayFragment.newInstance(false);
        //偏移缓存为3
        mViewPager.setOffscreenPageLimit(3);
        // Insertion order sets the tab index: 0 play, 1 list home, 2 collection. With only three
        // pages, the offscreen limit keeps all of them created.
        fs.add(mVideoPlayF);
        fs.add(VideoListHomeFragment.newInstance());
        fs.add(VideoCollectionFragment.newInstance());
        mViewPager.setAdapter(new BaseFragmentPageAdapter(getChildFragmentManager(), fs));
    }

    public int getCurrentTab() {
        // Falls back to 0 when the pager is not bound, either before the view exists or after
        // unbinding.
        if (mViewPager != null) return mViewPager.getCurrentItem();
        return 0;
    }

    private void initMagicIndicator() {
        MagicIndicatorHelper.initCommonIndicator(mContext, magicIndicator, mDataList, 15, R.color.app_important_color,
                R.color.white, R.color.app_important_color, false, 1, 0, position -> {
                    // On a title click, position 0 asks the listener for full screen and any other
                    // position for normal, then the header is restyled and the pager moves to that
                    // page.
                    if (navigationBottomChange != null) {
                        if (position == 0) navigationBottomChange.onNavigationFullScreen();
                        else navigationBottomChange.onNavigationNormal();
                    }
                    changeBar(position);
                    mViewPager.setCurrentItem(position);
                });

        CommonNavigator commonNavigator = (CommonNavigator) magicIndicator.getNavigator();
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Vertical dividers are drawn only between titles, inset 8 dp at top and bottom.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtils.dp2Px(8));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.divider_v_b9x3));
        // Keeps the indicator's selection in step with the pager's page changes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    private void changeBar(int tab) {
        // Tab 0 uses the C_33282828 background and the ic_search_video icon; every other tab uses
        // white and ic_search_video2.
        mHeadLayout.setBackgroundColor(ResUtils.color(tab == 0 ? R.color.C_33282828 : R.color.white));
        mSearchView.setImageResource(tab == 0 ? R.drawable.ic_search_video : R.drawable.ic_search_video2);
        changeImmBar(tab);

        CommonNavigator commonNavigator = (CommonNavigator) magicIndicator.getNavigator();
        // The navigator is set by initMagicIndicator, which runs after the first changeBar call
        // from initSuccessView; this check skips recoloring the titles until one exists.
        if (commonNavigator != null) {
            LinearLayout titleContainer = commonNavigator.getTitleContainer();
            for (int i = 0; i < titleContainer.getChildCount(); i++) {
                SimplePagerTitleView simplePagerTitleView = (SimplePagerTitleView) titleContainer.getChildAt(i);
                simplePagerTitleView.setNormalColor(ResUtils.color(tab == 0 ? R.color.white : R.color.app_text_main_color));
                // The selected title keeps its own color, and the rest take the normal color at
                // once. For example, on tab 1, titles 0 and 2 turn app_text_main_color.
                if (tab != i) {
                    simplePagerTitleView.setTextColor(ResUtils.color(tab == 0 ? R.color.white : R.color.app_text_main_color));
                }
            }
        }
    }

    private void changeImmBar(int tab) {
        // Reset first so settings from the previous tab do not carry over.
        immersionBar.reset();
        // Dark status bar text on the white header of any tab but 0, light text on tab 0.
        immersionBar.statusBarView(mBarView).statusBarDarkFont(tab != 0).init();
    }

    public void setNavigationBottomChangeListener(NavigationBottomChange listener) {
        this.navigationBottomChange = listener;
    }

    @OnClick(R2.id.video_search)
    public void onViewClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("search_type", 3);
        ARouterUtils.navigation("/CoreComment/search", bundle);
    }

}
