/*
 * Shows one store product package. It reads the package id from the launching intent, requests the
 * detail through StoreProductPackageDetailPresenter, and fills the banner, prices, dates and
 * descriptions in onStoreProductPackageDetail. After the data arrives, initVp builds four
 * purchase-record tabs for that package id, so the pager depends on productPackage being set
 * first. The take-detail text comes from the serialized package_info extra rather than from the
 * fetched bean. A failure only hides loading and shows the message.
 */
package net.lanroto.app.store.product.packag;

import android.annotation.SuppressLint;
import android.customize.module.base.adapter.BaseFragmentPageAdapter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import android.customize.module.base.BaseModuleFragment;

import butterknife.BindView;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.DateUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.SpannableUtils;
import com.android.common.utils.SplitUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.pellatra.core.common.activity.PhotoViewActivity;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.utils.YouthBannerUtils;
import com.youth.banner.Banner;

import company.business.api.store.product.packag.IStoreProductPackageDetailView;
import company.business.api.store.product.packag.StoreProductPackageDetailPresenter;
import company.business.base.bean.StoreProductPackage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lanroto.app.store.R;

public class ProductPackageDetailActivity extends BaseActivity implements IStoreProductPackageDetailView {

    @BindView(R.id.banner)
    public Banner mBanner;
    @BindView(R.id.take_detail)
    public TextView mTakeDetail;
    @BindView(R.id.name)
    public TextView mName;
    @BindView(R.id.sale_price)
    public TextView mSalePrice;
    @BindView(R.id.original_price)
    public TextView mOriginalPrice;
    @BindView(R.id.use_time)
    public TextView mUseTime;
    @BindView(R.id.activity_time)
    public TextView mActivityTime;
    @BindView(R.id.rule_desc)
    public TextView mRuleDesc;
    @BindView(R.id.package_desc)
    public TextView mPackageDesc;
    @BindView(R.id.view_pager)
    public ConsecutiveViewPager mVp;
    @BindView(R.id.slide_tab_layout)
    public SlidingTabLayout mSlideTabLayout;

    @Override
    public int onLayoutId() {
        return R.layout.activity_produc_package_detail;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("套餐详情");
        setBottomLine(false);
        mBanner.setPageMargin(UIUtils.dp2Px(12));//页间距

        // The strike-through is set once here, and later calls only change the text.
        mOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // A missing id extra becomes -1, and that value is still passed to the presenter.
        request(getIntent().getLongExtra("id", -1));
    }

    private void request(long id) {
        new StoreProductPackageDetailPresenter(this).request(id);
    }

    /**
     * Set only by a successful detail callback. initVp reads its id, so it must be assigned before
     * initVp runs.
     */
    public StoreProductPackage productPackage;

    @SuppressLint("SetTextI18n")
    @Override
    public void onStoreProductPackageDetail(StoreProductPackage bean) {
        hideLoading();
        // A null bean or id stops here after loading is hidden, leaving the fields and the pager
        // empty.
        if (bean == null || bean.getId() == null) return;
        // ProductPackageAdapter puts package_info in the intent together with id. When it is
        // absent, the take-detail text stays as the layout set it.
        StoreProductPackage packageInfo = (StoreProductPackage) getIntent().getSerializableExtra("package_info");
        if (packageInfo != null) {
            mTakeDetail.setText(packageInfo.getTakeDetailDesc());
        }
        productPackage = bean;
        String imgs = productPackage.getSharePackageImg();
        String[] split = SplitUtils.split(imgs, ",");
        // The banner and PhotoViewActivity.open receive the same list, so a tapped banner page
        // opens the viewer at the same index.
        ArrayList<String> imgList = new ArrayList<>(Arrays.asList(split));

        mBanner.setOnBannerListener(position -> PhotoViewActivity.open(this, imgList, position));
        YouthBannerUtils.loadCardBanner(mBanner, imgList, false, 10);

        mName.setText(productPackage.getTitle());
        // Prices pass through the pattern #.###### before the param_price template. The list row
        // instead uses the raw value.
        BigDecimal packagePrice = BigDecimalUtils.format(productPackage.getPackagePrice(), "#.######");
        mSalePrice.setText(SpannableUtils.symbolHumpRmbPrice(StringFormatUtils.xmlStrFormat(String.valueOf(packagePrice), R.string.param_price), 15, 24, true));

        BigDecimal originalPrice = BigDecimalUtils.format(productPackage.getOrignPrice(), "#.######");
        mOriginalPrice.setText(StringFormatUtils.xmlStrFormat(String.valueOf(originalPrice), R.string.param_price));

        mUseTime.setText(productPackage.getUserTimeDesc());

        String startTime = DateUtils.formatYMD(DateUtils.toMillis(productPackage.getValidStartTime()));
        // An empty end time shows the long-term text, matching the list row.
        String endTime = TextUtils.isEmpty(productPackage.getValidEndTime()) ? "长期" : DateUtils.formatYMD(DateUtils.toMillis(productPackage.getValidEndTime()));
        mActivityTime.setText(startTime + "—" + endTime);

        // An empty description or empty rules show the placeholder text instead of a blank view.
        mPackageDesc.setText(TextUtils.isEmpty(productPackage.getContent()) ? "无" : productPackage.getContent());
        mRuleDesc.setText(TextUtils.isEmpty(productPackage.getUseDesc()) ? "无" : productPackage.getUseDesc());

        // Runs on each successful detail callback, so each call builds a new adapter with new tab
        // fragments.
        initVp();
    }

    @Override
    public void onStoreProductPackageDetailFail(String msg) {
        hideLoading();
        showInfo(msg);
    }

    private void initVp() {

        // Posted so the tab layout has been measured before its height is read. The extra x9
        // dimension is added on top of the tab height.
        mSlideTabLayout.post(() -> mVp.setAdjustHeight(mSlideTabLayout.getHeight() + ResUtils.dimenPx(R.dimen.x9)));//按标签栏高度调整ViewPager高度

        List<BaseModuleFragment> f = new ArrayList<>();
        // Each tab lists purchases of this package filtered by one status code: 20, 30, 40 and 50
        // in tab order. The codes match the four titles below by index.
        f.add(ProductPackagePurchasedFragment.newInstance(productPackage.getId(), new Integer[]{20}));//未核销
        f.add(ProductPackagePurchasedFragment.newInstance(productPackage.getId(), new Integer[]{30}));//已核销
        f.add(ProductPackagePurchasedFragment.newInstance(productPackage.getId(), new Integer[]{40}));//已过期
        f.add(ProductPackagePurchasedFragment.newInstance(productPackage.getId(), new Integer[]{50}));//已失效
        mVp.setAdapter(new BaseFragmentPageAdapter(getSupportFragmentManager(), f, Arrays.asList("未核销", "已核销", "已过期", "已失效")));

        mSlideTabLayout.setViewPager(mVp);
        // Opens on the first tab, the status 20 list.
        mSlideTabLayout.setCurrentTab(0);
    }
}
