/*
 * Lets the user filter store bills by time range, pay type, order type, store and cashier, then
 * shows the matching bill rows under a summary row and can export them as a spreadsheet to share.
 * The screen has two modes, switched by changeQueryView: a filter form with a confirm button, and
 * a results mode with a one-line summary of the filters and an export button. queryRequest reads
 * the shared filter fields set by the pickers, popup and activity results, and sends them to one
 * of two presenters. Results come back through onBill or onBillFail. requestExportStoreBill reuses
 * the same filter fields for the download.
 */
package net.lanroto.app.store.store.bill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.DateUtils;
import com.android.common.utils.FileUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.http.utils.GsonUtil;
import com.android.rx.retrofit.download.DownloadListener;
import com.android.tools.share.ShareSDKUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.base.CommonListPop;
import com.pellatra.core.common.view.SettingCenterItem;

import company.business.api.cashier.bean.Teller;
import company.business.api.store.bean.Bill;
import company.business.api.store.bean.BillDetail;
import company.business.api.store.bean.BillRequest;
import company.business.api.store.bean.SubStore;
import company.business.api.store.bill.BillQueryPresenter;
import company.business.api.store.bill.IBillView;
import company.business.api.store.bill.SubStoreBillQueryPresenter;
import company.business.api.store.download.DownLoadBillManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.lanroto.app.store.R;
import net.lanroto.app.store.smart.inventory.teller.TellerListActivity;
import net.lanroto.app.store.store.manage.StoreListManageActivity;

@Route(path = "/StoreClient/customQueryCheckUpAccount")
public class CustomQueryActivity extends BaseActivity implements IBillView {
    @BindView(R.id.sc_start_time)
    public SettingCenterItem mScStartTime;
    @BindView(R.id.sc_end_time)
    public SettingCenterItem mScEndTime;
    @BindView(R.id.sc_pay_type)
    public SettingCenterItem mScPayType;
    @BindView(R.id.sc_order_type)
    public SettingCenterItem mScOrderType;
    @BindView(R.id.sc_sub_store)
    public SettingCenterItem mScSubStore;
    @BindView(R.id.sc_sub_store_cashier)
    public SettingCenterItem mScSubStoreCashier;
    @BindView(R.id.confirm_query)
    public Button mConfirm;
    @BindView(R.id.tips)
    public TextView mTips;
    @BindView(R.id.query_param)
    public TextView mQueryParam;
    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    public TimePickerView mStartTimePicker;
    public TimePickerView mEndTimePicker;
    /**
     * Holds the pay-type choices; its callback writes the chosen label into payType.
     */
    public OptionsPickerView<String> mPayTypePicker;

    /**
     * Order-type popup; its click handler sets orderType and dismisses it.
     */
    public CommonListPop<String> billTypePop;

    //开始 结束 时间
    public Date startDate, endDate;
    /**
     * Null means all order types; otherwise 1 or 2, the popup row index (see initPop).
     */
    public Integer orderType;
    /**
     * Label of the chosen pay type; "全部" (all) means no pay-type filter is sent.
     */
    public String payType;
    /**
     * True when the intent extra "is_sub_store" is set. The store filter row is then kept hidden
     * and SubStoreBillQueryPresenter is used instead of BillQueryPresenter.
     */
    public boolean isOnlyCheckSubStore;
    public BillAdapter mAdapter;
    /**
     * Null means all stores; set from the store list result (code 137).
     */
    public SubStore subStore;
    /**
     * Null means all cashiers; cleared whenever the store changes.
     */
    public Teller teller;

    /**
     * Created on the first export, reused after that, and destroyed in onSubDestroy.
     */
    public DownLoadBillManager downLoadBillManager;

    @Override
    public int onLayoutId() {
        return R.layout.activity_custom_query;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_custom_query);

        // The export action stays hidden until a query has validated both dates and switched to
        // results mode.
        showRightTv("导出数据", view -> requestExportStoreBill());
        mRight.setVisibility(View.GONE);

        isOnlyCheckSubStore = getIntent().getBooleanExtra("is_sub_store", false);
        if (isOnlyCheckSubStore) {
            mScSubStore.setVisibility(View.GONE);
        }
        // The pickers, popup and adapter must exist before the auto-query below, because
        // queryRequest and changeQueryView use mAdapter.
        initPayTypePicker();
        initStartTimePicker();
        initEndTimePicker();
        initPop();
        initRecycler();

