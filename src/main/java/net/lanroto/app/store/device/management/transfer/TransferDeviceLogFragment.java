/*
 * Lists transfer log records of one trade type in a paged, pull-to-refresh list, and lets the user
 * narrow the list by receiver, sender or date range. Data loads lazily when the tab is first
 * shown. Every query goes through request, which builds a page request from the current filter
 * fields and hands it to a presenter; the presenter's callbacks append rows or end or fail
 * loading. Choosing all, a receiver or a sender clears the other filters, while a date range is
 * added without clearing them.
 */
package net.lanroto.app.store.device.management.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.android.common.utils.ArrayUtils;
import com.android.common.utils.DateUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.utils.TimePickerUtils;

import company.business.api.store.bean.TransferDeviceLog;
import company.business.api.store.device.transfer.StoreDeviceTradeLogPresenter;
import company.business.base.bean.GlobalPageReqV2;

import java.util.Date;
import java.util.List;

import net.lanroto.app.store.R;

public class TransferDeviceLogFragment extends BaseFragment
        implements
        StoreDeviceTradeLogPresenter.IStoreDeviceTradeLogView {
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    public TimePickerUtils timePickerUtils;
    public int type;
    public TransferDeviceLogAdapter mAdapter;
    public String srcUserName;
    public String descUserName;
    public TransferDeviceFilterPop mPop;
    // 筛选起始时间
    public String startTime;
    // 筛选终止时间
    public String endTime;

    /**
     * The type travels in the arguments so that it survives the fragment being recreated, and
     * initSuccessView falls back to incoming when it is missing.
     */
    public static TransferDeviceLogFragment newInstance(int type) {
        final Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        final TransferDeviceLogFragment f = new TransferDeviceLogFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int onLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.global_refresh_recyclerview;
    }

    @Override
    public boolean useLazyLoad() {
        return true;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("type", TransferType.TRANSFER_IN);
        }
        mSwipeRefreshLayout.setColorSchemeResources(R.color.app_important_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        mSwipeRefreshLayout.setOnRefreshListener(() -> request(true));
        initRecycler();
        // 初始化时间选择器
        initTimePicker();
        initPop();
    }

    private void initTimePicker() {
        timePickerUtils = new TimePickerUtils(mContext, 2022, 0, 1, true, false, new TimePickerUtils.ITimePickerResult() {
            @Override
            public void onTimeResult(Date startTime, Date endTime, String start, String end) {
                // Tells the popup that the choice was confirmed before reloading; cancelling
                // resets the popup instead and leaves the current filter as it was.
                mPop.recordValidId();
                refreshTimeData(startTime, endTime);
            }

            @Override
            public void onCancel() {
                if (mPop != null) {
                    mPop.resetValidId();
                }
            }
        });
    }

    /**
     * Widens the picked days to whole days: choosing the same day for both ends gives that day's
     * 00:00:00 to 23:59:59.
     */
    private void refreshTimeData(Date start, Date end) {
        startTime = DateUtils.formatYMD(start) + " 00:00:00";
        endTime = DateUtils.formatYMD(end) + " 23:59:59";
        request(true);
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        request(true);
    }

    private void initRecycler() {
        RecyclerUtils.initLinearDividerRecycler(mContext,
                mRecyclerView,
                mAdapter = new TransferDeviceLogAdapter(),
                () -> request(false),
                R.color.transparent, 9);
    }

    public StoreDeviceTradeLogPresenter presenter;

    /**
     * A refresh sets page back to 1 and flags isRefresh so that the response replaces the list
     * instead of appending to it; a load-more sends the current page unchanged.
     */
    private void request(boolean isRefresh) {
        if (isRefresh) {
            this.isRefresh = true;
            page = 1;
        }
        if (presenter == null) {
            presenter = new StoreDeviceTradeLogPresenter(this);
        }
        final GlobalPageReqV2 req = new GlobalPageReqV2();
        req.pageNo = page;
        req.tradeType = type;
        req.startTime = startTime;
        req.endTime = endTime;
        req.srcUserName = srcUserName;
        req.descUserName = descUserName;
        presenter.request(req);
    }

    @Override
    public void onStoreDeviceTradeLog(List<TransferDeviceLog> list) {
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.loadMoreComplete();
        if (isRefresh) {
            isRefresh = false;
            // The list is cleared here rather than when the refresh starts, so the old rows stay
            // visible until the response arrives.
            mAdapter.setNewData(null);
        }
        if (!ArrayUtils.isEmpty(list)) {
            mAdapter.addData(list);
            page++;
        } else {
            mAdapter.loadMoreEnd();
        }

    }

    @Override
    public void onStoreDeviceTradeLogFail(String msg) {
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.loadMoreFail();
    }

    private void clearParam() {
        descUserName = null;
        srcUserName = null;
        startTime = null;
        endTime = null;
    }

    private void clearParamRequest() {
        clearParam();
        mPop.recordValidId();
        request(true);
    }

    private void setSrcUserName(String userName) {
        clearParam();
        this.srcUserName = userName;
        mPop.recordValidId();
        request(true);
    }

    private void setDescUserName(String userName) {
        clearParam();
        this.descUserName = userName;
        mPop.recordValidId();
        request(true);
    }

    public void showTimeFilter() {
        timePickerUtils.showPicker();
    }


    public void showFilter(TextView tv) {
        mPop.show(type, tv);
    }

    /**
     * all clears the filters and reloads, in opens the edit screen for a receiver phone with code
     * 141, out opens it for a sender phone with 143, and time opens the date picker.
     */
    private void initPop() {
        if (mPop == null) {
            mPop = new TransferDeviceFilterPop(mContext, this, position -> {
                if (position == TransferDeviceFilterPop.FILTER_ALL) {
                    clearParamRequest();
                } else if (position == TransferDeviceFilterPop.FILTER_IN) {
                    TradeDeviceLogEditActivity.openForResult(TransferDeviceLogFragment.this, 141, "接收人筛选", "请输入接收人手机号");
                } else if (position == TransferDeviceFilterPop.FILTER_OUT) {
                    TradeDeviceLogEditActivity.openForResult(TransferDeviceLogFragment.this, 143, "转出人筛选", "请输入转出人手机号");
                } else if (position == TransferDeviceFilterPop.FILTER_TIME) {
                    showTimeFilter();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code. 144 resets the popup's selection. Otherwise, when data is
        // present, 141 applies the "search_text" extra as the receiver filter and 143 applies it
        // as the sender filter, and other codes are ignored.
        if (144 == resultCode) {
          mPop.resetValidId();
        } else if (data != null){
            final String text = data.getStringExtra("search_text");
            if (resultCode == 141) {
                setDescUserName(text);
            } else if (resultCode == 143) {
                setSrcUserName(text);
            }
        }
    }
}
