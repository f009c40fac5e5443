/*
 * Lists the store's devices with their standard progress and lets the user apply for a refund on a
 * row. lazyLoadData calls requestList, and its presenter replies through onStoreDeviceStandardInfo
 * to replace the adapter rows. A confirmed child click passes the row's device number to
 * requestApplyRefund, whose presenter replies through onResult. Unlike RefundEquipmentFragment,
 * onResult here only reports the outcome and does not reload the list.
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
import company.business.api.store.device.StoreDeviceStandardInfoPresenter;

import java.util.List;

import net.lanroto.app.store.R;

public class StandardRefundFragment extends BaseFragment implements StoreDeviceStandardInfoPresenter.IStoreDeviceStandardInfoView, IOkBaseView {

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;
    public StandardRefundAdapter mAdapter;

    public static final int NONE = -1;
    public static final int NOT_UP_TO_STANDARD = 1;
    public static final int HAS_BEEN_UP_TO_STANDARD = 2;


    public static StandardRefundFragment newInstance(int state) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        StandardRefundFragment fragment = new StandardRefundFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        initRecycler();
    }

    private void initRecycler() {
        mRecyclerView.setPadding(ResUtils.dimenPx(R.dimen.x12), 0, ResUtils.dimenPx(R.dimen.x12), ResUtils.dimenPx(R.dimen.x9));
        mAdapter = new StandardRefundAdapter();
        // getItem returns null for an out-of-range position, so a stale click is ignored. The
        // request only goes out after the dialog is confirmed.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StoreDeviceStandardInfo item = mAdapter.getItem(position);
            if (item != null) {
                showDialog(dialogView -> requestApplyRefund(item.getDeviceNumber()), "确认申请退款？");
            }
        });
        RecyclerUtils.initLinearDividerRecycler(mContext, mRecyclerView, mAdapter, null, R.color.transparent, 9);
    }

    private void requestApplyRefund(String deviceNumber) {
        // Paired with hideLoading in onResult, which runs for both outcomes.
        showLoading();
        StoreDeviceApplyRefundPresenter presenter = new StoreDeviceApplyRefundPresenter(this);
        presenter.request(deviceNumber);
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
        StoreDeviceStandardInfoPresenter presenter = new StoreDeviceStandardInfoPresenter(this);
        presenter.request();
    }

    /**
     * Needs mAdapter, which is created in initRecycler, to exist before the first reply arrives.
     */
    @Override
    public void onStoreDeviceStandardInfo(List<StoreDeviceStandardInfo> list) {
        mAdapter.setNewData(list);
    }


    @Override
    public void onResult(String key, String msg, boolean success) {
        hideLoading();
        // Success shows a fixed text instead of the server message, while failure shows the server
        // message. The rows are not refreshed either way.
        showInfo(success ? "申请成功" : msg);
    }
}