        if (this.getIntent().hasExtra("order_type")) {
            // A missing or -1 order type maps to null (all). No auto-query runs in that case.
            int type = this.getIntent().getIntExtra("order_type", -1);
            orderType = type == -1 ? null : type;
            if (orderType != null) {
                // The dates arrive as formatted strings and are parsed back. If either one is
                // null, queryRequest just prompts and stays on the form.
                this.startDate = DateUtils.formatHMS(this.getIntent().getStringExtra("start_time"));
                this.endDate = DateUtils.formatHMS(this.getIntent().getStringExtra("end_time"));
                // A disabled summary text does not react to taps, so the form cannot be reopened
                // for this preset query.
                mQueryParam.setEnabled(false);
                queryRequest(true);
            }
        }
    }

    //改变查询界面显示隐藏
    private void changeQueryView(boolean isQuery) {
        mRight.setVisibility(isQuery ? View.GONE : View.VISIBLE);
        mConfirm.setVisibility(isQuery ? View.VISIBLE : View.GONE);
        mScStartTime.setVisibility(isQuery ? View.VISIBLE : View.GONE);
        mScEndTime.setVisibility(isQuery ? View.VISIBLE : View.GONE);
        mScPayType.setVisibility(isQuery ? View.VISIBLE : View.GONE);
        mScOrderType.setVisibility(isQuery ? View.VISIBLE : View.GONE);
        if (!isOnlyCheckSubStore) {
            // Only touched outside sub-store mode, so the store row stays hidden there.
            mScSubStore.setVisibility(isQuery ? View.VISIBLE : View.GONE);
        }
        mScSubStoreCashier.setVisibility(isQuery ? View.VISIBLE : View.GONE);
        mTips.setVisibility(isQuery ? View.VISIBLE : View.GONE);

        mQueryParam.setVisibility(isQuery ? View.GONE : View.VISIBLE);
        if (isQuery) {
            // Going back to the form clears the old results and the summary line.
            mQueryParam.setText(null);
            mAdapter.setNewData(null);
        } else {
            mQueryParam.setText(queryDesc());
        }
    }

    private String queryDesc() {
        String query;
        // A missing date shows a placeholder word instead of a time.
        query = (startDate == null ? "开始时间" : DateUtils.formatHMS(startDate)) + " 至 " + (endDate == null ? "结束时间" : DateUtils.formatHMS(endDate)) + " ";
        if (!isOnlyCheckSubStore) {
            query += (subStore == null ? "全部门店" : subStore.name) + "  ";
        }
        query += (teller == null ? "全部柜员" : teller.getRealName()) + "  ";
        // orderType null becomes -1, which getOrderTypeDesc maps to "全部订单".
        query += getOrderTypeDesc(orderType == null ? -1 : orderType) + "  ";
        query += "全部".equals(payType) ? "全部支付方式" : payType;
        return query;
    }

    private void initRecycler() {
        // The padding is in dp and converted to pixels.
        mRecyclerView.setPadding(0, UIUtils.dp2Px(9), 0, UIUtils.dp2Px(9));

        // The meaning of the two flags is defined by BillAdapter.
        mAdapter = new BillAdapter(true, true);
        RecyclerUtils.initDefaultLinearRecycler(this, mRecyclerView, mAdapter);
    }

    private void loadMore() {
        queryRequest(false);
    }

    private void initStartTimePicker() {
        Calendar calendar = Calendar.getInstance();
        // Moves the date back one year but keeps the current time of day. This becomes the
        // earliest selectable start.
        calendar.set(calendar.get(Calendar.YEAR) - 1, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        mStartTimePicker = new TimePickerBuilder(this, (date, v) -> {
            // Rejects a start in the future or after an already chosen end. The previous startDate
            // stays unchanged.
            if (date.after(Calendar.getInstance().getTime())
                    || (endDate != null && endDate.before(date))) {
                showInfo("时间区间不合法");
            } else {
                startDate = date;
                mScStartTime.setInfo(DateUtils.formatHMS(startDate));
                // Rebuilds the end picker so its lower bound becomes the new start.
                initEndTimePicker();
            }
        })
                .setTitleText("开始时间")
                .setContentTextSize(16)
                .setSubCalSize(14)
                .setTitleSize(16)
                .setType(new boolean[]{true, true, true, true, true, true}) // 显示哪些
                .setRangDate(calendar, Calendar.getInstance())
                .setDate(Calendar.getInstance())
                .build();
    }

    private void initEndTimePicker() {
        Calendar calendar = Calendar.getInstance();
        // The end picker's earliest date is the chosen start, or one year ago if no start has been
        // picked yet.
        if (startDate != null) {
            calendar.setTime(startDate);
        } else {
            calendar.set(calendar.get(Calendar.YEAR) - 1, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        }
        mEndTimePicker = new TimePickerBuilder(this, (date, v) -> {
            // An end before the start is rejected and endDate keeps its old value.
            if (startDate != null && date.before(startDate)) {
                showInfo("时间区间不合法");
            } else {
                endDate = date;
                mScEndTime.setInfo(DateUtils.formatHMS(endDate));
            }
        })
                .setTitleText("结束时间")
                .setContentTextSize(16)
                .setSubCalSize(14)
                .setTitleSize(16)
                .setType(new boolean[]{true, true, true, true, true, true}) // 显示哪些
                .setRangDate(calendar, Calendar.getInstance())
                .setDate(Calendar.getInstance())
                .build();
    }

    private void initPayTypePicker() {
        List<String> data = new ArrayList<>();
        data.add("全部");
        data.add("微信");
        data.add("支付宝");
        // The default is the first entry, so a query without a pay-type choice sends no pay-type
        // filter.
        payType = data.get(0);
        mPayTypePicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // options1 is the index into data, for example 2 gives the third label.
            payType = data.get(options1);
            mScPayType.setInfo(payType);
        }).setTitleText(ResUtils.string(R.string.des_pay_type)).build();
        mPayTypePicker.setPicker(data);
    }

    private void initPop() {
        mScOrderType.setInfo("全部订单");

        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.only_tv, Arrays.asList("全部订单", "普通订单", "分账订单")) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, String item) {
                helper.setText(R.id.only_tv, item);
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            mScOrderType.setInfo(adapter.getItem(position));
            // Row 0 ("全部订单") maps to null. Rows 1 and 2 keep their index as the order type,
            // matching getOrderTypeDesc.
            orderType = position == 0 ? null : position;
            billTypePop.dismiss();
        });
        billTypePop = new CommonListPop<>(this, adapter);
    }

    @OnClick({
            R.id.sc_start_time,
            R.id.sc_end_time,
            R.id.sc_pay_type,
            R.id.sc_order_type,
            R.id.sc_sub_store,
            R.id.sc_sub_store_cashier,
            R.id.confirm_query,
            R.id.query_param
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.sc_start_time:
                mStartTimePicker.show();
                break;
            case R.id.sc_end_time:
                mEndTimePicker.show();
                break;
            case R.id.sc_pay_type:
                mPayTypePicker.show();
                break;
            case R.id.sc_order_type:
                billTypePop.show();
                break;
            case R.id.sc_sub_store:
                // Reply arrives in onActivityResult with result code 137.
                UIUtils.openActivityForResult(this, StoreListManageActivity.class, "isChoose", true);
                break;
            case R.id.sc_sub_store_cashier:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isChoose", true);
                if (subStore != null) {
                    // Passes the chosen store so the cashier list can be limited to it; with no
                    // store none is sent. Reply comes back with result code 140.
                    bundle.putSerializable("sub_store", subStore);
                }
                UIUtils.openActivityForResult(this, TellerListActivity.class, bundle);
                break;
            case R.id.confirm_query:
                queryRequest(true);
                break;
            case R.id.query_param:
                changeQueryView(true);
                break;
        }
    }


    private void queryRequest(boolean refresh) {
        // Both dates are required. On failure the view mode is not changed and no request is sent.
        if (startDate == null) {
            showInfo("请选择开始时间");
            return;
        }
        if (endDate == null) {
            showInfo("请选择结束时间");
            return;
        }
        changeQueryView(false);

        // With refresh, page resets to 1. With loadMore, the current page value is used as is.
        if (refresh) {
            isRefresh = true;
            page = 1;
        }
        BillRequest request = new BillRequest();
        request.setPageNo(page);
        request.setStartTime(DateUtils.formatHMS(startDate));
        request.setEndTime(DateUtils.formatHMS(endDate));
        // Null ids leave the store and cashier filters out.
        request.setSubStoreId(subStore != null ? subStore.id : null);
        request.setOrderType(orderType);
        request.setOpId(teller != null ? teller.getId() : null);
        if (!"全部".equals(payType)) {
            request.setPayType(payType);
        }

        if (isOnlyCheckSubStore) {
            // A new presenter is made for each request.
            new SubStoreBillQueryPresenter(this).request(request);
        } else {
            new BillQueryPresenter(this).request(request);
        }

    }

    @Override
    public void onBill(Bill bill) {
        // Clears the list first, so each response replaces what was shown.
        mAdapter.setNewData(null);
        // Each item is marked NORMAL so the adapter can tell it apart from the HEAD summary row
        // added first.
        for (BillDetail detail : bill.getItems()) {
            detail.setType(BillDetail.NORMAL);
        }
        // summary row shown above the items
        BillDetail detail = new BillDetail();
        detail.setType(BillDetail.HEAD);
        detail.setTotalCount(bill.getTotalCount());
        detail.setTotalPrice(bill.getTotalPrice());
        detail.setRealTotalPrice(bill.getRealTotalPrice());
        mAdapter.addData(detail);
        mAdapter.addData(bill.getItems());
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onBillFail(String str) {
        showInfo(str);
        // Tells the adapter that loading more failed so its footer can update.
        mAdapter.loadMoreFail();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode (137 store, 140 cashier), not requestCode. A null intent clears
        // the filter.
        switch (resultCode) {
            case 137:
                subStore = data != null ? (SubStore) data.getSerializableExtra("sub_store") : null;
                mScSubStore.setInfo(subStore != null ? subStore.name : "全部");
                // A cashier chosen for the previous store is reset to all.
                changeTeller(null);
                break;
            case 140:
                changeTeller(data != null ? (Teller) data.getSerializableExtra("teller") : null);
                break;
        }
    }

    private void changeTeller(Teller teller) {
        this.teller = teller;
        mScSubStoreCashier.setInfo(teller != null ? teller.getRealName() : "全部");
    }

    private String fileName() {
        return (startDate == null ? "" : DateUtils.formatHMS(startDate))
                + " 至 "
                + (endDate == null ? "" : DateUtils.formatHMS(endDate))
                + "_"
                + System.currentTimeMillis();
    }

    private void requestExportStoreBill() {
        showLoading();
        BillRequest request = new BillRequest();
        // Dates are not checked here; the export action is visible only after queryRequest has
        // checked them.
        request.setStartTime(DateUtils.formatHMS(startDate));
        request.setEndTime(DateUtils.formatHMS(endDate));
        request.setSubStoreId(subStore != null ? subStore.id : null);
        request.setOrderType(orderType);
        request.setOpId(teller != null ? teller.getId() : null);
        if (!"全部".equals(payType)) {
            request.setPayType(payType);
        }
        Map<String, Object> params = GsonUtil.transferTreeMap(request);
        // Paging keys are dropped, so the download carries only the filters.
        params.remove("pageSize");
        params.remove("pageNo");

        if (downLoadBillManager == null) {
            downLoadBillManager = new DownLoadBillManager(new DownloadListener() {
                @Override
                public void onProgress(float progress, long downloaded, long total) {

                }

                @Override
                public void onDownLoadSuccess(File file) {
                    hideLoading();
                    shareFileToWx(file);
                }

                @Override
                public void onDownLoadFail(String error, boolean cancelled) {
                    hideLoading();
                    showInfo("对账单导出失败[" + error + "]");
                }
            });
        }

        // The boolean picks the sub-store or full export. The file goes to the "excel" cache
        // folder as "对账_<range>_<millis>.xls".
        downLoadBillManager.downloadFile(isOnlyCheckSubStore, params, FileUtils.getCacheDir("excel"), "对账_" + fileName() + ".xls");
    }

    private void shareFileToWx(File file) {
        hideLoading();
        ShareSDKUtils.getInstance().showShareFile(this, ResUtils.string(R.string.excel_logo_url), file.getPath());
    }

    @Override
    public void onSubDestroy() {
        super.onSubDestroy();
        if (downLoadBillManager != null) {
            // Null when no export was ever started.
            downLoadBillManager.destroy();
        }
    }

    /**
     * Reverse of the popup mapping: 1 and 2 are named, and anything else (including -1) reads as
     * all orders.
     */
    private String getOrderTypeDesc(int type) {
        switch (type) {
            case 1:
                return "普通订单";
            case 2:
                return "分账订单";
            default:
                return "全部订单";
        }
    }
}
