/*
 * Pays an amount of offline integral to the store named by a scanned code, after checking the
 * amount and a six-digit pay password. On start it rejects a missing code, then fires three
 * requests at once: store info by code, the user's wallet and the integral discount rate. Each of
 * these fills its own part of the screen through its callback. pay validates the input and sends
 * an IntegralPay; the pay callbacks either close the screen or show the error, and a missing pay
 * password opens the user info screen.
 */
package com.pellatra.core.common.pay;

import android.customize.module.base.extendsion.ShowInfoKt;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.ActivityIntegralPayBinding;
import com.pellatra.core.common.user.UserInfoActivity;

import company.business.api.store.IStoreInfoView;
import company.business.api.store.bean.IntegralPayStoreInfo;
import company.business.api.user.bean.IntegralPay;
import company.business.api.user.bean.UserWallet;
import company.business.api.user.wallet.UserWalletPresenter;
import company.business.api.user.wallet.integral.pay.IntegralPayDiscountInfoPresenter;
import company.business.api.user.wallet.integral.pay.IntegralPayPresenter;
import company.business.base.bean.PayOrderInfo;
import company.business.base.bean.StoreInfo;
import company.business.base.view.IPayView;

import java.math.BigDecimal;

import net.lanroto.app.store.store.StoreInfoByCodePresenter;

/**
 * 积分支付: pays offline integral to the store of a scanned integral code ("pay_store_info"),
 * confirmed by the pay password. Shows the store, the user's integral and the discount rate at
 * which the integral pays.
 */
public class IntegralPayActivity extends BindingBaseActivity<ActivityIntegralPayBinding> implements IStoreInfoView,
        UserWalletPresenter.IUserWalletView, IntegralPayDiscountInfoPresenter.IIntegralPayDiscountInfoView, IPayView {

    /**
     * Null or code-less info closes the screen at once, so later methods read getCode without a
     * check.
     */
    public IntegralPayStoreInfo storeInfo;

    @Override
    public ActivityIntegralPayBinding initBinding() {
        return ActivityIntegralPayBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.screens_integral_pay);
        storeInfo = (IntegralPayStoreInfo) getIntent().getSerializableExtra("pay_store_info");
        if (storeInfo == null || storeInfo.getCode() == null) {
            ShowInfoKt.showInfo(this, "二维码无效");
            finish();
            return;
        }
        getBinding().confirmPay.setOnClickListener(v -> pay());
        // One loading view covers all three requests, and only the store-info callbacks hide it;
        // the wallet and rate results may arrive in any order.
        showLoading();
        new StoreInfoByCodePresenter(this).request(storeInfo.getCode());
        new UserWalletPresenter(this).request(null);
        new IntegralPayDiscountInfoPresenter(this).request(null);
    }

    private void pay() {
        // Both fields are trimmed, so " 5 " reads as 5 and a password of spaces fails the length
        // check.
        String integral = getBinding().payIntegral.getText().toString().trim();
        String password = getBinding().payPassword.getText().toString().trim();
        // a lone "." (the decimal field lets it be typed) is no amount, as an empty field
        if (TextUtils.isEmpty(integral) || ".".equals(integral) || new BigDecimal(integral).signum() <= 0) {
            // Reached for an empty, ".", zero or negative amount; "0.00", for example, has signum
            // 0.
            ShowInfoKt.showInfo(this, R.string.screens_enter_integral);
            return;
        }
        // Compared with the same PASSWORD_LENGTH that the pay dialog uses, which is 6.
        if (password.length() != PayDialogUtil.PASSWORD_LENGTH) {
            ShowInfoKt.showInfo(this, "支付密码为6位数字");
            return;
        }
        IntegralPay pay = new IntegralPay();
        pay.code = storeInfo.getCode();
        // Parsed again from the same trimmed text that the check accepted.
        pay.integral = new BigDecimal(integral);
        pay.payPassword = password;
        // The loading view is shown again here, and either pay callback hides it.
        showLoading();
        new IntegralPayPresenter(this).request(pay);
    }

    @Override
    public void onStoreInfo(StoreInfo info) {
        hideLoading();
        // The store name and logo come from this lookup, not from the scanned info.
        getBinding().payStoreName.setText(info.merchantName);
        GlideHelper.displayImage(this, info.imgLogo, getBinding().payStorePhoto);
    }

    @Override
    public void onStoreInfoErr(String error) {
        // A failed store lookup closes the screen, since no payee can be shown.
        hideLoading();
        ShowInfoKt.showInfo(this, error);
        finish();
    }

    @Override
    public void onWallet(UserWallet result) {
        // Shows the offline balance rounded half up by BigDecimalUtils, as plain digits without
        // exponent notation.
        getBinding().userIntegral.setText(getString(R.string.screens_user_integral,
                BigDecimalUtils.RoundHalfUp(result.getCurrentOutlineFee()).toPlainString()));
    }

    @Override
    public void onWalletFail(String msg) {
        ShowInfoKt.showInfo(this, msg);
    }

    @Override
    public void onIntegralPayDiscountInfo(BigDecimal rate) {
        // The rate is multiplied by ten and stripped of trailing zeros for display: 0.85 shows as
        // 8.5, and 0.90 as 9.
        getBinding().integralDiscountInfo.setText(getString(R.string.screens_integral_discount,
                rate.multiply(BigDecimal.TEN).stripTrailingZeros().toPlainString()));
    }

    @Override
    public void onIntegralPayDiscountInfoFail(String msg) {
        // Wallet and rate failures only show a message; the screen stays usable.
        ShowInfoKt.showInfo(this, msg);
    }

    @Override
    public void onPayOrderInfo(PayOrderInfo info) {
        // On success the returned order info is not read, and the screen closes.
        hideLoading();
        ShowInfoKt.showInfo(this, R.string.screens_paid);
        finish();
    }

    @Override
    public void onPayOrderInfoFail(String msg) {
        // On failure the inputs are kept, so the user can retry.
        hideLoading();
        ShowInfoKt.showInfo(this, msg);
    }

    /**
     * No pay password yet: it is set on the user's data screen.
     */
    @Override
    public void onNoPayPassword() {
        ShowInfoKt.showInfo(this, R.string.screens_set_pay_password_first);
        UIUtils.openActivity(this, UserInfoActivity.class);
    }
}
