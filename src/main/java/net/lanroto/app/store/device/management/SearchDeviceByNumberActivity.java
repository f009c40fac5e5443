/*
 * Hosts MyDeviceMainFragment to show the devices that match a searched number, passing it the
 * choose flag and the device number from the intent. It also shows or hides its loading indicator
 * whenever a bus message arrives under SEARCH_DEVICE_BY_NUMBER_ACTIVITY_LOADING, so other
 * components can drive the indicator.
 */
package net.lanroto.app.store.device.management;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.bus.LiveEventBusHelper;

import net.lanroto.app.store.R;

@Route(path = "/StoreClient/searchDeviceNumber")
public class SearchDeviceByNumberActivity extends BaseActivity {
    public static final String SEARCH_DEVICE_BY_NUMBER_ACTIVITY_LOADING = "search_device_by_number_activity_loading";

    @Override
    public int onLayoutId() {
        return R.layout.common_frame_layout;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("设备查询结果");
        // isChoose defaults to false when the intent lacks it, and getStringExtra yields null when
        // no device number was passed.
        addSingleFragment(R.id.common_container, MyDeviceMainFragment.newInstance(getIntent().getBooleanExtra("isChoose", false), true, getIntent().getStringExtra("device_number")));
        LiveEventBusHelper.registerMsg(SEARCH_DEVICE_BY_NUMBER_ACTIVITY_LOADING, this, eventData -> {
            if (eventData.loading) {
                showLoading();
            } else {
                hideLoading();
            }
        });
    }
}
