/*
 * Shows the store's cross subsidy summary, a statistic list by subsidy type for one chosen month,
 * and a switch that turns the subsidy on or off. On start it sets the month range to the current
 * month, then requests the summary through CrossSubsidyInfoPresenter and the statistic through
 * CrossSubsidyStatisticPresenter. Picking another month recomputes startTime and endTime and
 * requests the statistic again. Tapping the switch disables it and sends a toggle request; the
 * result triggers a new summary request, which re-enables the switch on success or failure.
 * Tapping a statistic row opens SubsidySingleDetailActivity with the row's type and the current
 * month range.
 */
package net.lanroto.app.store.gift.pack.cross;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.DateUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.store.bean.StoreSubsidyInfo;
import company.business.api.store.bean.SubsidyStatistic;
import company.business.api.store.subsidy.IStoreSubsidyInfoView;
import company.business.api.store.subsidy.cross.CrossSubsidyInfoPresenter;
import company.business.api.store.subsidy.cross.CrossSubsidyStatisticPresenter;
import company.business.api.store.subsidy.cross.CrossSubsidyTogglePresenter;
import company.business.base.bean.GlobalReq;

import java.util.Calendar;
import java.util.Date;

import net.lanroto.app.store.R;
import net.lanroto.app.store.gift.pack.payment.discount.SubsidySingleDetailActivity;
import net.lanroto.app.store.gift.pack.payment.discount.SubsidySingleStatisticAdapter;

/**
 * 跨界补贴
 */
public class PaymentCrossDiscountActivity extends BaseActivity implements IStoreSubsidyInfoView, CrossSubsidyStatisticPresenter.ICrossSubsidyStatisticView, IOkBaseView {

    @BindView(R.id.remain_amount)
    TextView mRemainAmount;
    @BindView(R.id.last_month_wait_subsidy)
    TextView mLastMonthWaitSubsidy;
    @BindView(R.id.wait_subsidy)
    TextView mWaitSubsidy;
    @BindView(R.id.subsidy)
    TextView mSubsidy;
    @BindView(R.id.rcy_records)
    RecyclerView mRcyRecords;
    @BindView(R.id.filter_param)
    TextView mFilterParam;
    @BindView(R.id.cross_desc)
    TextView mCrossDesc;
    @BindView(R.id.cross_toggle)
    CheckBox mCrossToggle;

    /**
     * These hold the first and last day of the selected month, as produced by DateUtils. They are
     * read by both the statistic request and the detail screen extras.
     */
    private String startTime;
    private String endTime;

    private TimePickerView mTimePickerView;
    private SubsidySingleStatisticAdapter mAdapter;

    @Override
    public int onLayoutId() {
        return R.layout.activity_payment_cross_discount;
    }

    @Override
    public void initSuccessView(Bundle state) {

        setBaseTitle(R.string.des_payment_cross_discount);
        setBottomLine(false);

        // Must run before requestStatistic so that startTime and endTime are set; it also fills
        // the filter label.
        refreshTimeData(new Date(System.currentTimeMillis()));

        initTimePicker();
        initRecycler();

        requestInfo();

        requestStatistic();
    }

