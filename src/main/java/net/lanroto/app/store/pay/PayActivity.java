/*
 * Shows a payment screen for several kinds of order, chosen by the pay_source intent extra, and
 * submits the payment. initSuccessView reads the extras through initData, which fills the order
 * identifiers, shows the allowed payment options and requests the wallet or device integral
 * balance. Tapping an option calls onPayChangeClick, which checks one PayStyleView and recomputes
 * the amount shown. The commit button goes through the password dialog for balance or integral, or
 * straight to payCommit, which builds a ToPayOrderForm in onPayMethod and sends it to the
 * presenter that matches paySource. Presenter and third-party callbacks then end in
 * switchToPayResultView or onPayFinally, which set a result code and finish.
 */
package net.lanroto.app.store.pay;

import android.content.Intent;
import android.customize.module.base.arouter.ARouterUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.ArrayUtils;
import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.AppConfig;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.bus.LiveEventBusHelper;
import com.pellatra.core.common.pay.PayDialogUtil;
import com.pellatra.core.common.pay.ThirdPartyPaymentUtils;
import com.pellatra.core.common.view.PayStyleView;

import company.business.api.ad.machine.ad.pay.AdPayPresenter;
import company.business.api.oto.order.O2OPayPresenter;
import company.business.api.store.bean.DeviceIntegral;
import company.business.api.store.device.StoreActivateDevicePayPresenter;
import company.business.api.store.device.integral.StoreDeviceIntegralPresenter;
import company.business.api.store.subsidy.SubsidyPayPresenter;
import company.business.api.traffic.advertising.order.TrafficAdvertisingPayPresenter;
import company.business.api.user.bean.UpgradeInfo;
import company.business.api.user.bean.UserWallet;
import company.business.api.user.wallet.UserWalletPresenter;
import company.business.base.bean.PayOrderInfo;
import company.business.base.bean.ToPayOrderForm;
import company.business.base.view.IPayView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.R2;
import net.lanroto.app.store.traffic.advertising.RedPackageAdActivity;

/**
 * 支付
 */
