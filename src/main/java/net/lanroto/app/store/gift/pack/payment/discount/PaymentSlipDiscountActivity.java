/*
 * Shows a store's subsidy account and lets the user open the service, pay or return a deposit, and
 * browse monthly statistics. On start it sets the current month as the query range, builds the
 * statistics list and the month picker, then requests the account info. onStoreSubsidyInfo fills
 * the amounts, keeps the response in the shared info field and, unless the enable status is -1,
 * shows the records area, sets up the title-bar deposit button and loads statistics for
 * startTime/endTime. The deposit button either opens a dialog that drives return-deposit or
 * cancel-return requests, or loads pay info and opens PayActivity. A successful action result, or
 * a pay result code of 108, reloads the info and restarts this chain.
 */
package net.lanroto.app.store.gift.pack.payment.discount;

import android.content.Intent;
import android.customize.module.base.view.CustomDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.DateUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.web.AgentWebActivity;

import company.business.api.store.bean.StoreSubsidyInfo;
import company.business.api.store.bean.SubsidyPayInfo;
import company.business.api.store.bean.SubsidyStatistic;
import company.business.api.store.subsidy.ApplyStoreSubsidyPresenter;
import company.business.api.store.subsidy.IStoreSubsidyInfoView;
import company.business.api.store.subsidy.StoreSubsidyInfoPresenter;
import company.business.api.store.subsidy.StoreSubsidyState;
import company.business.api.store.subsidy.SubsidyApplyReturnDepositPresenter;
import company.business.api.store.subsidy.SubsidyCancelApplyReturnDepositPresenter;
import company.business.api.store.subsidy.SubsidyPayInfoPresenter;
import company.business.api.store.subsidy.SubsidyStatisticPresenter;
import company.business.base.bean.GlobalReq;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import net.lanroto.app.store.R;
import net.lanroto.app.store.pay.PayActivity;

/**
 * Implements four view callback interfaces so that every presenter created here with this as its
 * view reports back to the same instance, which then redraws from the response.
 */
