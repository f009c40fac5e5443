/*
 * Activates a device by paying for it. The user enters or receives a device number and may add a
 * promoter phone; confirming sends both to CheckPayActivateDeviceInfoPresenter. On success,
 * onCheckPayActivateDeviceInfo opens PayActivity for a result, passing the price and device
 * number. When payment returns result code 108, the screen sets result 127 and closes, and
 * onResult does the same once a successful dialog is confirmed. A failed check shows the
 * presenter's message and leaves the form open.
 */
package net.lanroto.app.store.device.management;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.common.utils.UIUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.store.bean.ActivateDeviceInfo;
import company.business.api.store.device.CheckPayActivateDeviceInfoPresenter;
import company.business.base.bean.GlobalReq;

import net.lanroto.app.store.R;
import net.lanroto.app.store.pay.PayActivity;

public class StoreActivateDeviceActivity extends BaseActivity implements CheckPayActivateDeviceInfoPresenter.ICheckPayActivateDeviceInfoView, IOkBaseView {
    @BindView(R.id.device_number)
    public EditText mDeviceNumber;
    @BindView(R.id.promote_phone)
    public EditText mPromotePhone;
    @BindView(R.id.ll_promote)
    public View mPromoteLayout;
    @BindView(R.id.confirm)
    public TextView mConfirm;

    public static final int TYPE_PAY = 0x02;

    @Override
    public int onLayoutId() {
        return R.layout.activity_pay_activate_device;
    }

    @Override
    public void initImmersionBar(int barColor, int statusBarAlpha, boolean statusBarDarkFont, boolean navigationBarDarkIcon, Integer autoStatusBar) {
        super.initImmersionBar(R.color.transparent, statusBarAlpha, statusBarDarkFont, navigationBarDarkIcon, autoStatusBar);
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_pay_activate);
        setToolbarBackgroundColor(R.color.transparent);
        setBottomLine(false);
        // A device number passed in the intent is filled in and locked against editing. Without
        // one, the field stays editable.
        String deviceNumber = getIntent().getStringExtra("device_number");
        if (!TextUtils.isEmpty(deviceNumber)) {
            mDeviceNumber.setText(deviceNumber);
            mDeviceNumber.setEnabled(false);
        }
    }

    @OnClick(R.id.confirm)
    public void onClick() {
        String deviceNumber = mDeviceNumber.getText().toString();
        String promotePhone = mPromotePhone.getText().toString();
        // Only the device number is required; an empty promoter phone is allowed.
        if (TextUtils.isEmpty(deviceNumber)) {
            showInfo("请输入设备编号");
        } else {
            request(deviceNumber, promotePhone);
        }
    }

    private void request(String deviceNumber, String promotePhone) {
        // The indicator is hidden again in onCheckPayActivateDeviceInfo,
        // onCheckPayActivateDeviceInfoFail or onResult.
        showLoading();
        GlobalReq globalReq = new GlobalReq();
        globalReq.deviceNumber = deviceNumber;
        // userName is only set when a phone was typed, so an empty field leaves GlobalReq's
        // default in place.
        if (!TextUtils.isEmpty(promotePhone)) {
            globalReq.userName = promotePhone;
        }
        CheckPayActivateDeviceInfoPresenter presenter = new CheckPayActivateDeviceInfoPresenter(this);
        presenter.request(globalReq);
    }

    @Override
    public void onCheckPayActivateDeviceInfo(ActivateDeviceInfo info) {
        hideLoading();
        Bundle bundle = new Bundle();
        // The pay screen receives the price as text, a fixed pay source of 14, and the device
        // number returned by the server rather than the typed one.
        bundle.putString("final_pay_price", info.getPayPrice().toString());
        bundle.putInt("pay_source", 14);
        bundle.putString("device_number", info.getDeviceNumber());
        UIUtils.openActivityForResult(this, PayActivity.class, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 108 closes this screen. Any other result, including a cancelled
        // payment, keeps it open so the user can try again.
        if (resultCode == 108) {
            setResult(127);
            finish();
        }
    }

    @Override
    public void onCheckPayActivateDeviceInfoFail(String message) {
        hideLoading();
        showInfo(message);
    }

    @Override
    public void onResult(String key, String msg, boolean success) {
        hideLoading();
        // The dialog shows a fixed success text or the presenter's message. The screen closes with
        // result 127 only when success is true and the user confirms.
        new MaterialDialog.Builder(this)
                .content(success ? "设备激活成功" : msg)
                .positiveText(R.string.confirm)
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    if (success) {
                        setResult(127);
                        finish();
                    }
                }).show();
    }
}
