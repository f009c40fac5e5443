/*
 * Shows today's income for either the store or a sub-store, with a total amount and a count at the
 * top and a paged list of today's bills below. The is_sub_store intent extra, read once in
 * initSuccessView, decides for the life of the screen which income presenter and which bill
 * presenter each request uses. Income and bill requests run independently. The income callbacks
 * stop the swipe spinner, while the bill callbacks drive the adapter's load-more state. The
 * inherited page and isRefresh fields carry paging state from queryBill to onBill.
 */
package net.lanroto.app.store.store.today.income;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.ArrayUtils;
import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.DateUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.store.bean.Bill;
import company.business.api.store.bean.BillRequest;
import company.business.api.store.bean.TodayIncome;
import company.business.api.store.bill.BillQueryPresenter;
import company.business.api.store.bill.IBillView;
import company.business.api.store.bill.SubStoreBillQueryPresenter;
import company.business.api.store.income.CurrentUserSubStoreTodayIncomePresenter;
import company.business.api.store.income.ITodayIncome;
import company.business.api.store.income.TodayIncomePresenter;

import java.util.Locale;

import net.lanroto.app.store.R;

/**
 * 功能: 今日收益
 */
@Route(path = "/StoreClient/todayIncome")
public class TodayIncomeActivity extends BaseActivity implements ITodayIncome, IBillView {

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.today_income_money)
    public TextView mMoney;
    @BindView(R.id.toady_income_count)
    public TextView mCount;
    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;


    public boolean isSubStore;
    public TodayIncomeAdapter mAdapter;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBottomLine(false);
        // Defaults to false, so without the extra the screen shows the store's own figures rather
        // than the sub-store ones.
        isSubStore = getIntent().getBooleanExtra("is_sub_store", false);
        setBaseTitle(isSubStore ? R.string.des_sub_store_today_income : R.string.des_today_income);

        initRecycler();

        refreshIncome();
        // The first page is loaded as a refresh, so page starts at 1 and isRefresh is set before
        // any response arrives.
        queryBill(true);


        mSwipeRefreshLayout.setColorSchemeResources(R.color.app_important_color,
                R.color.colorPrimary,
                R.color.colorPrimaryDark);
        // Pull-to-refresh reloads both the summary and page 1 of the bills; only onTodayIncome and
        // onTodayIncomeFail turn the spinner off.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            refreshIncome();
            queryBill(true);
        });
    }

    private void initRecycler() {
        mAdapter = new TodayIncomeAdapter();
        // Scrolling to the end calls queryMoreBill, which asks for the current page without
        // resetting it.
        RecyclerUtils.initDefaultLinearLoadMoreRecycler(this, mRecyclerView, mAdapter, this::queryMoreBill);
    }

    private void queryMoreBill() {
        queryBill(false);
    }

    private void refreshIncome() {
        if (isSubStore) {
            new CurrentUserSubStoreTodayIncomePresenter(this).request();
        } else {
            new TodayIncomePresenter(this).request();
        }
    }

    @Override
    public void onTodayIncome(TodayIncome bean, String msg) {
        mSwipeRefreshLayout.setRefreshing(false);
        // The amount passes through RoundDown before display; the count renders as, for example,
        // 共3笔 for a count of 3.
        mMoney.setText(String.valueOf(BigDecimalUtils.RoundDown(bean.getTotalFee())));
        mCount.setText(String.format(Locale.getDefault(), "共%d笔", bean.getCount()));
    }

    @Override
    public void onTodayIncomeFail(String msg, String code) {
        mSwipeRefreshLayout.setRefreshing(false);
        showInfo(msg);
    }

    /**
     * A refresh resets page to 1 and sets isRefresh so the next onBill replaces rows rather than
     * appending them; a load-more keeps page as the last successful response left it.
     */
    private void queryBill(boolean isRefresh) {
        if (isRefresh) {
            this.isRefresh = true;
            this.page = 1;
        }

        BillRequest request = new BillRequest();
        request.setPageNo(page);
        // The window spans the whole current day by the device clock: the formatYMD date with
        // 00:00:00 as start and 23:59:59 as end.
        String now = DateUtils.formatYMD(System.currentTimeMillis());
        request.setStartTime(now + " 00:00:00");
        request.setEndTime(now + " 23:59:59");

        if (isSubStore) {
            new SubStoreBillQueryPresenter(this).request(request);
        } else {
            new BillQueryPresenter(this).request(request);
        }

    }

    @Override
    public void onBill(Bill bean) {
        mAdapter.loadMoreComplete();
        if (isRefresh) {
            isRefresh = false;
            // Clearing happens only once the response arrives, so old rows stay visible until the
            // new data replaces them.
            mAdapter.setNewData(null);
        }

        if (!ArrayUtils.isEmpty(bean.getItems())) {
            mAdapter.addData(bean.getItems());
            // page advances only when items came back, so after page 1 succeeds, page 2 is
            // requested next; an empty result ends load-more until the next refresh.
            page++;
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onBillFail(String msg) {
        // isRefresh is left as it was, so after a failed refresh the next successful response
        // still clears the list.
        mAdapter.loadMoreFail();
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_today_income;
    }
}