    private void initRecycler() {

        mAdapter = new SubsidySingleStatisticAdapter();
        // The detail screen receives startTime and endTime as they are at tap time, with api_type
        // fixed at 2.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SubsidyStatistic.SubsidyStatisticDetail item = mAdapter.getItem(position);
            if (item != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", item.getSubsidyType());
                bundle.putString("start_time", startTime);
                bundle.putString("end_time", endTime);
                bundle.putInt("api_type", 2);
                UIUtils.openActivity(this, SubsidySingleDetailActivity.class, bundle);
            }
        });

        RecyclerUtils.initLinearDividerRecycler(this, mRcyRecords, mAdapter, null,
                R.color.transparent, 0);
    }

    /**
     * Created once and reused, so its isLoading state can block overlapping summary requests.
     */
    private CrossSubsidyInfoPresenter crossSubsidyInfoPresenter;

    private void requestInfo() {

        if (crossSubsidyInfoPresenter == null) {
            crossSubsidyInfoPresenter = new CrossSubsidyInfoPresenter(this);
        }
        // If a summary load is already running, a toggle result starts no second one; the running
        // load's callback re-enables the switch.
        if (!crossSubsidyInfoPresenter.isLoading()) {
            crossSubsidyInfoPresenter.request();
        }
    }

    @Override
    public void onStoreSubsidyInfo(String resultCode, StoreSubsidyInfo bean) {

        // All four amounts are formatted with the same pattern before display.
        mRemainAmount.setText(String.valueOf(BigDecimalUtils.format(bean.getSubsidyOutlineAmount(), "#.######")));
        mSubsidy.setText(String.valueOf(BigDecimalUtils.format(bean.getAlreadyTransfOutlineAmount(), "#.######")));
        mWaitSubsidy.setText(String.valueOf(BigDecimalUtils.format(bean.getWaitTransfOutlineAmount(), "#.######")));
        mLastMonthWaitSubsidy.setText(String.valueOf(BigDecimalUtils.format(bean.getLastMonthWaitTransfAmount(), "#.######")));

        mCrossDesc.setText(bean.getSubsidyRemark());

        // The switch is checked only when the enable status is exactly 1. This overrides the local
        // flip made by the tap with the server's state, then re-enables the switch.
        mCrossToggle.setChecked(bean.getHasEnableStatus() == 1);
        mCrossToggle.setEnabled(true);
    }

    @Override
    public void onStoreSubsidyInfoFail(String resultCode, String resultMsg) {

        // Shows the server's message and re-enables the switch without changing its checked state.
        showInfo(resultMsg);
        mCrossToggle.setEnabled(true);
    }

    @Override
    public void onFailure(Throwable e, boolean isNetWorkError) {
        // Network and other request errors also re-enable the switch, so it is not left disabled.
        super.onFailure(e, isNetWorkError);
        mCrossToggle.setEnabled(true);
    }

    private void initTimePicker() {

        //起始时间
        Calendar startDate = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 0 is January; the picker allows months from this fixed
        // first day up to now.
        startDate.set(Calendar.YEAR, 2020);
        startDate.set(Calendar.MONTH, 0);
        startDate.set(Calendar.DAY_OF_MONTH, 1);

        // A chosen month recomputes the range, then reloads only the statistic; the summary is not
        // requested again.
        mTimePickerView = new TimePickerBuilder(this, (date, v) -> {
            refreshTimeData(date);
            requestStatistic();

        }).setTitleText("选择月份")
                .setContentTextSize(16).setSubCalSize(14)
                .setTitleSize(16)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(startDate, Calendar.getInstance())
                .setDate(Calendar.getInstance()).build();
    }

    private void refreshTimeData(Date date) {

        Calendar c1 = Calendar.getInstance();
        c1.setTime(date);

        // Calendar.MONTH counts from 0, so a date in March gives 2, and the DateUtils calls below
        // receive 3.
        int year = c1.get(Calendar.YEAR);
        int month = c1.get(Calendar.MONTH);

        startTime = DateUtils.getFirstDayOfMonth(year, month + 1);
        endTime = DateUtils.getLastDayOfMonth(year, month + 1);

        String time = "查询时间：" + DateUtils.formatYM_CN(date);
        mFilterParam.setText(time);
    }

    private void requestStatistic() {

        // The request carries the range currently held in startTime and endTime.
        GlobalReq req = new GlobalReq();
        req.startTime = startTime;
        req.endTime = endTime;

        // A new presenter is created for each statistic request.
        new CrossSubsidyStatisticPresenter(this).request(req);
    }

    @Override
    public void onStoreSubsidyStatistic(SubsidyStatistic bean) {

        // Replaces the list contents with the details from the response.
        mAdapter.setNewData(bean.getDetails());
    }

    @OnClick({R.id.filter_time, R.id.cross_toggle})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.filter_time: {
                mTimePickerView.show();
                break;
            }
            case R.id.cross_toggle: {
                // The CheckBox flips itself on click. It stays disabled until the info reload
                // returns, which blocks repeat taps during the switch request.
                mCrossToggle.setEnabled(false);
                toggleRequest();
                break;
            }
        }
    }

    private void toggleRequest() {
        // The loading indicator stays up until onResult hides it.
        showLoading();
        new CrossSubsidyTogglePresenter(this).request();
    }

    /**
     * Runs for the toggle result whether or not it succeeded. It always shows the message, then
     * reloads the summary so the switch reflects the server state and is enabled again.
     */
    @Override
    public void onResult(String resultCode, String resultMsg, boolean isOk) {
        hideLoading();
        showInfo(resultMsg);
        requestInfo();
    }
}
