/*
 * Lists the store's devices for refund and lets the user apply for a refund on one of them.
 * Loading is lazy: lazyLoadData calls requestList, and its presenter answers through
 * onStoreDeviceStandardRefundInfo, which replaces the adapter's rows. A child click on a row opens
 * a confirmation dialog, and confirming sends that row's device number through requestApplyRefund.
 * That presenter answers through onResult, which hides the loading indicator and shows a message.
 * The list callback writes to mAdapter, so initRecycler must have run before the first reply
 * arrives.
 */
package net.lanroto.app.store.device.management;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.ResUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.base.BaseFragment;

import company.business.api.store.bean.StoreDeviceStandardInfo;
import company.business.api.store.device.StoreDeviceApplyRefundPresenter;
import company.business.api.store.device.StoreDeviceStandardRefundInfoPresenter;

import java.util.List;

import net.lanroto.app.store.R;

public class RefundEquipmentFragment extends BaseFragment implements StoreDeviceStandardRefundInfoPresenter.IStoreDeviceStandardRefundInfoView, IOkBaseView {

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;
    public RefundEquipmentAdapter mAdapter;

    public static final int NONE = -1;
    public static final int APPLY = 1;
    public static final int REFUND_SUCCESS = 2;
    public static final int REFUND_FAIL = 3;

    public static RefundEquipmentFragment newInstance(int state) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        RefundEquipmentFragment fragment = new RefundEquipmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        initRecycler();
    }

    private void initRecycler() {
        mRecyclerView.setPadding(ResUtils.dimenPx(R.dimen.x12), 0, ResUtils.dimenPx(R.dimen.x12), ResUtils.dimenPx(R.dimen.x9));
        mAdapter = new RefundEquipmentAdapter();
        // Child views registered by the adapter report their clicks here. BaseQuickAdapter.getItem
        // returns null for an out-of-range position, so a stale click is ignored, and nothing is
        // sent until the dialog is confirmed.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StoreDeviceStandardInfo item = mAdapter.getItem(position);
            if (item != null) {
                showDialog(dialogView -> requestApplyRefund(item.getDeviceNumber()), "确认申请退款？");
            }
        });
        RecyclerUtils.initLinearDividerRecycler(mContext, mRecyclerView, mAdapter, null, R.color.transparent, 9);
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_recyclerview;
    }

    @Override
    public boolean useLazyLoad() {
        return true;
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        requestList();
    }

    private void requestList() {
        StoreDeviceStandardRefundInfoPresenter presenter = new StoreDeviceStandardRefundInfoPresenter(this);
        presenter.request();
    }

    @Override
    public void onStoreDeviceStandardRefundInfo(List<StoreDeviceStandardInfo> list) {
        mAdapter.setNewData(list);
    }

    private void requestApplyRefund(String deviceNumber) {
        // The indicator shown here is hidden in onResult, whether the request succeeds or fails.
        showLoading();
        StoreDeviceApplyRefundPresenter presenter = new StoreDeviceApplyRefundPresenter(this);
        presenter.request(deviceNumber);
    }

    @Override
    public void onResult(String key, String msg, boolean success) {
        hideLoading();
        // On success the list is fetched again from the server, and the server's message is
        // replaced with a fixed success text. On failure the server's message is shown unchanged.
        if (success) {
            requestList();
            msg = "申请成功";
        }
        showInfo(msg);
    }
}
