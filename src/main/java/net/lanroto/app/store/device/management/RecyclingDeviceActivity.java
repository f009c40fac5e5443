/*
 * Runs device recycling. The user enters a device number, requests an SMS code, enters the code
 * and confirms. The device is then looked up, and if its price is above zero the pay screen opens
 * with the number, code and price. deviceNumber and smsCode are shared between the click handler
 * and the presenter callbacks. A two-minute countdown locks the SMS button after each request; it
 * is released on timeout or on a failed send, and cancelled when the screen is destroyed.
 */
package net.lanroto.app.store.device.management;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.UIUtils;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.sms.ISmsCodeView;
import company.business.api.sms.v2.RecyclingSmsPresenter;
import company.business.api.store.bean.ActivateDeviceInfo;
import company.business.api.store.device.StoreDeviceInfoPresenter;

import java.math.BigDecimal;
import java.util.Locale;

import net.lanroto.app.store.R;
import net.lanroto.app.store.pay.PayActivity;

public class RecyclingDeviceActivity extends BaseActivity implements ISmsCodeView, StoreDeviceInfoPresenter.IStoreDeviceInfoView {

    @BindView(R.id.device_number)
    public EditText mDeviceNumber;
    @BindView(R.id.sms_code)
    public EditText mSmsCode;
    @BindView(R.id.get_sms)
    public TextView mGetSms;

    @Override
    public void initImmersionBar(int barColor, int statusBarAlpha, boolean statusBarDarkFont, boolean isFontIconDark, Integer navigationBarColor) {
        super.initImmersionBar(R.color.transparent, statusBarAlpha, statusBarDarkFont, isFontIconDark, navigationBarColor);
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_recycling_device;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_recycling_device);
        setToolbarBackgroundColor(R.color.transparent);
        setBottomLine(false);
    }

    @OnClick({R.id.get_sms, R.id.confirm})
    public void onClick(View v) {
        // The device number is read and checked before the switch, so both buttons do nothing but
        // prompt while it is empty. Each click also refreshes the value the presenters later use.
        deviceNumber = mDeviceNumber.getText().toString();

        if (TextUtils.isEmpty(deviceNumber)) {
            showInfo("请输入设备编号");
            return;
        }
        switch (v.getId()) {
            case R.id.get_sms:
                // The timer is built once and reused on later requests. It runs 120000 ms in 1000
                // ms ticks and each tick shows whole seconds left, so 119500 ms left shows "119秒".
                if (null == timer) {
                    timer = new CountDownTimer(120000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            String text = String.format(Locale.getDefault(),
                                    "%d秒", millisUntilFinished / 1000);
                            mGetSms.setText(text);
                        }

                        @Override
                        public void onFinish() {
                            resetSmsBtn();
                        }
                    };
                }

                // Disabling the button before the request keeps a second tap from starting another
                // send while the countdown runs.
                mGetSms.setEnabled(false);

                timer.start();

                requestSmsCode();

                break;
            case R.id.confirm:
                smsCode = mSmsCode.getText().toString();
                if (TextUtils.isEmpty(smsCode)) {
                    showInfo(R.string.des_please_enter_sms_code);
                    return;
                }

                // The lookup uses the deviceNumber read in this click, and smsCode is kept to pass
                // on to the pay screen.
                requestDeviceInfo();

                break;
            default:
                break;

        }
    }

    private void resetSmsBtn() {
        // Stops a running countdown when a send fails; when called from onFinish there is nothing
        // left to stop.
        timer.cancel();
        mGetSms.setEnabled(true);
        mGetSms.setText(R.string.des_click_get);
    }

    /**
     * These are set by onClick and read later by the callbacks, so they hold the values from the
     * most recent click.
     */
    public CountDownTimer timer;
    public String deviceNumber;
    public String smsCode;

    // ---------------------------------------------------------------------------
    // sms code
    private void requestSmsCode() {
        RecyclingSmsPresenter presenter = new RecyclingSmsPresenter(this);
        presenter.request(deviceNumber);
    }

    @Override
    public void onSmsCode(boolean success, String code, String msg) {
        // A failed send releases the button at once so the user can retry. The message is the code
        // argument if it has text, otherwise a default failure text.
        if (!success) {
            resetSmsBtn();
            showInfo(TextUtils.isEmpty(code) ? "发送失败" : code);
        } else {
            showInfo("发送成功");
        }
    }

    // ---------------------------------------------------------------------------
    // get device info
    private void requestDeviceInfo() {
        // The loading indicator stays until one of the two info callbacks hides it.
        showLoading();

        StoreDeviceInfoPresenter infoPresenter = new StoreDeviceInfoPresenter(this);
        infoPresenter.request(deviceNumber);

    }

    @Override
    public void onSubDestroy() {
        super.onSubDestroy();
        // timer is null if the SMS button was never pressed; cancelling keeps ticks from updating
        // mGetSms after the screen is gone.
        if (null != timer) {
            timer.cancel();
        }
    }

    @Override
    public void onStoreDeviceInfo(ActivateDeviceInfo deviceInfo) {
        hideLoading();
        // A null result or a price of zero or less is treated as a failed lookup, so the pay
        // screen never opens without a positive price.
        if (null == deviceInfo || !BigDecimalUtils.V1GreaterThanV2(deviceInfo.getPayPrice(), BigDecimal.ZERO)) {
            showInfo("设备信息查询失败");
            return;
        }

        Bundle bundle = new Bundle();
        // The price is passed as its BigDecimal string. The screen is started for a result so the
        // pay screen's result code reaches onActivityResult below.
        bundle.putString("final_pay_price", deviceInfo.getPayPrice().toString());
        bundle.putString("device_number", deviceInfo.getDeviceNumber());
        bundle.putString("sms_code", smsCode);
        bundle.putInt("pay_source", 15);
        UIUtils.openActivityForResult(this, PayActivity.class, bundle);
    }

    @Override
    public void onStoreDeviceInfoFail(String failMsg) {
        hideLoading();
        showInfo(failMsg);
    }

    // Close this screen when the pay screen returns result code 108
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (108 == resultCode) {
            finish();
        }
    }
}