@Route(path = "/StoreClient/confirmPay")
public class PayActivity extends BaseActivity implements IPayView, ThirdPartyPaymentUtils.ThirdPartPayResult,
        UserWalletPresenter.IUserWalletView, IOkBaseView, StoreDeviceIntegralPresenter.IStoreDeviceIntegralView {


    // 待支付的orderNum
    public List<Long> ids = new ArrayList<>();

    @BindView(R2.id.bt_pay_commit)
    public Button mBtCommit2;
    @BindView(R2.id.should_pay_price)
    public TextView mShouldPay;

    @BindView(R2.id.psv_pay_unionpay)
    public PayStyleView mUnionPay;
    @BindView(R2.id.psv_pay_wxpay)
    public PayStyleView mWxPay;
    @BindView(R2.id.psv_recharge_alipay)
    public PayStyleView mAliPay;
    @BindView(R2.id.psv_pay_balance_pay)
    public PayStyleView mBalancePay;

    @BindView(R2.id.psv_pay_device_integral)
    public PayStyleView mDeviceIntegralPay;

    public UpgradeInfo mUpgradeInfo;
    public boolean onlyPay = false;
    //是否需要刷新用户信息
    public boolean needRefreshUserInfo;
    // 商品原应支付、也就是需要支付的金额
    public BigDecimal finalPayPrice = new BigDecimal("0.00");

    /**
     * Created in initSuccessView with this activity as its result listener. Its WeChat broadcast
     * registration is released in onSubDestroy.
     */
    public ThirdPartyPaymentUtils paymentUtils;

    @Override
    public int onLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        // ini title
        setBaseTitle("支付");
        //init payUtils
        paymentUtils = new ThirdPartyPaymentUtils(this, this);
        paymentUtils.registerWxBroadcast();

        // Read before initData runs, because initData uses onlyPay to choose between a single
        // pay_order_id and the pay_ids list.
        onlyPay = getIntent().getBooleanExtra("onlyPay", false);

        // Defaults to 1 when the extra is missing, so such a launch takes the mall branches in
        // initData, onPayMethod and switchToPayResultView.
        paySource = getIntent().getIntExtra("pay_source", 1);

        // The title-bar back action counts as a cancel (type 2), the same as the hardware back key
        // in onKeyDown.
        setNewBackListener(v -> switchToPayResultView(2));
        mPayDialogUtil = new PayDialogUtil(this, dialogUtils, new PayDialogUtil.DialogPayResult() {
            @Override
            public void dialogPayOk(String pwd) {
                showLoading();
                // The password must be stored before payCommit, because onPayMethod copies
                // payPassword into the form.
                payPassword = pwd;
                payCommit();
            }

            @Override
            public void dialogPayFail(String msg) {
                showInfo(msg);
            }
        });
        initData();
    }

    @Override
    public void onResult(String code, String msg, boolean success) {
        hideLoading();
        showInfo(msg);
        if (success) {
            payCommit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is consumed. It ends the screen as a cancellation
        // instead of returning to the previous page.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            switchToPayResultView(2);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSubDestroy() {
        if (paymentUtils != null) {
            paymentUtils.destroy();
        }
    }

    /**
     * Stays zero until onWallet arrives, so before that the balance option is refused as 余额不足 for
     * any positive price.
     */
    public BigDecimal mVouchers = BigDecimal.ZERO;
    /**
     * Filled only by onStoreDeviceIntegral, which is requested only for pay sources 14 and 15.
     */
    public BigDecimal deviceIntegral = BigDecimal.ZERO;
    public String deviceNumber;
    public String smsCode;
    /**
     * Set only in the onlyPay branch of initData, and subtracted only when a third-party method is
     * selected.
     */
    public BigDecimal payDiscount = BigDecimal.ZERO;//优惠扣除金额

    public String orderNumber;
    public PayOrderInfo info;


    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        // final_pay_price must be present and be a valid decimal string. new BigDecimal throws on
        // null or on a malformed value.
        finalPayPrice = new BigDecimal(bundle.getString("final_pay_price"));
        needRefreshUserInfo = bundle.getBoolean("refresh_user_info", false);
        // Sources 2 and 3 show the balance option and need an order_number. Source 6 needs only
        // the order number. Source 7 reads nothing.
        if (paySource == 2) {//O2O订单详情
            mBalancePay.setVisibility(View.VISIBLE);
            orderNumber = bundle.getString("order_number");
        } else if (paySource == 3) {// 广告机广告
            mBalancePay.setVisibility(View.VISIBLE);
            orderNumber = bundle.getString("order_number");
        } else if (paySource == 6) {
            orderNumber = bundle.getString("order_number");
        } else if (paySource == 7) {

        } else if (paySource == 14 || paySource == 15) {
            // Device activation shows the integral option instead of the balance option.
            // deviceNumber and smsCode are later copied into the form.
            mDeviceIntegralPay.setVisibility(View.VISIBLE);
            deviceNumber = bundle.getString("device_number");
            smsCode = bundle.getString("sms_code");
        } else {
            boolean showBalancePay = true;
            if (!onlyPay) {
                // Each id string is parsed with Long.parseLong, so an entry that is not numeric
                // throws here.
                ArrayList<String> payIdsTemp = bundle.getStringArrayList("pay_ids");
                if (payIdsTemp != null) {
                    for (String ordersID : payIdsTemp) {
                        ids.add(Long.parseLong(ordersID));
                    }
                }
            } else {
                long id = getIntent().getLongExtra("pay_order_id", -1L);
                // When the single order id is missing the method returns early, so neither the
                // price display nor the wallet request runs.
                if (id == -1L) {
                    showInfo("订单获取失败");
                    return;
                }
                ids.add(id);
                // This local variable hides the payDiscount field. The field is set only when the
                // discount is above zero, and that also hides the balance option.
                BigDecimal payDiscount = (BigDecimal) bundle.getSerializable("pay_discount");
                if (payDiscount != null && BigDecimalUtils.V1GreaterThanV2(payDiscount, BigDecimal.ZERO)) {
                    showBalancePay = false;
                    this.payDiscount = payDiscount;
                }
            }
            //以上订单与 账户内资产(即消费券)处理
            if (showBalancePay) {
                mBalancePay.setVisibility(View.VISIBLE);
            }
        }
        // -1 means no option is selected, so the first display is always the undiscounted
        // finalPayPrice.
        refreshShowShouldPay(-1);
        refreshWallet();
    }

    private BigDecimal refreshShowShouldPay(int changeId) {
        BigDecimal ret = finalPayPrice;
        // The discount applies only when the clicked id is UnionPay, WeChat or Alipay. For
        // example, 100.00 with a 10.00 discount shows 90.00 after choosing WeChat and 100.00 after
        // choosing balance.
        if (BigDecimalUtils.V1GreaterThanV2(payDiscount, BigDecimal.ZERO)
                && (changeId != -1 && (
                changeId == R.id.psv_pay_unionpay
                        || changeId == R.id.psv_pay_wxpay
                        || changeId == R.id.psv_recharge_alipay))) {
            ret = BigDecimalUtils.sub(ret, payDiscount);
        }
        mShouldPay.setText(StringFormatUtils.xmlStrFormat(String.valueOf(ret), R.string.param_price, R.color.orange));
        return ret;
    }

    /**
     * 14 15 设备积分;其余 消费券
     */
    private void refreshWallet() {
        if (paySource == 14 || paySource == 15) {
            new StoreDeviceIntegralPresenter(this).request();
        } else {
            new UserWalletPresenter(this).request();
        }
    }

    @Override
    public void onWallet(UserWallet bean) {
        // This value is compared with finalPayPrice in onPayChangeClick to allow or refuse the
        // balance option.
        mVouchers = bean.getCurrentEnableFee();
        mBalancePay.setName(StringFormatUtils.xmlStrFormat(String.valueOf(mVouchers), R.string.param_the_wallet_balance, R.color.text_price_color));
    }

    @Override
    public void onWalletFail(String msg) {

    }

    @Override
    public void onNoPayPassword() {

    }

    @Override
    public void onStoreDeviceIntegral(DeviceIntegral bean) {
        deviceIntegral = bean.getCurrentIntegral();
        mDeviceIntegralPay.setDesc(StringFormatUtils.xmlStrFormat(String.valueOf(deviceIntegral), R.string.param_can_use_balance, R.color.text_price_color));
    }

    @OnClick({R2.id.psv_pay_unionpay, R2.id.psv_pay_wxpay, R2.id.psv_recharge_alipay, R2.id.psv_pay_balance_pay, R2.id.psv_pay_device_integral})
    public void onPayChangeClick(View v) {
        // The method name and the amount are joined into the commit button text, for example 微信支付
        // followed by the formatted price.
        StringBuilder sb = new StringBuilder();
        // The balance checks below compare against the full finalPayPrice, because the discount
        // never applies to balance or integral payment.
        BigDecimal realPay = finalPayPrice;
        int id = v.getId();
        if (id == R.id.psv_pay_unionpay) {
            // setAllNotChecked runs before each check, so at most one option stays checked. A
            // refused balance or integral tap returns before this and leaves the earlier choice in
            // place.
            setAllNotChecked();
            mUnionPay.setChecked(true);
            sb.append("银联支付");
        } else if (id == R.id.psv_pay_wxpay) {
            setAllNotChecked();
            mWxPay.setChecked(true);
            sb.append("微信支付");
        } else if (id == R.id.psv_recharge_alipay) {
            setAllNotChecked();
            mAliPay.setChecked(true);
            sb.append("支付宝支付");
        } else if (id == R.id.psv_pay_balance_pay) {
            if (BigDecimalUtils.V1LessThanV2(mVouchers, realPay)) {
                showInfo("余额不足");
                return;
            }
            setAllNotChecked();
            mBalancePay.setChecked(true);
            sb.append("消费券支付");
        } else if (id == R.id.psv_pay_device_integral) {
            if (BigDecimalUtils.V1LessThanV2(deviceIntegral, realPay)) {
                showInfo("余额不足");
                return;
            }
            setAllNotChecked();
            mDeviceIntegralPay.setChecked(true);
            sb.append("设备积分支付");
        } else {
            showInfo("支付正在开发中，敬请期待");
        }
        // The amount shown and the button text are rebuilt from the id of the option just tapped.
        realPay = refreshShowShouldPay(id);
        sb.append(StringFormatUtils.xmlStrFormat(realPay.toString(), R.string.param_price).toString());
        mBtCommit2.setText(sb.toString());
    }

    public PayDialogUtil mPayDialogUtil;

    @OnClick(R2.id.bt_pay_commit)
    public void onConfirmPay(View v) {
        // Balance and integral payments need a password. The dialog calls payCommit through
        // dialogPayOk once a password is entered. Third-party methods submit directly.
        if (mBalancePay.isChecked() || mDeviceIntegralPay.isChecked()) {
            // The dialog is given the full finalPayPrice, since no discount applies to these two
            // methods.
            mPayDialogUtil.show(finalPayPrice);
            return;
        }
        payCommit();
    }

    public String payPassword;

    private void payCommit() {
        // Guards against submitting with nothing selected, which also keeps getPayTypeDescription
        // from returning an empty string.
        if (!mWxPay.isChecked() && !mUnionPay.isChecked() && !mAliPay.isChecked() && !mBalancePay.isChecked() && !mDeviceIntegralPay.isChecked()) {
            showInfo("请选择支付方式");
            return;
        }

        // Source 4 goes through selection and validation but never sends a payment request.
        if (paySource != 4) {
            onPayMethod(ids);
        }
    }


    private void setAllNotChecked() {
        mUnionPay.setChecked(false);
        mWxPay.setChecked(false);
        mAliPay.setChecked(false);
        mBalancePay.setChecked(false);
        mDeviceIntegralPay.setChecked(false);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with extras is passed to the UnionPay handler through the pay_result key,
        // which then reports back through the ThirdPartPayResult callbacks.
        if (data != null && data.getExtras() != null) {
            hideLoading();
            Bundle bunde = data.getExtras();
            String resultMsg = bunde.getString("pay_result");
            //交给Util处理结果、
            paymentUtils.UnionPayResultHandle(resultMsg);
        }
    }

    public int paySource = -1;//1 商城 2 O2O详情 4 不发起支付 6 广告 7 补贴 14 15 设备

    /**
     * 去结果页面、不在上一个界面
     *
     * @param type 1 2 3 表示支付状态
     */
    private void switchToPayResultView(int type) {
        // Every path ends with finish(). Navigation to an order list happens only when
        // AppConfig.getVersionType() is 1.
        hideLoading();
        toastMsg(type);
        // For O2O orders the inner tab is 1 after success and 0 after cancel or failure.
        if (paySource == 2) {// O2O  待支付-->列表
            Bundle paramsBundle = new Bundle();
            paramsBundle.putInt("tab_index", 0);
            if (1 == type) {
                paramsBundle.putInt("inner_tab_index", 1);
            } else if (2 == type || 3 == type) {
                paramsBundle.putInt("inner_tab_index", 0);
            }
            if (AppConfig.getVersionType() == 1) {
                ARouterUtils.navigation("/StoreClient/o2oOrderCenter", paramsBundle);
            }
        } else if (paySource == 1) {//商城跳转--》订单中心
            Bundle bundle = new Bundle();
            if (1 == type) {
                // The mall order center gets orderKey 20 only on success. Otherwise the bundle is
                // empty.
                bundle.putInt("orderKey", 20);
            }
            if (AppConfig.getVersionType() == 1) {
                ARouterUtils.navigation("/StoreClient/mall/orderCenter", bundle);
            }
        } else if (paySource == 6) {// 广告
            // info is set only in the third-party branch of onPayOrderInfo, so this screen
            // receives the order info returned for that payment.
            if (1 == type)
                UIUtils.openActivity(this, RedPackageAdActivity.class, "pay_info", info);

        }

        finish();
    }

    /**
     * 支付结果提示消息
     */
    private void toastMsg(int type) {
        // A type other than 1, 2 or 3 leaves result code 0 and an empty message.
        int setCode = 0;
        String msg = "";

        if (1 == type) {
            setCode = 108;
            msg = "支付成功";
        } else if (2 == type) {
            setCode = 133;
            msg = "支付已取消";
        } else if (3 == type) {
            setCode = 134;
            msg = "支付失败";
        }
        // The result code is set before finish(), so the calling screen receives it in its own
        // onActivityResult.
        setResult(setCode);
        showInfo(msg);
    }


    /**
     * 具体支付,孤立了前面的判断
     */
    private void onPayMethod(List<Long> idsT) {
        // Loading stays visible until a presenter callback, a third-party result or an error path
        // hides it.
        showLoading();
        ToPayOrderForm form = new ToPayOrderForm();
        form.setPayType(getPayTypeDescription());
        // Channel 3 is sent for every source except device activation, which clears the channel
        // and uses payChannel instead.
        form.setChannel(3);
        form.setPayPassword(this.payPassword);
        if (paySource == 2) {
            form.setOrderNumber(this.orderNumber);
            new O2OPayPresenter(this).request(form);
        } else if (paySource == 3) {
            form.setOrderNumber(this.orderNumber);
            new AdPayPresenter(this).request(form);
        } else if (paySource == 6) {
            try {
                // A null or non-numeric orderNumber throws here. The catch then hides loading,
                // shows 订单错误 and closes the screen.
                long num = Long.parseLong(orderNumber);
                form.setAdvertiseTemplateId(num);
                new TrafficAdvertisingPayPresenter(this).request(form);
            } catch (Exception e) {
                hideLoading();
                showInfo("订单错误");
                finish();
            }
        } else if (paySource == 7) {
            new SubsidyPayPresenter(this).request(form);
        } else if (paySource == 14 || paySource == 15) {
            form.setDeviceNumber(this.deviceNumber);
            form.setPayChannel(getPayTypeDescription());
            // Source 14 maps to activate type 1 and source 15 to 2.
            form.setActivatePayType(paySource == 14 ? 1 : paySource == 15 ? 2 : null);
            form.setChannel(null);
            form.setSmsCode(smsCode);
            form.setPayPassword(this.payPassword);
            new StoreActivateDevicePayPresenter(this).request(form);
        } else {
            // For mall orders and the default source, an empty id list stops the request. Loading
            // is still showing at this point.
            if (ArrayUtils.isEmpty(idsT)) {
                showInfo("订单获取失败");
                return;
            }
            form.setOrderNumbers(idsT);
            new PayPresenter(this).request(form);
        }
    }

    /**
     * 根据业务定义返回支付类型
     */
    private String getPayTypeDescription() {

        // The checks run in a fixed order, and setAllNotChecked leaves only one option checked.
        // The empty string is returned only if none is checked.
        if (mAliPay.isChecked()) {
            return "ALI_APP";
        } else if (mUnionPay.isChecked()) {
            return "unionpay";
        } else if (mWxPay.isChecked()) {
            // The WeChat code depends on the app version type.
            return AppConfig.getVersionType() == 1 ? "STORE_WX_APP" : "WX_APP";
        } else if (mBalancePay.isChecked()) {
            return "CASH_PAY";
        } else if (mDeviceIntegralPay.isChecked()) {
            return "IOT_INTEGRAL";
        }

        return "";
    }

    /**
     * 请求支付订单信息后续处理
     */
    @Override
    public void onPayOrderInfo(PayOrderInfo info) {
        // Third-party methods need a non-empty payStr to launch the payment app. Balance and
        // integral payments settle on the server, so the reply decides the result at once.
        if ((!mBalancePay.isChecked() && !mDeviceIntegralPay.isChecked())) {
            //三方支付走第三方支付逻辑；选消费券或设备积分，跳到支付结果页面
            this.info = info;
            String payStr = info.getPayStr();
            if (TextUtils.isEmpty(payStr)) {
                hideLoading();
                showInfo("支付信息获取失败");
                return;
            }
            if (mUnionPay.isChecked()) {
                paymentUtils.awakenUnionPay(payStr);
            } else if (mAliPay.isChecked()) {
                paymentUtils.awakenAliPay(payStr);
            } else if (mWxPay.isChecked()) {
                paymentUtils.awakenWxPay(payStr);
            }
        } else {
            hideLoading();
            int type = -1;
            // A payStr equal to this literal is treated as success (type 1). Any other value,
            // including null, is treated as failure (type 3).
            if ("999999999".equals(info.getPayStr()))
                type = 1;
            else
                type = 3;

            switchToPayResultView(type);
        }
    }


    @Override
    public void onPayOrderInfoFail(String msg) {
        hideLoading();
        // A null or empty message is replaced with 支付失败. The screen then closes without a result
        // code being set.
        msg = TextUtils.isEmpty(msg) ? "支付失败" : msg;
        showInfo(msg);
        finish();
    }

    @Override
    public void onPaySuccess() {
        // An account-upgrade event is posted before leaving the screen when upgrade info is
        // present or the caller asked for a user refresh.
        if (mUpgradeInfo != null || needRefreshUserInfo)
            LiveEventBusHelper.postAccountUpgrade(true);

        switchToPayResultView(1);
    }

    @Override
    public void onPayFail() {
        switchToPayResultView(3);
    }

    @Override
    public void onPayCancel() {
        switchToPayResultView(2);
    }

    @Override
    public void onPayWillConfirm() {
        // The screen stays open while the result is being confirmed, so a later callback still
        // decides how it ends.
        showInfoQueue("支付结果确认中");
    }

    @Override
    public void notInstalledWx() {
        // Loading is hidden but the screen stays open, so the user can choose another method.
        hideLoading();
        showInfo("您的手机未安装微信");
    }

    @Override
    public void onPayFinally() {
        hideLoading();
        // Ends with result 108 and skips the navigation in switchToPayResultView.
        setResult(108);
        finish();
    }


}
