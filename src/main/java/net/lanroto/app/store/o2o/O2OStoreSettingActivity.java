/*
 * Store settings screen for online-to-offline ordering. It loads the store's O2OStoreConfig
 * through O2OStoreConfigPresenter, fills the form and time labels from it, and writes edits back
 * through O2OUpdateStoreConfigPresenter. Business hours come from two option pickers over a list
 * of half-hour slots, and the end picker is rebuilt from the chosen start index so its choices
 * begin just after the start. Rider dispatch and member online-transaction applications each go
 * through a confirm dialog and their own presenter. All request results arrive in onResult, which
 * reloads the config after an application or after the single-flag update tracked by
 * updateOpenTesco, and closes the screen after a full save.
 */
package net.lanroto.app.store.o2o;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.DateUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.watcher.EmojiMatch;
import com.android.common.watcher.PriceWatcher;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.utils.ProtocolClickable;
import com.pellatra.core.common.web.AgentWebActivity;

import company.business.api.oto.config.GetRiderRefuseReasonPresenter;
import company.business.api.oto.config.O2OApplyOpenRiderPresenter;
import company.business.api.oto.config.O2OApplyOpenTescoTransactionsPresenter;
import company.business.api.oto.config.O2OStoreConfigPresenter;
import company.business.api.oto.config.O2OUpdateStoreConfigPresenter;
import company.business.base.O2OConfigApplyState;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.O2OStoreConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;

