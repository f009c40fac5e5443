/*
 * Shows an income detail screen with a tab bar of up to eight channels, each backed by an
 * IncomeDetailFragment. initSuccessView reads the agent flag and title from the intent and builds
 * or recovers the eight fragments in CHANNELS order. initIndicator then builds the tab strip and
 * selects the starting tab. Both tab clicks and the first selection go through switchPages, which
 * hides the current fragment and shows the chosen one in R.id.indicator_content, so only one
 * fragment is visible at a time.
 */
package net.lanroto.app.store.wallet.income;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.user.UserCache;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@Route(path = "/StoreClient/incomeDetail")
public class IncomeDetailActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    public MagicIndicator mIndicator;

    /**
     * Indexed like CHANNELS: tab i shows fragmentList.get(i), so both must keep the same order and
     * length.
     */
    public List<IncomeDetailFragment> fragmentList;
    /**
     * Moves the indicator line on selection without a ViewPager, because pages here are swapped by
     * fragment transactions.
     */
    public FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    /**
     * getCount only ever shows a prefix of this array, so channels hidden for some users must sit
     * at the end.
     */
    public static final String[] CHANNELS = new String[]{"升级积分", "现金消费", "推荐业绩积分", "积分消费", "分红积分", "共享奖励", "商城收益", "货款收入"};
    /**
     * Null until the first switchPages call, which is how that call knows there is nothing to
     * hide.
     */
    public IncomeDetailFragment mCurrentF;
    public IncomeDetailFragment mUpgradeF;
    public IncomeDetailFragment mCashF;
    public IncomeDetailFragment mShareF;
    public IncomeDetailFragment mIntegralF;
    public IncomeDetailFragment mThawF;
    public IncomeDetailFragment mMallF;//商城收益
    public IncomeDetailFragment mRecommendUpgradeF;//推荐升级积分
    public IncomeDetailFragment mPaymentF;//货款收入 交易货款

    /**
     * Read from the is_agent extra, false by default. It limits non-type-2 users to the first two
     * tabs and is passed into every fragment.
     */
    public boolean isAgent;

    @Override
    public int onLayoutId() {
        return R.layout.activity_comment_indicator;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {

        isAgent = getIntent().getBooleanExtra("is_agent", false);
        String title = getIntent().getStringExtra("title");
        // A missing or empty title extra falls back to the string resource.
        setBaseTitle(TextUtils.isEmpty(title) ? ResUtils.string(R.string.des_income_detail) : title);

        // Each new fragment goes through restored. After the activity is recreated, the copy the
        // fragment manager already holds is reused rather than a second one being added under the
        // same tag.
        mUpgradeF = restored(IncomeDetailFragment.newInstance(IncomeDetailFragment.UPGRADE, isAgent, "UPGRADE"));//升级积分
        mCashF = restored(IncomeDetailFragment.newInstance(IncomeDetailFragment.CASH_CONSUME, isAgent, "CASH_CONSUME"));//现金消费
        mRecommendUpgradeF = restored(IncomeDetailFragment.newInstance(IncomeDetailFragment.RECOMMEND_UPGRADE, isAgent, "RECOMMEND_UPGRADE"));//推荐业绩积分
        mIntegralF = restored(IncomeDetailFragment.newInstance(IncomeDetailFragment.INTEGRAL_CONSUME, isAgent, "INTEGRAL_CONSUME"));//积分消费
        mThawF = restored(IncomeDetailFragment.newInstance(IncomeDetailFragment.THAW_INTEGRAL, isAgent, "THAW_INTEGRAL"));
        mShareF = restored(IncomeDetailFragment.newInstance(IncomeDetailFragment.SHARE_INTEGRAL, isAgent, "SHARE_INTEGRAL"));
        mMallF = restored(IncomeDetailFragment.newInstance(IncomeDetailFragment.MALL_EARNINGS, isAgent, "MALL_EARNINGS"));
        mPaymentF = restored(IncomeDetailFragment.newInstance(IncomeDetailFragment.PAYMENT_FOR_GOODS, isAgent, "PAYMENT_FOR_GOODS"));//商品货款

        fragmentList = new ArrayList<>();
        fragmentList.add(mUpgradeF);
        fragmentList.add(mCashF);
        fragmentList.add(mRecommendUpgradeF);
        fragmentList.add(mIntegralF);
        fragmentList.add(mThawF);
        fragmentList.add(mShareF);
        fragmentList.add(mMallF);
        fragmentList.add(mPaymentF);

        // Must run after fragmentList is filled, since it calls switchPages for the starting tab.
        initIndicator();
    }

    /**
     * Looks up a fragment the fragment manager already holds under the tag the fresh instance
     * reports; if one is found, it is hidden and returned and the fresh one is discarded. The hide
     * matters because mCurrentF starts out null after recreation. switchPages would then not hide
     * a restored fragment that was visible, and two pages would overlap.
     */
    private IncomeDetailFragment restored(IncomeDetailFragment fresh) {
        Fragment old = getSupportFragmentManager().findFragmentByTag(fresh.getFTag());
        if (old instanceof IncomeDetailFragment) {
            getSupportFragmentManager().beginTransaction().hide(old).commitAllowingStateLoss();
            return (IncomeDetailFragment) old;
        }
        return fresh;
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        if (isAgent) {
            // In adjust mode the titles share the bar's width evenly instead of scrolling. It is
            // used only for agents, who may see just two tabs.
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // user type 2 sees every channel
                if (UserCache.getUserType() == 2) {
                    return CHANNELS.length;
                } else {
                    // Example: an agent gets tabs 0 and 1, and anyone else gets 7 tabs, which
                    // leaves off the last channel and its PAYMENT_FOR_GOODS fragment.
                    return isAgent ? 2 : CHANNELS.length - 1;
                }
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(CHANNELS[index]);
                colorTransitionPagerTitleView.setNormalColor(ResUtils.color(R.color.app_text_main_color));
                // Normal and selected colours are the same resource, so the title text looks the
                // same when selected; only the line indicator marks the choice.
                colorTransitionPagerTitleView.setSelectedColor(ResUtils.color(R.color.app_text_main_color));
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    // The helper moves the indicator to the tapped tab, then switchPages swaps the
                    // visible fragment, both for the same index.
                    mFragmentContainerHelper.handlePageSelected(index);
                    switchPages(index);
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(UIUtils.dp2Px(1));
                // The line is 1 dp tall and only as wide as the title text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ResUtils.color(R.color.app_important_color));
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(mIndicator);
        // The starting tab comes from the indicator_index extra, 0 by default. It is used as an
        // index into fragmentList, so it must be from 0 to 7.
        int defaultPosition = getIntent().getIntExtra("indicator_index", 0);
        // The indicator and the helper are both given the starting position, so their selection
        // matches the fragment that switchPages then shows.
        mIndicator.onPageSelected(defaultPosition);
        mFragmentContainerHelper.handlePageSelected(defaultPosition);
        switchPages(defaultPosition);
    }

    private void switchPages(int index) {
        // The hide, add and show go into one transaction so they take effect together.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mCurrentF != null) {
            ft.hide(mCurrentF);
        }
        // fragmentList.get throws IndexOutOfBoundsException for an index outside 0 to 7.
        mCurrentF = fragmentList.get(index);
        if (!mCurrentF.isAdded()) {
            // The fragment is added with its own tag so restored can find it after recreation. A
            // fragment that is already added, including one that restored recovered, is only
            // shown.
            ft.add(R.id.indicator_content, mCurrentF, mCurrentF.getFTag());
        }
        ft.show(mCurrentF);
        // The switch goes through even after the activity's state has been saved, though then the
        // change may not be kept in that saved state.
        ft.commitAllowingStateLoss();
    }
}
