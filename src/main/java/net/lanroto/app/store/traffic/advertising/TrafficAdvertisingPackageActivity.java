/*
 * Lists the purchasable advertising packages returned by TrafficAdvertisingPackagePresenter, with
 * a header that links to three store screens. Header taps do nothing for a logged-out user, and
 * they open a screen only when MenuSwitch.checkStoreNoPayStare allows it. Tapping a package's
 * click area starts PayActivity for a result, passing the package price and id. This screen closes
 * itself when the result code is 108. The list is requested once, in initSuccessView.
 */
package net.lanroto.app.store.traffic.advertising;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.user.UserCache;

import company.business.api.traffic.advertising.bean.TrafficAdvertisingPackage;
import company.business.api.traffic.advertising.info.TrafficAdvertisingPackagePresenter;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.info.StoreOtherInfoActivity;
import net.lanroto.app.store.main.MenuSwitch;
import net.lanroto.app.store.pay.PayActivity;
import net.lanroto.app.store.store.views.StoreViewsActivity;

/**
 * 广告套餐
 */
public class TrafficAdvertisingPackageActivity extends BaseActivity implements TrafficAdvertisingPackagePresenter.ITrafficAdvertisingPackageView {

    @BindView(R.id.rcy_package)
    public RecyclerView mRcyPackage;

    public TrafficAdvertisingPackageAdapter mAdapter;

    @Override
    public void initImmersionBar(int menuTextColor, int centerTextColor, boolean iconColor, boolean appColor, Integer bgRes) {
        // Ignores all its parameters; a custom status-bar view in the layout takes the transparent
        // colour, and the navigation bar is made white.
        immersionBar
                .statusBarView(R.id.on_going_status_bar)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_traffic_advertising_package;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        // The default toolbar is hidden, so the on_going_back view bound in onViewClicked is the
        // screen's back button.
        hideToolBar();
        setBottomLine(false);
        initRecycler();
        request();
    }

    private void initRecycler() {
        mAdapter = new TrafficAdvertisingPackageAdapter();
        View headerView = View.inflate(this, R.layout.head_traffic_advertising_package, null);
        // One listener serves all three header entries and picks the target screen by the clicked
        // view id. An id not in the switch does nothing.
        View.OnClickListener headerViewListener = v -> {
            if (UserCache.notLogin()) {
                return;
            }
            if (MenuSwitch.checkStoreNoPayStare(this)) {
                switch (v.getId()) {
                    case R.id.store_other_info:
                        UIUtils.openActivity(this, StoreOtherInfoActivity.class);
                        break;
                    case R.id.scan_data:
                        UIUtils.openActivity(this, StoreViewsActivity.class);
                        break;
                    case R.id.ad_red_packet:
                        UIUtils.openActivity(this, RedPackageAdActivity.class);
                        break;
                }
            }
        };
        headerView.findViewById(R.id.ad_red_packet).setOnClickListener(headerViewListener);
        headerView.findViewById(R.id.store_other_info).setOnClickListener(headerViewListener);
        headerView.findViewById(R.id.scan_data).setOnClickListener(headerViewListener);
        mAdapter.addHeaderView(headerView);
        // Fires for the click_layout child that the adapter registers in convert. A null item is
        // skipped.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TrafficAdvertisingPackage advertisingPackage = mAdapter.getItem(position);
            if (advertisingPackage != null) {
                Bundle mBundle = new Bundle();
                // The package id goes under "order_number", and its price, converted with
                // String.valueOf, goes under "final_pay_price".
                mBundle.putInt("pay_source", 6);
                mBundle.putString("final_pay_price", String.valueOf(advertisingPackage.getPrice()));
                mBundle.putString("order_number", String.valueOf(advertisingPackage.getId()));
                UIUtils.openActivityForResult(this, PayActivity.class, mBundle);
            }
        });
        RecyclerUtils.initLinearDividerRecycler(this, mRcyPackage, mAdapter, null, R.color.transparent, 3);
    }

    private void request() {
        new TrafficAdvertisingPackagePresenter(this).request();
    }

    @Override
    public void onTrafficAdvertisingPackageList(List<TrafficAdvertisingPackage> packageList) {
        // Replaces the whole list; this adapter has no paging or load-more handling.
        mAdapter.setNewData(packageList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 108 closes the screen; any other result leaves the package list open.
        if (resultCode == 108) {
            finish();
        }
    }

    @OnClick({R.id.on_going_back})
    public void onViewClicked(View view) {
        finish();
    }
}