@Route(path = "/StoreClient/o2oStoreSetting")
public class O2OStoreSettingActivity extends BaseActivity implements O2OStoreConfigPresenter.IO2OStoreConfigView
        , IOkBaseView, GetRiderRefuseReasonPresenter.IRiderRefuseView {
    /**
     * 跑腿
     */
    @BindView(R.id.apply_rider_state)
    public TextView mApplyRiderState;

    /**
     * 开始营业时间
     */
    @BindView(R.id.start_business_time)
    public TextView mStartBusinessTime;

    /**
     * 结束营业时间
     */
    @BindView(R.id.end_business_time)
    public TextView mEndBusinessTime;
    /**
     * 店铺公告
     */
    @BindView(R.id.store_notice)
    public EditText mNotice;

    /**
     *  店铺派送距离
     */
    @BindView(R.id.store_distribution_distance)
    public EditText mSelfDistributionDistance;
    /**
     * 店铺自配送费用
     */
    @BindView(R.id.store_self_distribution_price)
    public EditText mSelfDistributionPrice;
    @BindView(R.id.order_min_price)
    public EditText mOrderMinPrice;
    @BindView(R.id.packing_price)
    public EditText mPackingPrice;

    @BindView(R.id.post_fee)
    public EditText mPostFee;

    @BindView(R.id.mail_min_price)
    public EditText mMailMinPrice;

    @BindView(R.id.mail_free_price)
    public EditText mMailFreePrice;

    @BindView(R.id.cb_open_mail)
    public CheckBox mCbOpenMail;
    @BindView(R.id.cb_start_business)
    public CheckBox mCbStartBusiness;

    @BindView(R.id.rider_refuse_reason)
    public TextView mRiderRefuseReason;

    @BindView(R.id.apply_tesco_state)
    public TextView mApplyTescoState;

    @BindView(R.id.tesco_refuse_reason)
    public TextView mTescoRefuseReason;

    /**
     * Shown only when the online-pay state is 2; toggling it sends updateProtocol through
     * cbListener.
     */
    @BindView(R.id.cb_open_lg_order)
    public CheckBox mCbTescoOpend;

    @BindView(R.id.business_total_time)
    public TextView mBusinessTotalTime;

    /**
     * 开通会员线上交易协议
     */
    @BindView(R.id.protocol)
    public TextView mProtocol;
    /**
     * Agreement tick that tescoTransactionsApply requires before it offers an application; it is
     * shown only while applying is allowed.
     */
    @BindView(R.id.cb_protocol)
    public CheckBox mCbProtocol;

    /**
     * Last config loaded in onO2OConfig; it stays null until then, and while it is null the save
     * and apply actions do nothing and the toggle reports a failure.
     */
    public O2OStoreConfig config;

    public OptionsPickerView<String> pvStartTime;
    public OptionsPickerView<String> pvEndTime;


    /**
     * Half-hour slots from DateUtils.split48Time, filled in initDatePicker; both pickers and
     * startTimePosition index into it.
     */
    public List<String> timeSection;

    /**
     * Chosen or loaded times, taken from timeSection entries or from the config; updateSetting
     * copies them into the config only when they are non-empty.
     */
    public String startTime, endTime;

    //开始营业时间在list数组中的下标
    public int startTimePosition;

    // 会员线上交易 是否修改
    public boolean updateOpenTesco = false;


    @Override
    public int onLayoutId() {
        return R.layout.activity_o2o_store_setting;
    }


    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_o2o_seller_setting);

        // The price fields and the distance field share PriceWatcher input handling; the notice
        // gets EmojiMatch instead.
        mSelfDistributionPrice.addTextChangedListener(new PriceWatcher(mSelfDistributionPrice));
        mOrderMinPrice.addTextChangedListener(new PriceWatcher(mOrderMinPrice));
        mPackingPrice.addTextChangedListener(new PriceWatcher(mPackingPrice));
        mNotice.addTextChangedListener(new EmojiMatch(this, mNotice));
        mPostFee.addTextChangedListener(new PriceWatcher(mPostFee));
        mMailMinPrice.addTextChangedListener(new PriceWatcher(mMailMinPrice));
        mMailFreePrice.addTextChangedListener(new PriceWatcher(mMailFreePrice));
        mSelfDistributionDistance.addTextChangedListener(new PriceWatcher(mSelfDistributionDistance));


        // 会员线上交易协议
        initProtocol();
        // Runs the config request and the picker setup 50 ms later on a Handler, rather than
        // inline.
        new Handler().postDelayed(this::initDatePickerDelayed, 50);
    }

    /**
     * 会员线上交易协议
     */
    private void initProtocol() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("《会员线上交易协议》");
        // The whole bracketed title, from index 0 to its length, is one clickable span that opens
        // the protocol text.
        spannableStringBuilder.setSpan(new ProtocolClickable(this, "会员线上交易协议", ResUtils.string(R.string.tesco_online_transactions_protocol), R.color.orange), 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mProtocol.setText(spannableStringBuilder);
        // A transparent highlight keeps the tapped text from showing a colored background.
        mProtocol.setHighlightColor(ResUtils.color(R.color.transparent));
        // LinkMovementMethod routes taps to the clickable span; without it the span does not
        // respond.
        mProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initDatePickerDelayed(){
        // Sends the config request before building the start picker; onO2OConfig uses the
        // timeSection that this setup fills.
        getConfig();
        initDatePicker();
    }

    /**
     * Each call issues a new request; onO2OConfig or onO2OConfigFail handles the reply.
     */
    private void getConfig(){
        new O2OStoreConfigPresenter(this).request(null);
    }


    private void initDatePicker(){
        // 每0.5小时一个时间段 项
        timeSection = DateUtils.split48Time();

        // On a pick it stores the index and text, then clears the end time and sets the total to 0
        // hours, because the end list depends on the start; it then rebuilds the end picker.
        pvStartTime = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            startTimePosition = options1;
            startTime = timeSection.get(options1);
            mStartBusinessTime.setText(startTime);

            // 清空 结束时间
            endTime = null;
            mEndBusinessTime.setText(null);
            mBusinessTotalTime.setText("0小时");

            initEndTime();
        })
                .setTitleText("开始营业时间")
                .setContentTextSize(16)
                .setSubCalSize(14)
                .setTitleSize(16)
                .build();

        // 设置picker所有备选项
        pvStartTime.setPicker(timeSection);

    }


    private void initEndTime() {
        // Rotates the slots so the list starts just after the start time, wraps around, and ends
        // on the start itself. Example: with startTimePosition 2 of 48, entries 3..47 come first,
        // then 0, 1 and 2; picking the last entry equals startTime, so the total shows 24 hours.
        // With startTimePosition -1, the list is the full timeSection in its original order.
        final List<String> endTimeSection = new ArrayList<>(timeSection.subList(startTimePosition + 1, timeSection.size()));
        endTimeSection.addAll(timeSection.subList(0, startTimePosition + 1));
        pvEndTime = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            endTime = endTimeSection.get(options1);
            mEndBusinessTime.setText(endTime);
            showBusinessTotalTime();
        })
                .setTitleText("结束营业时间")
                .setContentTextSize(16)
                .setSubCalSize(14)
                .setTitleSize(16)
                .build();
        pvEndTime.setPicker(endTimeSection);
    }

    /**
     * 营业时间总时间
     */
    private void showBusinessTotalTime() {
        // Equal start and end mean a full day, so hour stays 24 and, being a float, the label
        // reads 24.0小时.
        float hour = 24;
        if (!endTime.equals(startTime)) {
            // Only a remainder of plus or minus 30 minutes is added, since the slots are half
            // hours; a negative total gets 24 added for ranges crossing midnight. Example: a
            // difference of -20 hours and -30 minutes gives -20.5, then 3.5.
            DateUtils.DiffDate diffDate = DateUtils.dateDiff(endTime, startTime, "HH:mm");
            if (diffDate != null) {
                hour = diffDate.getDiffHour();
                if (diffDate.getDiffMinute() == 30) {
                    hour += 0.5;
                } else if (diffDate.getDiffMinute() == -30) {
                    hour -= 0.5;
                }
                if (hour < 0) {
                    hour += 24;
                }
            } else {
                // A null difference shows 0 hours.
                hour = 0;
            }
        }
        String totalTime = hour + "小时";
        mBusinessTotalTime.setText(totalTime);
    }


    /**
     * Toggle handler for mCbTescoOpend; onO2OConfig attaches it only after it has set the loaded
     * state.
     */
    public CompoundButton.OnCheckedChangeListener cbListener = (buttonView, isChecked) -> updateProtocol(isChecked);

    @OnClick({R.id.check_rider, R.id.confirm, R.id.start_business_time, R.id.end_business_time, R.id.apply_rider_layout, R.id.apply_tesco_layout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                updateSetting();
                break;
            case R.id.start_business_time:
                //条件选择器
                if (pvStartTime != null) {
                    pvStartTime.show();
                }
                break;
            case R.id.end_business_time:
                // pvEndTime exists only once initEndTime has run, after a start pick or after a
                // load that had both times.
                if (!TextUtils.isEmpty(startTime) && pvEndTime != null) {
                    pvEndTime.show();
                }
                break;
            case R.id.check_rider:
                AgentWebActivity.open(this, ResUtils.string(R.string.des_the_rider_cost_detail), ResUtils.string(R.string.rider_cost_url));
                break;
            case R.id.apply_rider_layout:
                riderApply();
                break;

            case R.id.apply_tesco_layout:
                tescoTransactionsApply();
                break;
            default:
                break;
        }
    }

    private void tescoTransactionsApply() {
        // 能申请开通会员线上交易
        if (config == null || !O2OConfigApplyState.canApply(config.getOpenOnlinePay())) {
            return;
        }
        if (!mCbProtocol.isChecked()) {
            ShowInfo("请先仔细阅读协议并勾选同意");
            return;
        }
        int state = config.getOpenOnlinePay();
        // Even when the checks above pass, the confirm dialog opens only for states 0 and 3.
        if (state == 0 || state == 3) {
            showDialog(view -> requestApplyTescoTransactions(), "确认申请开通乐购线上交易？");
        }
    }

    private void requestApplyTescoTransactions() {
        // The loading shown here is hidden in onResult.
        showLoading();
        new O2OApplyOpenTescoTransactionsPresenter(this).request(null);
    }

    private void riderApply() {
        if (config != null) {
            int state = config.getOpenRiderDispatch();
            // Only the not-applied (0) and refused (3) states offer an application; taps in other
            // states are ignored.
            if (state == 0 || state == 3) {
                showDialog(view -> requestApplyRider(), "确认申请开通骑手配送？");
            }
        }
    }

    private void requestApplyRider() {
        showLoading();
        new O2OApplyOpenRiderPresenter(this).request(null);
    }

    private void updateSetting() {
        // Edits go into the loaded config object itself, so fields left empty keep their loaded
        // values.
        if (config != null) {
            showLoading();
            if (!TextUtils.isEmpty(startTime)) {
                config.setOpenTime(startTime);
            }
            if (!TextUtils.isEmpty(endTime)) {
                config.setClosedTime(endTime);
            }
            config.setEnable(mCbStartBusiness.isChecked());
            config.setAcceptPost(mCbOpenMail.isChecked());
            config.setNoticeContext(mNotice.getText().toString());
            if (!TextUtils.isEmpty(mSelfDistributionDistance.getText().toString())) {
                // A non-integer distance stops the save before any request and hides the loading
                // shown above; values already copied into config stay there.
                try {
                    config.setDeliveryDistance(Integer.parseInt(mSelfDistributionDistance.getText().toString()));
                } catch (NumberFormatException e) {
                    hideLoading();
                    ShowInfo("派送距离请输入整数");
                    return;
                }
            }
            if (!TextUtils.isEmpty(mSelfDistributionPrice.getText().toString())) {
                config.setDeliveryPrice(new BigDecimal(mSelfDistributionPrice.getText().toString()));
            }
            if (!TextUtils.isEmpty(mOrderMinPrice.getText().toString())) {
                config.setLimitPrice(new BigDecimal(mOrderMinPrice.getText().toString()));
            }
            if (!TextUtils.isEmpty(mPackingPrice.getText().toString())) {
                config.setPackagePrice(new BigDecimal(mPackingPrice.getText().toString()));
            }
            if (!TextUtils.isEmpty(mPostFee.getText().toString())) {
                config.setPostPrice(new BigDecimal(mPostFee.getText().toString()));
            }
            if (!TextUtils.isEmpty(mMailMinPrice.getText().toString())) {
                config.setMinOrderPrice(new BigDecimal(mMailMinPrice.getText().toString()));
            }
            if (!TextUtils.isEmpty(mMailFreePrice.getText().toString())) {
                config.setPostMinOrderPrice(new BigDecimal(mMailFreePrice.getText().toString()));
            }
            // Sends the whole config; on success onResult closes the screen unless updateOpenTesco
            // is set.
            new O2OUpdateStoreConfigPresenter(this).request(config);
        }
    }

    /**
     * 更新乐购订单在线支付
     */
    private void updateProtocol(boolean b) {
        // Needs a config with an id. The request carries a fresh config holding only the id and
        // LgAcceptOrder, so unsaved form edits are not sent.
        if (config != null && config.getId() != null) {
            // Marks this request so that onResult reloads the config instead of closing the
            // screen.
            updateOpenTesco = true;
            showLoading();
            O2OStoreConfig protocolConfig = new O2OStoreConfig();
            protocolConfig.setId(config.getId());
            protocolConfig.setLgAcceptOrder(b);
            new O2OUpdateStoreConfigPresenter(this).request(protocolConfig);
        } else {
            ShowInfo("配置信息获取失败");
        }
    }

    @Override
    public void onO2OConfig(O2OStoreConfig config) {
        // A null config leaves the form unfilled and keeps the screen open, unlike
        // onO2OConfigFail.
        if (config == null) {
            ShowInfo("配置信息获取失败");
            return;
        }
        this.config = config;
        mCbStartBusiness.setChecked(config.getEnable());
        mSelfDistributionDistance.setText(String.valueOf(config.getDeliveryDistance()));
        mStartBusinessTime.setText(config.getOpenTime());
        mEndBusinessTime.setText(config.getClosedTime());
        mSelfDistributionPrice.setText(String.valueOf(config.getDeliveryPrice()));
        mOrderMinPrice.setText(String.valueOf(config.getLimitPrice()));
        mPackingPrice.setText(String.valueOf(config.getPackagePrice()));
        mNotice.setText(config.getNoticeContext());
        mCbOpenMail.setChecked(config.getAcceptPost());
        mPostFee.setText(String.valueOf(config.getPostPrice()));
        mMailMinPrice.setText(String.valueOf(config.getMinOrderPrice()));
        mMailFreePrice.setText(String.valueOf(config.getPostMinOrderPrice()));
        // 营业时间总时常
        if (!TextUtils.isEmpty(config.getOpenTime()) && !TextUtils.isEmpty(config.getClosedTime())) {
            startTime = config.getOpenTime();
            endTime = config.getClosedTime();
            showBusinessTotalTime();

            // Position of the loaded open time in timeSection, used by initEndTime; it is -1 when
            // absent.
            startTimePosition = timeSection.indexOf(startTime);
            initEndTime();
        }
        // 刷新跑腿状态
        refreshRiderState(config.getOpenRiderDispatch());

        // Set while no listener is attached, so filling in the value on any load sends no
        // update.
        mCbTescoOpend.setOnCheckedChangeListener(null);
        mCbTescoOpend.setChecked(config.getLgAcceptOrder());
        mCbTescoOpend.setOnCheckedChangeListener(cbListener);

        // 已开通 才显示 取消按钮
        if (config.getOpenOnlinePay() == 2) {
            mCbTescoOpend.setVisibility(View.VISIBLE);
        }

        // 能申请开通会员线上交易 才显示 勾选协议 按钮
        if (O2OConfigApplyState.canApply(config.getOpenOnlinePay())) {
            mCbProtocol.setVisibility(View.VISIBLE);
            mCbProtocol.setChecked(false);
            mCbProtocol.setEnabled(true);
        } else {
            mCbProtocol.setEnabled(false);
            mCbProtocol.setVisibility(View.GONE);
        }

        refreshTescoState(config);
    }

    /**
     * 刷新骑手状态
     */
    private void refreshRiderState(Integer state) {
        // Clears any refuse reason left from an earlier load before applying the new state.
        if (mRiderRefuseReason.getVisibility() != View.GONE) {
            mRiderRefuseReason.setVisibility(View.GONE);
        }
        switch (state) {
            case 0:// 未申请
                mApplyRiderState.setText("点击申请开通");
                break;
            case 1:// 审核中
                mApplyRiderState.setText("审核中");
                break;
            case 2: // 开通
                mApplyRiderState.setText("已开启");
                break;
            case 3: // 拒绝
                mApplyRiderState.setText("审核拒绝，点击重新申请");
                // The reason is fetched by a separate request and shown later by onRiderRefuse.
                requestRiderRefuseReason();
                break;
            case 4: // 查处违规操作
                mApplyRiderState.setText("违规操作，请联系客服");
                break;
            default:
                break;
        }
    }

    private void refreshTescoState(O2OStoreConfig config) {
        int state = config.getOpenOnlinePay();
        if (mTescoRefuseReason.getVisibility() != View.GONE) {
            mTescoRefuseReason.setVisibility(View.GONE);
        }
        switch (state) {
            case 0:// 未申请
                mApplyTescoState.setText("点击申请开通");
                break;
            case 1:// 审核中
                mApplyTescoState.setText("审核中");
                break;
            case 2: // 开通
                mApplyTescoState.setText("审核通过");
                break;
            case 3: // 拒绝
                mApplyTescoState.setText("审核拒绝，点击重新申请");
                // Unlike the rider case, the refuse text comes straight from the config and is
                // formatted into the param_refuse_reason string.
                String onlinePayRefuseContent = config.getOnlinePayRefuseContent();
                mTescoRefuseReason.setVisibility(View.VISIBLE);
                mTescoRefuseReason.setText(StringFormatUtils.xmlStrFormat(onlinePayRefuseContent, R.string.param_refuse_reason));
                break;
            case 4: // 查处违规操作
                mApplyTescoState.setText("违规操作，请联系客服");
                break;
            default:
                break;
        }
    }

    @Override
    public void onO2OConfigFail(String msg) {
        // A failed load closes the screen after showing the message.
        ShowInfo(msg);
        finish();
    }

    /**
     * 查询失败的原因
     */
    private void requestRiderRefuseReason() {
        GlobalReq req = new GlobalReq();
        // Queries by the cached store id.
        req.storeId = StoreCache.getStoreId();
        new GetRiderRefuseReasonPresenter(this).request(req);
    }

    @Override
    public void onRiderRefuse(String refuseContent) {
        // An empty reason leaves the label hidden, as refreshRiderState left it.
        if (!TextUtils.isEmpty(refuseContent)) {
            mRiderRefuseReason.setVisibility(View.VISIBLE);
            mRiderRefuseReason.setText(StringFormatUtils.xmlStrFormat(refuseContent, R.string.param_refuse_reason));
        }
    }

    @Override
    public void onResult(String presenterName, String msg, boolean isSuc) {
        hideLoading();
        ShowInfo(msg);
        if (isSuc) {
            if (O2OApplyOpenRiderPresenter.class.getSimpleName().equals(presenterName)
                    || updateOpenTesco
                    || O2OApplyOpenTescoTransactionsPresenter.class.getSimpleName().equals(presenterName)) {
                // Cleared on success here and on failure below, so a later save closes the screen.
                updateOpenTesco = false;
                getConfig();
            } else {
                // A successful full save from updateSetting ends here and closes the screen.
                finish();
            }
        } else {
            updateOpenTesco = false;
        }
    }
}
