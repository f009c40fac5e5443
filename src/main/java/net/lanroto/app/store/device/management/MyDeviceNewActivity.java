/*
 * Shows the store's device total and per-type breakdown above a MyDeviceMainFragment list, and
 * links to the transfer, recycling and transfer-log screens. On setup it shows a zero total, sends
 * a statistics request and registers for trade-device events; each successful event sends the
 * request again. The presenter answers through onStoreDeviceStatics, which rewrites both the total
 * and the breakdown text.
 */
package net.lanroto.app.store.device.management;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.ResUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.bus.LiveEventBusHelper;

import company.business.api.store.bean.StoreDeviceStatics;
import company.business.api.store.bean.StoreDeviceStaticsItem;
import company.business.api.store.device.statics.StoreDeviceStaticsPresenter;
import company.business.base.bean.GlobalReq;

import net.lanroto.app.store.R;
import net.lanroto.app.store.device.management.transfer.TransferDeviceActivity;
import net.lanroto.app.store.device.management.transfer.TransferDeviceLogActivity;

public class MyDeviceNewActivity extends BaseActivity implements StoreDeviceStaticsPresenter.IStoreDeviceStaticsView {

    @BindView(R.id.total_count)
    public TextView mTotalCount;
    @BindView(R.id.device_statics_info)
    public TextView mStaticsInfo;

    /**
     * Ignores the passed bar color and dark-font flag and uses C_309FFE with light status-bar text
     * instead, matching the toolbar color set in initSuccessView.
     */
    @Override
    public void initImmersionBar(int barColor, int statusBarAlpha, boolean statusBarDarkFont, boolean isFontIconDark, Integer navigationBarColor) {
        super.initImmersionBar(R.color.C_309FFE, statusBarAlpha, false, isFontIconDark, navigationBarColor);
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_my_device;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_my_device);
        setBottomLine(false);
        setToolbarBackgroundColor(R.color.C_309FFE);
        setWhiteTitle();
        showRightTv(ResUtils.string(R.string.des_transfer_device_log), 14, R.color.white,
                v -> UIUtils.openActivity(MyDeviceNewActivity.this, TransferDeviceLogActivity.class));
        // A placeholder of 0 stays until the first statistics response arrives.
        setDeviceTotal("0");
        request();

        addSingleFragment(R.id.list_container, MyDeviceMainFragment.newInstance());

        initLiveBus();
    }

    private void initLiveBus() {
        // Only a true event triggers a refresh; a false value leaves the shown numbers as they
        // are.
        LiveEventBusHelper.registerTradeDevice(this, success -> {
            if (success) {
                request();
            }
        });
    }

    private void setDeviceTotal(String total) {
        SpannableString spannableString = new SpannableString(StringFormatUtils.xmlStrFormat(total, R.string.param_x_tai));
        try {
            // Text before the first "台" is sized at 36dp and the rest at 18dp, so "12台" shows "12"
            // large and "台" small. If "台" is missing, indexOf gives -1, setSpan throws, the catch
            // swallows it, and the text is shown without sizing.
            int tip = spannableString.toString().indexOf("台");
            spannableString.setSpan(new AbsoluteSizeSpan(36, true), 0,
                    tip, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(18, true), tip,
                    spannableString.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            // mute!
        }
        mTotalCount.setText(spannableString);
    }

    @OnClick({R.id.transfer_device, R.id.recycling_device})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.transfer_device:
                UIUtils.openActivity(this, TransferDeviceActivity.class);
                break;
            case R.id.recycling_device:
                UIUtils.openActivity(this, RecyclingDeviceActivity.class);
                break;
            default:
                break;

        }
    }

    // ---------------------------------------------------------------------------
    // net
    private void request() {
        // A new presenter is built for each call, so every refresh from the event bus gets its own
        // instance.
        StoreDeviceStaticsPresenter presenter = new StoreDeviceStaticsPresenter(this);
        presenter.request(new GlobalReq());
    }

    @Override
    public void onStoreDeviceStatics(StoreDeviceStatics statics) {
        setDeviceTotal(String.valueOf(statics.getTotalCounts()));

        StringBuilder builder = new StringBuilder();

        // Each type is appended as name, count and "台", then four spaces. Types A with 3 and B
        // with 5 give "A3台    B5台    ", trailing spaces included. An empty list leaves the line
        // blank.
        for (StoreDeviceStaticsItem item : statics.getDeviceTypeCountList()) {
            builder.append(item.getName())
                    .append(item.getCounts())
                    .append("台")
                    .append("    ");
        }
        mStaticsInfo.setText(builder.toString());
    }

}
