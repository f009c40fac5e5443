/*
 * Shows one page of the device point log, limited to all entries, income or expense by the type
 * argument, with paged loading and one active filter at a time. The filter popup leads either to a
 * time range picker or to a text entry popup. Each path clears the other filter fields, sets its
 * own, records the popup's checked option and reloads from page 1; cancelling puts the checked
 * option back. request builds the query from the current fields and page, and
 * onStoreDeviceIntegralLog replaces or appends rows and advances the page.
 */
package net.lanroto.app.store.device.management.integral;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.ArrayUtils;
import com.android.common.utils.DateUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.SoftKeyBoardUtil;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.utils.SimpleEditPop;
import com.pellatra.core.common.utils.TimePickerUtils;

import company.business.api.store.bean.DeviceIntegralLog;
import company.business.api.store.device.integral.StoreDeviceIntegralLogPresenter;
import company.business.base.bean.GlobalPageReqV2;

import java.util.Date;
import java.util.List;

import net.lanroto.app.store.R;

public class DeviceIntegralLogFragment extends BaseFragment implements StoreDeviceIntegralLogPresenter.IStoreDeviceIntegralLogView {

    public static final int ALL = 0;
    public static final int INCOME = 1;
    public static final int EXPEND = 2;

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    /**
     * Read from the type argument in initSuccessView and sent as inOrOut unless it is ALL, so
     * INCOME goes out as 1 and EXPEND as 2.
     */
    public int type = ALL;//0 收支 1 入账 2 出账

    public DeviceIntegralLogAdapter mAdapter;
    public DeviceIntegralFilterPop mPop;
    public StoreDeviceIntegralLogPresenter presenter;
    public SimpleEditPop mSimpleEditPop;//填写订单编号、设备编号的弹窗  筛选条件
    public TimePickerUtils timePickerUtils;
    public String startTime;
    public String endTime;
    public String deviceNumber;
    public Long orderNumber;
    //当前编辑弹窗对应的筛选类型
    private int editType;