public class PaymentSlipDiscountActivity extends BaseActivity implements IStoreSubsidyInfoView,
        SubsidyStatisticPresenter.ISubsidyStatisticView, IOkBaseView, SubsidyPayInfoPresenter.ISubsidyPayInfoView {

    @BindView(R.id.remain_amount)
    public TextView mRemainAmount;
    @BindView(R.id.mall_amount)
    public TextView mMallAmount;
    @BindView(R.id.last_month_wait_subsidy)
    public TextView mLastMonthWaitSubsidy;
    @BindView(R.id.wait_subsidy)
    public TextView mWaitSubsidy;
    @BindView(R.id.subsidy)
    public TextView mSubsidy;
    /**
     * Opening button; onStoreSubsidyInfo enables it only in the status -1 branch, and its click
     * also needs mCbProtocol to be checked.
     */
    @BindView(R.id.apply)
    public TextView mApply;
    @BindView(R.id.state)
    public TextView mState;
    /**
     * After each info response exactly one of these two layouts is visible: no_gift_layout for
     * status -1, records_layout for every other status.
     */
    @BindView(R.id.no_gift_layout)
    public LinearLayout mNoGiftLayout;
    @BindView(R.id.records_layout)
    public LinearLayout mRecordsLayout;
    @BindView(R.id.rcy_records)
    public RecyclerView mRcyRecords;
    /**
     * Shows the selected month; refreshTimeData rewrites it whenever the range changes.
     */
    @BindView(R.id.filter_param)
    public TextView mFilterParam;
    @BindView(R.id.cb_protocol)
    public CheckBox mCbProtocol;

    /**
     * This presenter is kept and reused so that requestInfo can skip a call while a request is
     * still loading; the other presenters are created fresh on each call.
     */
    public StoreSubsidyInfoPresenter storeSubsidyInfoPresenter;
    /**
     * Latest info response, null until the first one arrives; guaranteeDepositClick and
     * showSubsidyDialog read it at click time, so they act on the newest status.
     */
    public StoreSubsidyInfo info;
    public SubsidySingleStatisticAdapter mAdapter;
    public TimePickerView mTimePickerView;
    /**
     * The deposit dialog currently shown; showSubsidyDialog dismisses it before building a new
     * one, and the dialog's buttons dismiss it too.
     */
    public CustomDialog dialog;

    /**
     * First and last day of the selected month as produced by DateUtils; the statistics request
     * uses them and they are passed on to the detail screen, so both screens query the same range.
     */
    public String startTime;
    public String endTime;

    /**
     * Title-bar button handler, attached by initRightBtn only when the status is not 2: status 1
     * opens the return-deposit dialog and status 3 loads pay info for paying the deposit; any
     * other status does nothing.
     */
    public View.OnClickListener guaranteeDepositClick = v -> {
        int intValue = info.getHasEnableStatus();
        if (1 == intValue) {
            showSubsidyDialog();
        } else if (3 == intValue) {
            requestPayInfo();
        }
    };

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_payment_slip_discount);
        setBottomLine(false);
        refreshTimeData(new Date(System.currentTimeMillis()));
        initRecycler();
        initTimePicker();
        requestInfo();
    }

    private void initRecycler() {
        mAdapter = new SubsidySingleStatisticAdapter();
        // A row click passes that row's subsidy type and the current month range as "type",
        // "start_time" and "end_time"; api_type is not set, so the detail screen falls back to its
        // NORMAL default.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SubsidyStatistic.SubsidyStatisticDetail item = mAdapter.getItem(position);
            if (item != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", item.getSubsidyType());
                bundle.putString("start_time", startTime);
                bundle.putString("end_time", endTime);
                UIUtils.openActivity(PaymentSlipDiscountActivity.this, SubsidySingleDetailActivity.class, bundle);
            }
        });
        // The load-more listener is null because this list is not paged; each statistics response
        // replaces it whole.
        RecyclerUtils.initLinearDividerRecycler(this, mRcyRecords, mAdapter, null, R.color.transparent, 0);
    }

    private void initTimePicker() {
        // The picker allows 1 Jan 2020 through today and shows only the year and month columns
        // (the first two flags). Picking a month resets the range and reloads the statistics only,
        // not the account info.
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 2020);
        startDate.set(Calendar.MONTH, Calendar.JANUARY);
        startDate.set(Calendar.DATE, 1);
        mTimePickerView = new TimePickerBuilder(this,
                (date, v) -> {
                    refreshTimeData(date);
                    requestStatistic();
                })
                .setTitleText("选择月份")
                .setContentTextSize(16)
                .setSubCalSize(14)
                .setTitleSize(16)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(startDate, Calendar.getInstance())
                .setDate(Calendar.getInstance())
                .build();
    }

    /**
     * Calendar.MONTH is zero-based, so +1 turns it into 1–12. For example, a date in March has
     * MONTH 2, so 3 is passed to build both the first-day and last-day strings, and the label
     * shows that year and month.
     */
    private void refreshTimeData(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        startTime = DateUtils.getFirstDayOfMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        endTime = DateUtils.getLastDayOfMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        String time = "查询时间：" + DateUtils.formatYM_CN(date);
        mFilterParam.setText(time);
    }

    private void requestInfo() {
        // The presenter is created lazily on first use. The isLoading check drops a call while a
        // request is pending, for example when onResult and onActivityResult both ask for a
        // reload.
        if (storeSubsidyInfoPresenter == null) {
            storeSubsidyInfoPresenter = new StoreSubsidyInfoPresenter(this);
        }
        if (!storeSubsidyInfoPresenter.isLoading()) {
            storeSubsidyInfoPresenter.request();
        }
    }

    private void requestApply() {
        // The loading indicator shown here is hidden by a later callback; onResult and
        // onStoreSubsidyInfo both call hideLoading.
        showLoading();
        new ApplyStoreSubsidyPresenter(this).request();
    }

    @Override
    public void onStoreSubsidyInfo(String action, StoreSubsidyInfo info) {
        hideLoading();
        this.info = info;

        mRemainAmount.setText(String.valueOf(BigDecimalUtils.format(info.getRemainTotalAmount(), "#.######")));
        mMallAmount.setText(String.valueOf(BigDecimalUtils.format(info.getSubsidyMallAmount(), "#.######")));
        mSubsidy.setText(String.valueOf(BigDecimalUtils.format(info.getAlreadyTransfOutlineAmount(), "#.######")));
        mWaitSubsidy.setText(String.valueOf(BigDecimalUtils.format(info.getWaitTransfOutlineAmount(), "#.######")));
        mLastMonthWaitSubsidy.setText(String.valueOf(BigDecimalUtils.format(info.getLastMonthWaitTransfAmount(), "#.######")));

        // The enable status drives the layout. For -1 the no-gift layout shows, apply is enabled
        // and the title button is hidden. For any other value the records show, the title button
        // is configured and the monthly statistics are loaded.
        int intValue = info.getHasEnableStatus();
        mState.setText(StoreSubsidyState.getStateDesc(intValue));

        if (-1 == intValue) {
            mRecordsLayout.setVisibility(View.GONE);
            mNoGiftLayout.setVisibility(View.VISIBLE);
            mApply.setEnabled(true);
            mRight.setVisibility(View.INVISIBLE);
        } else {
            mRecordsLayout.setVisibility(View.VISIBLE);
            mNoGiftLayout.setVisibility(View.GONE);
            initRightBtn(intValue);
            requestStatistic();
        }
    }

    /**
     * Status 2 hides the button. Status 3 labels it with the pay-deposit text and every other
     * status with the return-deposit text. Both share one listener, which branches on the status
     * again.
     */
    private void initRightBtn(int intValue) {
        if (2 == intValue) {
            mRight.setVisibility(View.INVISIBLE);
        } else {
            mRight.setVisibility(View.VISIBLE);
            mRight.setText(3 == intValue ? "交押金" : "退押金");
            mRight.setOnClickListener(guaranteeDepositClick);
        }
    }

    @Override
    public void onStoreSubsidyInfoFail(String action, String msg) {
        showInfo(msg);
    }

    /**
     * Each call builds a new request from the current startTime/endTime, so a month picked just
     * before this call is what gets queried.
     */
    private void requestStatistic() {
        GlobalReq req = new GlobalReq();
        req.startTime = startTime;
        req.endTime = endTime;
        new SubsidyStatisticPresenter(this).request(req);
    }

    @OnClick({R.id.apply,
            R.id.filter_time,
            R.id.protocol})
    public void onViewClicked(View view) {
        // Handles the three views whose clicks the binding class forwards here.
        switch (view.getId()) {
            case R.id.protocol:
                AgentWebActivity.open(this, "收单优惠协议", ResUtils.string(R.string.subsidy_url));
                break;
            case R.id.filter_time:
                if (mTimePickerView != null) {
                    mTimePickerView.show();
                }
                break;
            case R.id.apply:
                // Opening the service needs the protocol checkbox ticked; only confirming the
                // dialog calls requestApply.
                if (mCbProtocol.isChecked()) {
                    // 开通
                    showDialog(dialog -> requestApply(), "是否确认开通？");
                } else {
                    showInfo("请先阅读并同意相关协议");
                }
                break;
        }
    }

    @Override
    public void onStoreSubsidyStatistic(SubsidyStatistic subsidyStatistic) {
        // Replaces the whole list with the details of the new statistic.
        mAdapter.setNewData(subsidyStatistic.getDetails());
    }

    private void requestPayInfo() {
        showLoading();
        new SubsidyPayInfoPresenter(this).request();
    }

    @Override
    public void onSubsidyPayInfo(SubsidyPayInfo subsidyPayInfo) {
        hideLoading();
        // Only an earnest amount greater than zero opens the payment screen; zero or a negative
        // amount shows an error message instead.
        if (BigDecimalUtils.V1GreaterThanV2(subsidyPayInfo.getEarnestMoney(), BigDecimal.ZERO)) {
            openPayView(subsidyPayInfo.getEarnestMoney().toString());
        } else {
            showInfo("支付信息错误");
        }
    }

    /**
     * The pay screen receives source 7 and the amount string as extras. It is started for a result
     * so that onActivityResult can see its result code.
     */
    private void openPayView(String aggregate) {
        Bundle bundle = new Bundle();
        bundle.putInt("pay_source", 7);
        bundle.putString("final_pay_price", aggregate);
        UIUtils.openActivityForResult(this, PayActivity.class, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 108 triggers a reload; the request code is not checked.
        if (108 == resultCode) {
            requestInfo();
        }
    }

    /**
     * The old dialog is dismissed first so repeated clicks don't stack dialogs. The texts depend
     * on status 1 with pay state 2: approve status 30 gives the rejection text with the refuse
     * reason (or a default when empty) and a re-apply button, and any other approve status gives a
     * plain confirmation. Pay state 3 with approve status 10 gives the pending-review text with a
     * cancel button. Other combinations leave the texts null.
     */
    private void showSubsidyDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }

        if (info == null) {
            return;
        }
        String title = null, cancelText = null, confirmText = null;
        int intValue = info.getHasEnableStatus();
        int payState = info.getPayStatus();
        int approveStatus = info.getApproveStatus();
        if (1 == intValue) {
            if (payState == 2) {
                if (30 == approveStatus) {
                    title = "申请退押金被驳回：" + (TextUtils.isEmpty(info.getRefuseContext()) ? "统一驳回" : info.getRefuseContext());
                    cancelText = "关闭";
                    confirmText = "再次申请";
                } else {
                    title = "确认申请退押金？";
                    cancelText = "否";
                    confirmText = "是";
                }
            } else if (payState == 3) {
                if (10 == approveStatus) {
                    title = "您的押金退回申请已提交，正在审核中，请耐心等待";
                    cancelText = "继续等待";
                    confirmText = "取消申请";
                }
            }
        }

        View view = View.inflate(this, R.layout.dialog_subsidy, null);
        TextView desc = view.findViewById(R.id.desc);
        desc.setText(title);
        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setText(cancelText);
        TextView confirm = view.findViewById(R.id.confirm);
        confirm.setText(confirmText);
        // These locals freeze the values read above for the listener lambda, so a later change to
        // info does not change what confirm does.
        int finalIntValue = intValue;
        int finalPayState = payState;
        // Both buttons dismiss the dialog, but only confirm acts, and only under status 1. Pay
        // state 2 requests a deposit return (for a first or a repeated application); pay state 3
        // cancels the pending application.
        View.OnClickListener listener = v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            int id = v.getId();
            if (id == R.id.confirm && 1 == finalIntValue) {
                if (finalPayState == 2) {
                    requestReturnDeposit();
                } else if (finalPayState == 3) {
                    requestCancelReturnDeposit();
                }
            }
        };
        cancel.setOnClickListener(listener);
        confirm.setOnClickListener(listener);

        // The created dialog is stored so that the next call and the button listener can dismiss
        // it.
        dialog = dialogUtils.createCustomViewDialog(view, true);
    }

    private void requestReturnDeposit() {
        showLoading();
        new SubsidyApplyReturnDepositPresenter(this).request();
    }

    private void requestCancelReturnDeposit() {
        showLoading();
        new SubsidyCancelApplyReturnDepositPresenter(this).request();
    }

    @Override
    public void onResult(String action, String msg, boolean isSuccess) {
        hideLoading();
        showInfo(msg);
        if (isSuccess) {
            requestInfo();
        }
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_payment_slip_discount;
    }
}
