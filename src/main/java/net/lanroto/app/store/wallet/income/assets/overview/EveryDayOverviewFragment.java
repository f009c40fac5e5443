/*
 * Shows one row of income totals per day, newest first, loading one more day each time the list
 * scrolls to its end. The first request runs lazily for today. Each successful reply is dated,
 * appended, and moves currentDay back one day, so the next load-more asks for the day before. A
 * null reply, or a date that cannot be moved back, ends paging. A failure leaves currentDay
 * unchanged, so a retry asks for the same day again.
 */
package net.lanroto.app.store.wallet.income.assets.overview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.DateUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseFragment;

import java.util.ArrayList;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.AssetReq;
import net.lanroto.app.store.bean.EveryDayOverview;

/**
 * <p>
 * 每日收入
 * </p>
 */
@Deprecated
public class EveryDayOverviewFragment extends BaseFragment implements EveryDayOverviewPresenter.IOverviewView, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled in by EveryDayOverviewFragment_ViewBinding when the view is bound.
     */
    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    public EveryDayOverviewAdapter mAdapter;

    /**
     * Holds the next day to fetch, in DateUtils.formatYMD form; it is shared by request and
     * onOverview and moves backwards only on success.
     */
    public String currentDay;

    public static EveryDayOverviewFragment newInstance() {
        Bundle args = new Bundle();
        EveryDayOverviewFragment fragment = new EveryDayOverviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        initRecycler();
    }

    private void initRecycler() {
        mAdapter = new EveryDayOverviewAdapter(new ArrayList<>());
        // Registers this fragment as the load-more listener, so reaching the end of the list calls
        // onLoadMoreRequested.
        RecyclerUtils.initDefaultLinearLoadMoreRecycler(mContext, mRecyclerView, mAdapter, this);
    }

    @Override
    public boolean useLazyLoad() {
        return true;
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        // Resetting to today on each lazy load makes the first page today's totals.
        currentDay = DateUtils.formatYMD(System.currentTimeMillis());
        request();
    }

    private void request() {
        AssetReq assetReq = new AssetReq();
        // The server gets the start of the day, for example currentDay followed by " 00:00:00".
        assetReq.nextDay = currentDay + " 00:00:00";
        // Every request builds a new presenter wired to this fragment, so replies come back
        // through onOverview or onOverviewFail.
        new EveryDayOverviewPresenter(this).request(assetReq);
    }


    /**
     * 获取当日收入总览，成功后切换到前一天
     */
    @Override
    public void onOverview(EveryDayOverview data) {
        mAdapter.loadMoreComplete();
        if (data != null) {
            data.setDate(currentDay);
            mAdapter.addData(data);
            try {
                // Parses currentDay to millis, steps back one day, and formats the result again; a
                // parse failure lands in the catch and ends paging.
                String nextDay = DateUtils.formatYMD(DateUtils.datePlus(DateUtils.ymdToMillis(currentDay), -1));
                if (!TextUtils.isEmpty(nextDay)) {
                    currentDay = nextDay;
                } else {
                    mAdapter.loadMoreEnd();
                }
            } catch (Exception e) {
                mAdapter.loadMoreEnd();
            }
        } else {
            mAdapter.loadMoreEnd();
        }
    }


    /**
     * 收入总览获取失败
     */
    @Override
    public void onOverviewFail(String msg) {
        // Guards against a failure callback that arrives before initRecycler has created the
        // adapter.
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses currentDay, which the last success has already moved back one day.
        request();
    }

    @Override
    public String baseTitle() {
        return "每日收入";
    }
}
