/*
 * Shows the list of activated devices in a single RecyclerView screen with a transparent title
 * bar. initSuccessView sets the title, builds the recycler and adapter, and only then fires the
 * presenter request. The adapter therefore exists when onStoreActivateDevice hands back the result
 * and puts it in the adapter.
 */
package net.lanroto.app.store.device.management;

import android.os.Bundle;

import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.ResUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.store.bean.ActivateDeviceInfo;
import company.business.api.store.device.StoreActivateDevicePresenter;

import java.util.List;

import net.lanroto.app.store.R;

/**
 * des: 我的设备
 */
public class MyDeviceActivity extends BaseActivity implements StoreActivateDevicePresenter.IStoreActivateDeviceView {

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    public MyDeviceAdapter mAdapter;

    @Override
    public int onLayoutId() {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initImmersionBar(@ColorRes int statusBarColor, @ColorRes int navigationBarColor, boolean isDarkFont, boolean hideStatusBarBackground, Integer titleBarViewId) {
        // The status bar colour passed in is ignored and transparent is used instead; the other
        // settings pass through unchanged.
        super.initImmersionBar(R.color.transparent, navigationBarColor, isDarkFont, hideStatusBarBackground, titleBarViewId);

    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_my_device);
        setToolbarBackgroundColor(R.color.transparent);
        setBottomLine(false);
        initRecycler();
        request();
    }

    private void initRecycler() {
        // Padding is x12 on the left and right, x9 at the bottom and none at the top.
        mRecyclerView.setPadding(ResUtils.dimenPx(R.dimen.x12), 0, ResUtils.dimenPx(R.dimen.x12), ResUtils.dimenPx(R.dimen.x9));

        mAdapter = new MyDeviceAdapter();

        // The null load-more callback means no further pages are requested, so the whole list
        // comes from the single request below.
        RecyclerUtils.initLinearDividerRecycler(this, mRecyclerView, mAdapter, null, R.color.transparent, 9);

    }

    private void request() {
        new StoreActivateDevicePresenter(this).request();
    }

    @Override
    public void onStoreActivateDevice(List<ActivateDeviceInfo> result) {
        // setNewData replaces any earlier rows rather than appending to them.
        mAdapter.setNewData(result);
    }
}
