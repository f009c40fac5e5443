/*
 * Abstract base for a discount page that nests its own ViewPager of subclass-supplied child
 * fragments under a MagicIndicator tab bar. Setup is deferred to lazyLoadData, which first fills
 * the pager from fragments() on the child fragment manager and then builds the styled tabs and a
 * pill indicator bound to that pager. Each time the page becomes visible again, the subclass is
 * told which child is current. Subclasses may override title(); otherwise three status labels (in
 * progress, not started, ended) are used.
 */
package net.lanroto.app.store.discount.center;

import android.content.Context;
import android.customize.module.base.BaseModuleFragment;
import android.customize.module.base.adapter.BaseFragmentPageAdapter;
import android.graphics.Color;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.common.utils.ArrayUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.view.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public abstract class StoreDiscountCenterContentBaseFragment<T extends BaseModuleFragment> extends BaseFragment{

    @BindView(R.id.magic_indicator) public MagicIndicator magicIndicator;
    @BindView(R.id.view_pager) public ViewPager mVp;

    /**
     * Empty until lazyLoadData, then replaced wholesale by the list that fragments() returns.
     */
    public List<T> fragments = new ArrayList<>();

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.f_template_store_discount_content;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {

    }

    @Override
    public boolean useLazyLoad() {
        // All view setup happens in lazyLoadData, which is why initSuccessView above is left
        // empty.
        return true;
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        // The pager must be filled first, because the navigator's getCount reads fragments.size()
        // and ViewPagerHelper.bind needs the pager.
        initVp();
        initMagicIndicator();
    }

    @Override
    public void lazyLoadUserVisible(boolean isVisible) {
        super.lazyLoadUserVisible(isVisible);
        // The null check skips the callback when the pager field is not bound. The child handed
        // over is the one at the pager's current page.
        if(isVisible && mVp != null){
            fragmentVisibleToUser(fragments.get(mVp.getCurrentItem()));
        }
    }

    /**
     * 当前可见的fragment
     */
    public abstract void fragmentVisibleToUser(T fragment);

    /**
     * Called once per lazy load. List order is page order and must match the order of title().
     */
    public abstract List<T> fragments();

    /**
     * Null or empty falls back to the defaults. Otherwise it needs at least one entry per
     * fragment: with 3 fragments and 2 titles, tab index 2 throws IndexOutOfBoundsException in
     * getTitleView.
     */
    public List<String> title() {
        return null;
    }

    private void initMagicIndicator(){
        // title() is called once or twice here, so it should return the same titles each time.
        final List<String> title = ArrayUtils.isEmpty(title()) ?
                Arrays.asList("进行中", "未开始", "已结束") : title();
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from fragments, not from the title list.
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setMinScale(1.0f);
                // The 18dp horizontal padding equals the indicator's horizontal padding set in
                // getIndicator.
                titleView.setPadding(UIUtils.dp2Px(18), UIUtils.dp2Px(8),
                        UIUtils.dp2Px(18), UIUtils.dp2Px(8));
                titleView.setText(title.get(index));
                titleView.setTextSize(13);
                titleView.setBold(true);
                titleView.setNormalColor(ResUtils.color(R.color.AAAAAA));
                titleView.setSelectedColor(Color.parseColor("#FDBE00"));
                // Clicking a tab moves the pager; the indicator then follows through the binding
                // made below.
                titleView.setOnClickListener(v -> mVp.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setHorizontalPadding(UIUtils.dp2Px(18));
                indicator.setVerticalPadding(UIUtils.dp2Px(6));
                indicator.setStockColor(Color.parseColor("#F5B802"));
                indicator.setStockWidth(UIUtils.dp2Px(0.5));
                indicator.setFillColor(Color.parseColor("#FEF8E5"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Feeds the pager's scroll and selection events to the indicator so the highlighted tab
        // tracks swipes.
        ViewPagerHelper.bind(magicIndicator, mVp);
    }

    private void initVp(){
        fragments = fragments();
        // Uses the child fragment manager because these pages live inside this fragment. No titles
        // are passed, since the MagicIndicator supplies the labels.
        mVp.setAdapter(new BaseFragmentPageAdapter(getChildFragmentManager(), fragments));
    }
}
