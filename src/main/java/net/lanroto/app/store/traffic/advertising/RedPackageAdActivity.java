/*
 * Shows the store's red-packet advertising screen: three wallet figures at the top, and a pager
 * with two tabs below. The tabs are a red-packet records list and the ad order history. The wallet
 * figures are fetched again on every onResume, and StoreRedPacketInfoPresenter calls back into
 * onStoreRedPacketInfo. When the launching intent carries a pay_info with a non-empty pay order
 * number, onNewIntent asks StoreRedPacketBuyCountPresenter how many red packets that order bought.
 * The answer arrives in onStoreRedPacketBuyCount, which shows it in a dialog. The indicator must
 * be built before the pay intent is handled, because initSuccessView calls initIndicator first and
 * then onNewIntent.
 */
package net.lanroto.app.store.traffic.advertising;

import android.content.Context;
import android.content.Intent;
import android.customize.module.base.BaseModuleFragment;
import android.customize.module.base.adapter.BaseFragmentPageAdapter;
import android.customize.module.base.view.CustomDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.red.packet.UserRedPackageRecordsFragment;
import com.pellatra.core.common.view.ScaleTransitionPagerTitleView;

import company.business.api.traffic.advertising.bean.StoreRedPacketInfo;
import company.business.api.traffic.advertising.red.packet.StoreRedPacketBuyCountPresenter;
import company.business.api.traffic.advertising.red.packet.StoreRedPacketInfoPresenter;
import company.business.base.bean.PayOrderInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.lanroto.app.store.R;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;

/**
 * 红包广告投放
 */
public class RedPackageAdActivity extends BaseActivity implements StoreRedPacketInfoPresenter.IStoreRedPacketInfoView, StoreRedPacketBuyCountPresenter.IStoreRedPacketBuyCountView {

    @BindView(R.id.red_package_history_amount)
    public TextView mRedPackageHistory;

    @BindView(R.id.total_amount)
    public TextView mRedPackageBalance;

    @BindView(R.id.remaining_count)
    public TextView mRemainingCount;

    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    /**
     * Pages of the pager, in tab order. The navigator adapter reads this list for both the tab
     * count and the tab titles, so it must be filled before the adapters are attached.
     */
    public List<BaseModuleFragment> fragments = new ArrayList<>();

    @Override
    public int onLayoutId() {
        return R.layout.activity_red_package_ad;
    }

    @Override
    public void initImmersionBar(int menuTextColor, int centerTextColor, boolean iconColor, boolean appColor, Integer bgRes) {
        // Ignores the menuTextColor it receives and always passes a transparent colour to the base
        // class; every other argument is forwarded unchanged.
        super.initImmersionBar(R.color.transparent, centerTextColor, iconColor, appColor, bgRes);
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_ad_red_package);
        setToolbarBackgroundColor(R.color.transparent);
        setBottomLine(false);
        initIndicator();
        onNewIntent(getIntent());// the pay screen starts this screen anew with its pay_info
    }

    private void initIndicator() {
        // Tab 0 is the red-packet record list, created with a one-element list holding 20. Tab 1
        // is the advertising order history.
        fragments.add(UserRedPackageRecordsFragment.newInstance(new ArrayList<>(Collections.singletonList(20))));
        fragments.add(TrafficAdvertisingPackageOrderFragment.newInstance());
        mViewPager.setAdapter(new BaseFragmentPageAdapter(getSupportFragmentManager(), fragments));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles over the full indicator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setMinScale(1.0f);
                titleView.setPadding(0, 0, 0, 0);
                // Each tab's title comes from its fragment's baseTitle(), so the order history tab
                // reads "投放记录".
                titleView.setText(fragments.get(index).baseTitle());
                titleView.setTextSize(18);
                titleView.setNormalColor(ResUtils.color(R.color.AAAAAA));
                titleView.setSelectedColor(ResUtils.color(R.color.white));
                // Tapping a title moves the pager. The bind call below keeps the indicator in step
                // when the user swipes instead.
                titleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setRoundRadius(UIUtils.dp2Px(10));
                indicator.setHorizontalPadding(UIUtils.dp2Px(46));
                indicator.setVerticalPadding(UIUtils.dp2Px(9));
                indicator.setFillColor(Color.parseColor("#FEB204"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first show and again each time the screen returns to the foreground, so the
        // balances refresh after leaving and coming back.
        requestWalletData();
    }

    /**
     * 获取店铺红包余额数据
     */
    private void requestWalletData() {
        new StoreRedPacketInfoPresenter(this).request();
    }

    @Override
    public void onStoreRedPacketInfo(StoreRedPacketInfo wallet) {
        // The top balance shows the tax-credit total, while the history figure shows the
        // red-packet total. Both use the pattern "#.######".
        mRedPackageBalance.setText(String.valueOf(BigDecimalUtils.format(wallet.getTotalTaxCreditFee(), "#.######")));
        mRedPackageHistory.setText(String.valueOf(BigDecimalUtils.format(wallet.getTotalRedPacketFee(), "#.######")));
        mRemainingCount.setText(String.valueOf(wallet.getTotalVisibleCount()));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles both the starting intent, passed by hand from initSuccessView, and any later
        // intent the system delivers. Without a pay_info extra, or with an empty order number,
        // nothing is requested.
        if (intent != null) {
            PayOrderInfo payOrderInfo = (PayOrderInfo) intent.getSerializableExtra("pay_info");
            if (payOrderInfo != null && !TextUtils.isEmpty(payOrderInfo.getPayOrderNumber())) {
                requestBuyRedCount(payOrderInfo.getPayOrderNumber());
            }
        }
    }

    /**
     * 请求充值订单的红包数量
     *
     * @param bizOrderNumber order no
     */
    private void requestBuyRedCount(String bizOrderNumber) {
        new StoreRedPacketBuyCountPresenter(this).request(bizOrderNumber);
    }

    @Override
    public void onStoreRedPacketBuyCount(int redPacketCount) {
        View dialogRedCount = View.inflate(this, R.layout.dialog_red_count, null);
        TextView mRedCount = dialogRedCount.findViewById(R.id.red_count);
        // For a count of 5 the text is "红包5个", which is 4 characters long. Spans 0–2 ("红包") and
        // 3–4 ("个") get 15dp, and span 2–3 (the digit) gets 36dp. For 120 the string has 6
        // characters and the 36dp span covers 2–5.
        String countStr = "红包" + redPacketCount + "个";
        SpannableString spannableString = new SpannableString(countStr);
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(36, true), 2, countStr.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), countStr.length() - 1, countStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mRedCount.setText(spannableString);

        CustomDialog mCustomDialog = dialogUtils.createCustomViewDialog(dialogRedCount, true, true);
        // Because the dialog is not cancelable, the back key does not close it. The confirm button
        // below is what dismisses it.
        mCustomDialog.setCancelable(false);
        View confirm = dialogRedCount.findViewById(R.id.confirm);
        confirm.setOnClickListener(v -> mCustomDialog.dismiss());
    }
}
