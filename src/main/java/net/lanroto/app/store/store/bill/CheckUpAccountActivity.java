/*
 * Lists a store's or sub-store's bills one day per page, newest first. request builds a
 * BillRequest from a cursor date and the chosen order-type filter and sends it to the store or
 * sub-store presenter; results come back through onBill or onBillFail. Each page is appended to
 * mData as a head row plus that day's order-type rows, all tagged with a group date that the
 * sticky decoration draws as section headers. Refresh and filter changes set the inherited
 * isRefresh flag so the next response clears the list first, while load-more passes nextDate to
 * fetch the day before.
 */
package net.lanroto.app.store.store.bill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.DateUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gavin.com.library.StickyDecoration;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.base.CommonListPop;

import company.business.api.store.bean.Bill;
import company.business.api.store.bean.BillDetail;
import company.business.api.store.bean.BillRequest;
import company.business.api.store.bill.IBillView;
import company.business.api.store.bill.StoreBillNewPresenter;
import company.business.api.store.bill.SubStoreBillNewPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import net.lanroto.app.store.R;

@Route(path = "/StoreClient/checkUpAccount")
public class CheckUpAccountActivity extends BaseActivity implements IBillView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.global_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.query_type)
    TextView mQueryType;

    private BillNewAdapter mAdapter;
    private List<BillDetail> mData;
    private CommonListPop<String> billTypePop;
    /**
     * Load-more cursor: midnight of the day before the last page loaded.
     */
    private String nextDate;
    /**
     * Read once from the intent; it picks the presenter and is passed on to CustomQueryActivity.
     */
    private boolean isSubStore;
    /**
     * Order-type filter sent with every request: null means all orders, otherwise the picked
     * position.
     */
    private Integer type;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_check_up_account;
    }

    @Override
    protected void initSuccessView(Bundle savedInstanceState) {
        isSubStore = getIntent().getBooleanExtra("is_sub_store", false);
        setBaseTitle(isSubStore ? R.string.des_sub_store_checking_account : R.string.des_checking_account);
        showRightTv(ResUtils.string(R.string.des_custom_query), 14, R.color.orange2, view ->
                UIUtils.openActivity(CheckUpAccountActivity.this, CustomQueryActivity.class, "is_sub_store", isSubStore)
        );
        mSwipeRefreshLayout.setColorSchemeResources(R.color.app_important_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        // A refresh restarts from the newest day by passing no date; the old rows stay until
        // onBill clears them.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            isRefresh = true;
            request(null);
        });
        initRecycler();
        initPop();
        request(null);
    }

    private void initPop() {

        mQueryType.setText("全部订单");
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.only_tv,
                Arrays.asList("全部订单", "普通订单", "分账订单")) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                helper.setText(R.id.only_tv, item);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            mQueryType.setText(adapter.getItem(position));
            // Position 0 is all orders and maps to null, so no filter is sent; positions 1 and 2
            // are sent as the type itself, so picking the third entry sends 2.
            type = position == 0 ? null : position;
            isRefresh = true;
            billTypePop.dismiss();
            request(null);
        });
        billTypePop = new CommonListPop<>(this, adapter);
    }

    private void initRecycler() {
        mData = new ArrayList<>();
        mAdapter = new BillNewAdapter(mData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            int itemType = adapter.getItemViewType(position);
            //只有普通数据项才可点击
            if (itemType == BillDetail.NORMAL) {
                BillDetail billDetail = mAdapter.getItem(position);
                // Without an order type or a day no query can be built, so the click is ignored.
                if (billDetail == null || billDetail.getOrderType() == null || TextUtils.isEmpty(billDetail.getDay())) return;

                Bundle bundle = new Bundle();
                bundle.putInt("order_type", billDetail.getOrderType());
                bundle.putBoolean("is_sub_store", isSubStore);
                // The row's day becomes a whole-day range: day D gives D 00:00:00 to D 23:59:59.
                bundle.putString("start_time", billDetail.getDay() + " 00:00:00");
                bundle.putString("end_time", billDetail.getDay() + " 23:59:59");
                UIUtils.openActivity(CheckUpAccountActivity.this, CustomQueryActivity.class, bundle);
            }
        });
        RecyclerUtils.initDefaultLinearLoadMoreRecycler(this, mRecyclerView, mAdapter, this);
        StickyDecoration decoration = StickyDecoration.Builder
                .init(position -> {
                    // The group title for each position comes from mData; positions out of range
                    // return null.
                    if (mData.size() > position && position > -1) {
                        return mData.get(position).getGroupDate();
                    }
                    return null;
                })
                .setGroupBackground(ResUtils.color(R.color.app_background_color))
                .setGroupHeight(UIUtils.dp2Px(32))
                .setDivideColor(ResUtils.color(R.color.app_divider_color))
                .setDivideHeight(0)
                .setGroupTextColor(ResUtils.color(R.color.app_text_main_color))
                .setGroupTextSize(UIUtils.sp2px(14))
                .build();
        mRecyclerView.addItemDecoration(decoration);

    }

    /**
     * A null nextDate asks for the newest page. The parameter shadows the field, so the field is
     * used only when onLoadMoreRequested passes it in. A new presenter is built for every request.
     */
    private void request(String nextDate) {
        BillRequest request = new BillRequest();
        request.setNextDay(nextDate);
        request.setOrderType(type);
        if (isSubStore) {
            new SubStoreBillNewPresenter(this).request(request);
        } else {
            new StoreBillNewPresenter(this).request(request);
        }
    }

    @OnClick({R.id.query_type})
    public void onViewClick(View v) {
        billTypePop.show();
    }

    @Override
    public void onBill(Bill entity) {
        // Both loading indicators are stopped before the list changes.
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.loadMoreComplete();

        // The list is cleared only once the response arrives, so a refresh or filter change
        // replaces rows instead of adding to them.
        if (isRefresh) {
            isRefresh = false;
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }

        List<BillDetail> data = entity.getItems();
        // An empty page ends load-more; if nothing has loaded at all, a today-empty row is still
        // shown.
        if (data.isEmpty()) {
            mAdapter.loadMoreEnd();
            if (mData.isEmpty()) {
                addTodayEmpty();
            }
        } else {
            // For a page dated day D, nextDate becomes the day before D at 00:00:00, and the next
            // load-more sends that.
            Long date = DateUtils.toMillis(entity.getDate());
            nextDate = DateUtils.formatYMD(DateUtils.datePlus(date, -1)) + " 00:00:00";
            //首页不是当天日期，添加一个当天空标题
            if (mData.isEmpty() && date != null) {
                if (!android.text.format.DateUtils.isToday(date)) {
                    addTodayEmpty();
                }
            }
            String day = DateUtils.formatYMD(date);
            // s is the last index, so only that item is flagged last and gets the rounded
            // background.
            int s = data.size() - 1;
            for (int i = 0, size = data.size(); i < size; i++) {
                BillDetail item = data.get(i);
                item.setDay(day);
                item.setType(BillDetail.NORMAL);
                // Every item shares the head's group date, so one sticky header covers the head
                // and its rows.
                item.setGroupDate(DateUtils.formatYMD2(DateUtils.toMillis(entity.getDate())));
                if (i == s) {
                    item.setLast(true);
                }
            }
            // A built head row carries the page totals and is added before the page's items.
            BillDetail first = new BillDetail();
            first.setType(BillDetail.HEAD);
            first.setGroupDate(DateUtils.formatYMD2(DateUtils.toMillis(entity.getDate())));
            first.setTotalCount(entity.getTotalCount());
            first.setTotalPrice(entity.getTotalPrice());
            first.setRealTotalPrice(entity.getRealTotalPrice());
            mData.add(first);
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * The placeholder is dated by the device clock, not by a date from the response.
     */
    private void addTodayEmpty() {
        Calendar c = Calendar.getInstance();
        BillDetail today = new BillDetail();
        today.setType(BillDetail.TODAY_EMPTY);
        today.setGroupDate(DateUtils.formatYMD2(c.getTimeInMillis()));
        mData.add(today);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBillFail(String msg) {
        showInfo(msg);
        // On failure, load-more is marked failed and isRefresh is left unchanged, so a later
        // success after a refresh still clears the list.
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Loads the day before the last loaded page.
        request(nextDate);
    }
}