    public static DeviceIntegralLogFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        DeviceIntegralLogFragment fragment = new DeviceIntegralLogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // With no arguments, or no type key, the page shows all entries.
            type = getArguments().getInt("type", ALL);
        }
        initPop();
        mRecyclerView.setPadding(ResUtils.dimenPx(R.dimen.x12), 0, ResUtils.dimenPx(R.dimen.x12), 0);
        mAdapter = new DeviceIntegralLogAdapter();
        // Load-more asks for the next page with the filters already in force and keeps the rows
        // already shown.
        RecyclerUtils.initLinearDividerRecycler(mContext, mRecyclerView, mAdapter, () -> request(false), R.color.transparent, 9);
    }

    private void initPop() {
        mPop = new DeviceIntegralFilterPop(mContext, this, type -> {
            if (DeviceIntegralFilterPop.FILTER_TIME == type) {
                timePickerUtils.showPicker();
            } else if (type == DeviceIntegralFilterPop.FILTER_ALL) {
                clearParam();
                mPop.recordValidId();
                request(true);
            } else if (DeviceIntegralFilterPop.FILTER_DEVICE_NUMBER == type || DeviceIntegralFilterPop.FILTER_ORDER_NUMBER == type) {
                showEditPop(type);
            }
        });
    }

    public void showFilterPop(View parent) {
        mPop.show(parent);
    }

    private void showEditPop(int type) {
        editType = type;
        if (mSimpleEditPop == null) {
            mSimpleEditPop = new SimpleEditPop(mContext, this);
            mSimpleEditPop.setOnDismissListener(() -> {
                SoftKeyBoardUtil.hideSoftKeyBoard(mContext);
                // Closing the entry popup while neither a device nor an order number filter is in
                // force puts the popup's checked option back to the last one applied.
                if (TextUtils.isEmpty(deviceNumber) && orderNumber == null) {
                    mPop.resetValidId();
                }
            });
            mSimpleEditPop.setSimpleEditPop(deviceNumber -> {
                if (TextUtils.isEmpty(deviceNumber)) {
                    showInfo("请输入搜索内容");
                } else {
                    clearParam();
                    // The lambda's deviceNumber parameter is the entered text; this.deviceNumber
                    // targets the field it shadows.
                    if (DeviceIntegralFilterPop.FILTER_DEVICE_NUMBER == editType) {
                        this.deviceNumber = deviceNumber;
                    } else if (DeviceIntegralFilterPop.FILTER_ORDER_NUMBER == editType) {
                        orderNumber = Long.parseLong(deviceNumber);
                    }
                    mPop.recordValidId();
                    request(true);
                }
            });
        }
        // The input mode is set on every show, because the same popup switches between device
        // numbers and order numbers.
        if (DeviceIntegralFilterPop.FILTER_DEVICE_NUMBER == type) {
            mSimpleEditPop.setTextTypeEdit();
        } else if (DeviceIntegralFilterPop.FILTER_ORDER_NUMBER == type) {
            mSimpleEditPop.setSingleNumberTypeEdit();
        }
        mSimpleEditPop.show();
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        // The time picker is built on the first lazy load, together with the first page request.
        initTimePicker();
        request(true);
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_recyclerview;
    }

    @Override
    public boolean useLazyLoad() {
        return true;
    }

    //选择时间的控件
    private void initTimePicker() {
        //选择时间弹窗
        timePickerUtils = new TimePickerUtils(mContext, 2022, 0, 1, true, false,
                new TimePickerUtils.ITimePickerResult() {
                    @Override
                    public void onTimeResult(Date startDate, Date endDate, String selectTime, String selectEndTime) {
                        // Recording before the reload makes time the option that a later cancel
                        // returns to.
                        mPop.recordValidId();
                        refreshTimeData(startDate, endDate);
                    }

                    @Override
                    public void onCancel() {
                        if (mPop != null) {
                            mPop.resetValidId();
                        }
                    }
                });
    }

    //时间控件回调处理
    private void refreshTimeData(Date startDate, Date endDate) {
        clearParam();
        startTime = DateUtils.formatYMD(startDate) + " 00:00:00";
        // Start and end take the day's first and last second, so a range from one date to the same
        // date covers that whole day.
        endTime = DateUtils.formatYMD(endDate) + " 23:59:59";
        request(true);
    }

    //清除筛选条件
    private void clearParam() {
        // Only one filter is kept: setting a time range, device number or order number first
        // clears the rest.
        startTime = null;
        endTime = null;
        deviceNumber = null;
        orderNumber = null;
    }

    //网络

    private void request(boolean refresh) {
        // A refresh restarts at page 1 and marks the old rows to be replaced when the result
        // arrives. It stops a load in flight, so the new filter is sent and the old answer dropped.
        if (refresh) {
            isRefresh = true;
            page = 1;
            if (presenter != null) {
                presenter.cancel();
            }
        }
        GlobalPageReqV2 reqV2 = new GlobalPageReqV2();
        reqV2.pageNo = page;
        reqV2.startTime = startTime;
        reqV2.endTime = endTime;
        reqV2.deviceNumber = deviceNumber;
        reqV2.orderNumber = orderNumber;
        //type 为 0 时不设置参数
        if (type != ALL) {
            reqV2.inOrOut = type;
        }
        // Kept for the fragment's life, so cancel and isLoading act on the same presenter that
        // sent the last request.
        if (presenter == null) {
            presenter = new StoreDeviceIntegralLogPresenter(this);
        }
        // A load-more made while a request is loading sends nothing.
        if (!presenter.isLoading()) {
            presenter.request(reqV2);
        }
    }

    @Override
    public void onStoreDeviceIntegralLog(List<DeviceIntegralLog> data) {
        // Example: a refresh that returns 10 rows clears the old rows, adds the 10 and moves page
        // from 1 to 2. An empty page instead marks the list as ended and leaves page as it is.
        mAdapter.loadMoreComplete();
        if (isRefresh) {
            isRefresh = false;
            mAdapter.setNewData(null);
        }
        if (ArrayUtils.isEmpty(data)) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.addData(data);
            page++;
        }
    }

    @Override
    public void onStoreDeviceIntegralLogFail(String errorMsg) {
        // isRefresh and page stay as they were, so a retry asks for the same page and a pending
        // refresh still replaces the rows on success.
        mAdapter.loadMoreFail();
    }
}
