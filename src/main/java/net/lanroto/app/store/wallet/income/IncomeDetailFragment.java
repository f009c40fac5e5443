/*
 * Shows one kind of income record as a paged, pull-to-refresh list, chosen by the income type
 * number passed in the arguments. The type is used twice: initRecycler picks which list and
 * adapter back the RecyclerView, and request picks which presenter fetches a page. Each result
 * callback then writes into the list or adapter that initRecycler set up. The page counter and
 * isRefresh flag are shared by every path: a refresh resets page to 1, the next result or failure
 * clears the list, and each non-empty page advances the counter. For agents on the integral-log
 * types a date-range header is shown; once a range is picked, agent requests carry the times and
 * the result line shows a count and total.
 */
package net.lanroto.app.store.wallet.income;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.DateUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.user.UserCache;

import company.business.api.store.bean.OrderformIntegralPay;
import company.business.api.store.order.QRIntegralOrderPresenter;
import company.business.base.bean.PageRequestV2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.IntegralLog;
import net.lanroto.app.store.bean.LittleMicroRecord;
import net.lanroto.app.store.bean.UserGoodsRecord;
import net.lanroto.app.store.bean.page.request.AgentPageRequest;
import net.lanroto.app.store.bean.page.request.QRIntegralOrderPageRequest;
import net.lanroto.app.store.order.qr.QRIntegralOrderLogAdapter;

//升级收益：1
//货款收益：2
//消费返利：3
//线下付款收益：4
//解冻积分：5
//推荐升级所得积分：6
//积分分享所得积分：7
//商城付款收益：8
public class IncomeDetailFragment extends BaseFragment implements //
        PaymentIncomePresenter.IPaymentIncomeView, BaseQuickAdapter.RequestLoadMoreListener //
        , IIntegralLogView, QRIntegralOrderPresenter.IQRIntegralOrderView, LittleMicroLogPresenter.ILittleMicroLogView {
    /**
     * 升级收益
     */
    public static final int UPGRADE = 1;
    /**
     * 货款收益
     */
    public static final int PAYMENT_FOR_GOODS = 2;
    /**
     * 消费返利
     */
    public static final int CASH_CONSUME = 3;
    /**
     * 线下收益
     */
    public static final int INTEGRAL_CONSUME = 4;
    /**
     * 解冻积分
     */
    public static final int THAW_INTEGRAL = 5;
    /**
     * 推荐升级所得积分
     */
    public static final int RECOMMEND_UPGRADE = 6;
    /**
     * 积分分享所得积分
     */
    public static final int SHARE_INTEGRAL = 7;
    /**
     * 商城收益
     */
    public static final int MALL_EARNINGS = 8;
    /**
     * 小微项目
     */
    public static final int LITTLE_MICRO = 9;

    /**
     * Filled by IncomeDetailFragment_ViewBinding from the f_income_detail layout; every lookup
     * there is required, so a layout lacking one of these ids fails when binding.
     */
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.global_recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Holds the date-filter header; initRecycler makes it visible only for agents on the
     * integral-log types.
     */
    @BindView(R.id.head_group)
    Group mHeadGroup;
    @BindView(R.id.select_time)
    TextView mSelectTime;
    /**
     * Shows the picked range's count and total; written only in onIntegralLog, when an agent has
     * picked a range.
     */
    @BindView(R.id.req_result)
    TextView mSelectResult;

    /**
     * Argument key for the income type; a missing value falls back to UPGRADE in initSuccessView.
     */
    public static final String INCOME_TYPE = "incomeType";

    /**
     * Caller-supplied label returned by getFTag; it is also kept in the arguments, so it is still
     * there when the fragment is recreated without newInstance.
     */
    private String mTag;


    /**
     * Backing list for IntegralLogAdapter, shared by the five integral-log types; the callbacks
     * clear and append to it and then notify the adapter. Each list and adapter here stays null
     * unless its type was chosen, so only the matching callbacks may run.
     */
    private List<IntegralLog> mIntegralLogData;
    private IntegralLogAdapter mIntegralLogAdapter;

    /**
     * Backing list and adapter for INTEGRAL_CONSUME, filled by onQRIntegralOrder.
     */
    private List<OrderformIntegralPay> mIntegralData;
    private QRIntegralOrderLogAdapter mIntegralAdapter;

    /**
     * Backing list for PaymentIncomeAdapter, used only for PAYMENT_FOR_GOODS.
     */
    private List<UserGoodsRecord> mPaymentData;

    private PaymentIncomeAdapter mPaymentAdapter;


    /**
     * Selected income type, one of the constants above; read from the arguments before
     * initRecycler and request switch on it.
     */
    private int mIncomeType;

    /**
     * The system recreates fragments through an empty constructor, so all state must come back
     * through the arguments.
     */
    public IncomeDetailFragment() {
    }

    /**
     * Puts type, agent flag and tag into the arguments. Setting mTag directly lets getFTag answer
     * before the view is created; initSuccessView reads it again from the arguments.
     */
    public static IncomeDetailFragment newInstance(int incomeType, boolean isAgent, String tag) {

        Bundle args = new Bundle();
        args.putString("tag", tag);
        args.putInt(INCOME_TYPE, incomeType);
        args.putBoolean("is_agent", isAgent);
        IncomeDetailFragment fragment = new IncomeDetailFragment();
        fragment.setArguments(args);
        fragment.mTag = tag;
        return fragment;
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.f_income_detail;
    }

    /**
     * Selects the agent date filter and agent presenters; read from the is_agent argument, default
     * false.
     */
    private boolean isAgent;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        // The arguments are read first because initRecycler and request both switch on the type
        // and agent flag.
        mTag = getArguments().getString("tag");
        mIncomeType = getArguments().getInt(INCOME_TYPE, UPGRADE);
        isAgent = getArguments().getBoolean("is_agent", false);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.app_important_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        mSwipeRefreshLayout.setOnRefreshListener(() -> request(true));

        // Adapters must exist before the first request, since its callbacks write into them.
        initRecycler();

        request(true);
    }


    public String getFTag() {
        return mTag;
    }

    /**
     * Also stops the swipe-refresh spinner when a request finishes.
     */
    @Override
    public void onRequestComplete() {
        super.onRequestComplete();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void initRecycler() {
        // Sets up one backing list and adapter per type. For a number outside these cases no
        // adapter is created, and request sends nothing either.
        switch (mIncomeType) {
            case UPGRADE:
            case CASH_CONSUME:
            case THAW_INTEGRAL:
            case RECOMMEND_UPGRADE:
            case SHARE_INTEGRAL: {
                // Only agents get the header and picker; for others mStartTimePicker is never
                // built and the header keeps the visibility given by the layout.
                if (isAgent) {
                    //显示筛选
                    mHeadGroup.setVisibility(View.VISIBLE);
                    initStartTimePicker();
                }
                mIntegralLogData = new ArrayList<>();
                mIntegralLogAdapter = new IntegralLogAdapter(mIntegralLogData, mIncomeType);
                RecyclerUtils.initDefaultLinearLoadMoreRecycler(getContext(), mRecyclerView, mIntegralLogAdapter, this);
            }
            break;
            case PAYMENT_FOR_GOODS:
                mPaymentData = new ArrayList<>();
                mPaymentAdapter = new PaymentIncomeAdapter(mPaymentData);
                RecyclerUtils.initDefaultLinearLoadMoreRecycler(getContext(), mRecyclerView, mPaymentAdapter, this);

                break;
            case INTEGRAL_CONSUME:
                mIntegralData = new ArrayList<>();
                mIntegralAdapter = new QRIntegralOrderLogAdapter(mIntegralData, true);
                RecyclerUtils.initDefaultLinearLoadMoreRecycler(getContext(), mRecyclerView, mIntegralAdapter, this);
                break;
            case LITTLE_MICRO:
                // This type keeps no separate list field: the adapter owns its data, and
                // onLittleMicro uses setNewData and addData on it.
                mLittleAdapter = new LittleMicroLogAdapter(new ArrayList<>());
                RecyclerUtils.initDefaultLinearLoadMoreRecycler(mContext, mRecyclerView, mLittleAdapter, this);
                break;
        }
    }


    /**
     * The adapter calls this when the list end is reached; it fetches the current page without
     * resetting the counter.
     */
    @Override
    public void onLoadMoreRequested() {
        request(false);
    }


    /**
     * Builds the agent request for the current page, size 20. The times are added only when a
     * range has been applied and both ends are set. They cover whole days, from 00:00:00 on the
     * start day to 23:59:59 on the end day, so both end days are fully included.
     */
    private AgentPageRequest getAgentReq() {
        AgentPageRequest req = new AgentPageRequest();
        req.setPageNo(page);
        req.setPageSize(20);
        if (selectTime) {
            if (startDate != null && endDate != null) {
                req.setStartTime(DateUtils.formatYMD(startDate) + " 00:00:00");
                req.setEndTime(DateUtils.formatYMD(endDate) + " 23:59:59");
            }
        }
        return req;
    }

    /**
     * refresh=true resets page to 1 and sets isRefresh, so the answer replaces the list rather
     * than appending to it. refresh=false reuses page, which each non-empty result has already
     * advanced. For example, after two loaded pages page is 3: a load-more asks for page 3, while
     * a pull-down asks for page 1.
     */
    private void request(boolean refresh) {
        if (refresh) {
            isRefresh = true;
            page = 1;
        }
        // Generic page request for the non-agent paths; agent paths build their own through
        // getAgentReq.
        PageRequestV2 req = new PageRequestV2();
        req.setPageNo(page);
        req.setPageSize(20);
        switch (mIncomeType) {
            case UPGRADE: {
                if (isAgent) {
                    // A picked range selects the statistic presenter instead of the plain one;
                    // both get the same agent request.
                    if (selectTime) {
                        new AgentUpgradeIncomeStatisticPresenter(this).request(getAgentReq());
                    } else {
                        new AgentUpgradeIncomePresenter(this).request(getAgentReq());
                    }
                } else {
                    new UpgradeIncomePresenter(this).request(req);
                }
            }
            break;

            case PAYMENT_FOR_GOODS:
                new PaymentIncomePresenter(this).request(req);
                break;
            case CASH_CONSUME:
                if (isAgent) {
                    if (selectTime) {
                        new AgentStatisticLogPresenter(this).request(getAgentReq());
                    } else {
                        new AgentLogPresenter(this).request(getAgentReq());
                    }
                } else {
                    new CashConsumePresenter(this).request(req);
                }
                break;
            case INTEGRAL_CONSUME:
                // This type builds its own request holding the cached user id, not the generic
                // page request.
                requestIntegralOrder();
                break;
            case SHARE_INTEGRAL:
                new ShareIntegralPresenter(this).request(req);
                break;
            case THAW_INTEGRAL:
                new ThawIntegralPresenter(this).request(req);
                break;
            case RECOMMEND_UPGRADE:
                new RecommendUpgradePresenter(this).request(req);
                break;
            case LITTLE_MICRO:
                new LittleMicroLogPresenter(this).request(req);
                break;
        }
    }

    /**
     * Asks for the current page of QR integral orders for the user whose id is cached in
     * UserCache.
     */
    private void requestIntegralOrder() {
        QRIntegralOrderPageRequest req = new QRIntegralOrderPageRequest();
        req.setPageNo(page);
        req.setUserId(UserCache.getUserId());
        new QRIntegralOrderPresenter(this).request(req);
    }


    /**
     * loadMoreComplete ends the footer's loading state first, and on a refresh the old rows are
     * cleared before anything is appended. A null or empty page ends paging and leaves page
     * unchanged. Otherwise the rows are appended and page advances.
     */
    @Override
    public void onPaymentIncome(List<UserGoodsRecord> logs) {
        mPaymentAdapter.loadMoreComplete();
        if (isRefresh) {
            isRefresh = false;
            mPaymentData.clear();
            mPaymentAdapter.notifyDataSetChanged();
        }
        if (logs == null || logs.isEmpty()) {
            mPaymentAdapter.loadMoreEnd();
        } else {
            mPaymentData.addAll(logs);
            mPaymentAdapter.notifyDataSetChanged();
            page++;
        }
    }

    /**
     * Shows the code and empties the list if this was a refresh. loadMoreFail puts the footer into
     * its failed state, and since page was not advanced, a later load-more asks for the same page.
     */
    @Override
    public void onPaymentIncomeFail(String code) {
        ShowInfo(code);
        if (isRefresh) {
            isRefresh = false;
            mPaymentData.clear();
            mPaymentAdapter.notifyDataSetChanged();
        }
        mPaymentAdapter.loadMoreFail();
    }


    /**
     * Shared result handler for the five integral-log types, with the same clear, append and
     * advance steps as onPaymentIncome. countItem and totalIntegral are used only for agents with
     * a picked range.
     */
    @Override
    public void onIntegralLog(List<IntegralLog> logs, int countItem, BigDecimal totalIntegral) {
        mIntegralLogAdapter.loadMoreComplete();
        if (isRefresh) {
            isRefresh = false;
            mIntegralLogData.clear();
            mIntegralLogAdapter.notifyDataSetChanged();
        }
        if (isAgent) {
            if (selectTime) {
                // Example: countItem 3 and total 120.50 give 3笔/120.50积分. The first orange span
                // runs from index 0 to 笔 at 1, covering 3. The second runs from just after the
                // slash at 2, that is index 3, up to 积分 at 9, covering 120.50.
                String res = countItem + "笔/" + totalIntegral.toString() + "积分";

                SpannableString spannableString = new SpannableString(res);
                ForegroundColorSpan span = new ForegroundColorSpan(ResUtils.color(R.color.orange));
                spannableString.setSpan(span, 0, res.indexOf("笔"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan span1 = new ForegroundColorSpan(ResUtils.color(R.color.orange));
                spannableString.setSpan(span1, res.indexOf("/") + 1, res.indexOf("积分"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mSelectResult.setText(spannableString);
            }
        }


        if (logs == null || logs.isEmpty()) {
            mIntegralLogAdapter.loadMoreEnd();
        } else {
            mIntegralLogData.addAll(logs);
            mIntegralLogAdapter.notifyDataSetChanged();
            page++;
        }
    }

    @Override
    public void onIntegralLogFail(String code) {
        ShowInfo(code);
        if (isRefresh) {
            isRefresh = false;
            mIntegralLogData.clear();
            mIntegralLogAdapter.notifyDataSetChanged();
        }
        mIntegralLogAdapter.loadMoreFail();
    }


    /**
     * The same paging steps for INTEGRAL_CONSUME orders, writing into mIntegralData.
     */
    @Override
    public void onQRIntegralOrder(List<OrderformIntegralPay> orderFormData) {
        mIntegralAdapter.loadMoreComplete();
        if (isRefresh) {
            isRefresh = false;
            mIntegralData.clear();
            mIntegralAdapter.notifyDataSetChanged();
        }
        if (orderFormData == null || orderFormData.isEmpty()) {
            mIntegralAdapter.loadMoreEnd();
        } else {
            mIntegralData.addAll(orderFormData);
            mIntegralAdapter.notifyDataSetChanged();
            page++;
        }
    }

    @Override
    public void onQRIntegralOrderFail(String code) {
        ShowInfo(code);
        if (isRefresh) {
            isRefresh = false;
            mIntegralData.clear();
            mIntegralAdapter.notifyDataSetChanged();
        }
        mIntegralAdapter.loadMoreFail();
    }

    /**
     * Adapter for LITTLE_MICRO; it is created in initRecycler only when that type is selected.
     */
    private LittleMicroLogAdapter mLittleAdapter;

    /**
     * On a refresh, setNewData(null) makes BaseQuickAdapter hold an empty list, and the view
     * scrolls back to the top. addData then appends and notifies in one call, so no separate
     * notifyDataSetChanged is needed.
     */
    @Override
    public void onLittleMicro(List<LittleMicroRecord> records) {
        mLittleAdapter.loadMoreComplete();
        if (isRefresh) {
            isRefresh = false;
            mLittleAdapter.setNewData(null);
            mRecyclerView.scrollToPosition(0);
        }
        if (records == null || records.isEmpty()) {
            mLittleAdapter.loadMoreEnd();
        } else {
            mLittleAdapter.addData(records);
            page++;
        }
    }

    @Override
    public void onLittleMicroFail(String code) {
        ShowInfo(code);
        if (isRefresh) {
            isRefresh = false;
            mLittleAdapter.setNewData(null);
            mRecyclerView.scrollToPosition(0);
        }
        mLittleAdapter.loadMoreFail();
    }

    /**
     * Opens the start picker. Confirming it opens the end picker, and confirming that applies the
     * range.
     */
    @OnClick(R.id.select_time)
    public void selectTime(View v) {
        mStartTimePicker.show();
    }

    private TimePickerView mStartTimePicker;

    /**
     * The applied range read by getAgentReq; both ends are set together in the end picker's
     * confirm.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Start date chosen in the first picker but not yet applied. It becomes startDate only when a
     * valid end date is confirmed, so cancelling the end picker leaves the applied range as it
     * was.
     */
    private Date mPendingStartDate;

    private void initStartTimePicker() {
        //时间选择器
        Calendar start = Calendar.getInstance();//现在时间
        // The earliest choosable date is one year before today and the range ends today. Only the
        // year, month and day wheels are shown.
        start.set(start.get(Calendar.YEAR) - 1, start.get(Calendar.MONTH), start.get(Calendar.DATE));
        // Each confirm stores the pending start and builds a fresh end picker bounded by it.
        mStartTimePicker = new TimePickerBuilder(mContext, (date, v) -> {
            mPendingStartDate = date;
            initEndTimePicker();
        }).setTitleText("开始时间")
                .setContentTextSize(16)
                .setSubCalSize(14)
                .setTitleSize(16)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(start,
                        Calendar.getInstance())
                .setDate(Calendar.getInstance()).build();
    }


    private void initEndTimePicker() {
        //时间选择器
        Calendar start = Calendar.getInstance();//现在时间

        // The end picker starts at the pending start, so the wheels cannot reach an earlier end.
        // With no start it falls back to one year ago.
        if (mPendingStartDate != null) {
            start.setTime(mPendingStartDate);
        } else {
            start.set(start.get(Calendar.YEAR) - 1, start.get(Calendar.MONTH), start.get(Calendar.DATE));
        }

        TimePickerView picker = new TimePickerBuilder(mContext, (date, v) -> {
            //结束时间
            if (mPendingStartDate != null) {
                // An end before the start is rejected with a message, and nothing is applied or
                // requested.
                if (date.before(mPendingStartDate)) {
                    ShowInfo("时间区间不合法");
                    return;
                }
            }
            // Applying the range sets selectTime and refreshes from page 1. From then on agent
            // requests carry the times, and the upgrade and cash-consume paths use the statistic
            // presenters.
            startDate = mPendingStartDate;
            endDate = date;

            String str = DateUtils.formatYMD(startDate) + "至" + DateUtils.formatYMD(endDate);
            mSelectTime.setText(str);
            selectTime = true;
            request(true);
        }).setTitleText("结束时间")
                .setContentTextSize(16)
                .setSubCalSize(14)
                .setTitleSize(16)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(start,
                        Calendar.getInstance())
                .setDate(Calendar.getInstance()).build();

        picker.show();
    }

    /**
     * Set to true only when a range is applied and never reset afterwards. It switches the agent
     * paths to timed requests and statistic presenters.
     */
    private boolean selectTime;
}
