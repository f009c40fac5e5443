/*
 * Transfers the selected devices to another user. The device list from
 * MyDeviceMainFragment.newInstance(true) and the shared TransferDeviceUtils instance track the
 * chosen devices, and its listener writes a summary into mSelectResult. Confirm checks the two
 * receiver entries and the selection, then asks for a payment password. The password, the receiver
 * and TransferDeviceUtils.tradeIds() then go into a GlobalReq for StoreDeviceTradePresenter.
 * onResult shows the returned message and, on success, posts a trade-device event and closes the
 * screen.
 */
package net.lanroto.app.store.device.management.transfer;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.UIUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.bus.LiveEventBusHelper;
import com.pellatra.core.common.pay.PayDialogUtil;

import company.business.api.store.device.transfer.StoreDeviceTradePresenter;
import company.business.base.bean.GlobalReq;

import net.lanroto.app.store.R;
import net.lanroto.app.store.device.management.MyDeviceMainFragment;

/**
 * 转让设备
 */
public class TransferDeviceActivity extends BaseActivity implements IOkBaseView {

    @BindView(R.id.receiver_phone)
    public EditText mPhone;
    @BindView(R.id.confirm_receiver_phone)
    public EditText mConfirmPhone;
    @BindView(R.id.select_result)
    public TextView mSelectResult;
    /**
     * Created on the first confirm that passes the checks, then reused, so later confirms show the
     * same dialog.
     */
    public PayDialogUtil payDialogUtil;
    /**
     * Holds the receiver from the last confirm click, so that request, which runs later from the
     * password dialog, can send it.
     */
    public String confirmPhone;

    @Override
    public void initImmersionBar(int color, int navigationBarColor, boolean fitWindow, boolean darkColor, Integer alpha) {
        super.initImmersionBar(R.color.transparent, navigationBarColor, fitWindow, darkColor, alpha);
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_transfer_device);
        setToolbarBackgroundColor(R.color.transparent);
        setBottomLine(false);
        UIUtils.disableCopyAndPaste(mPhone);
        UIUtils.disableCopyAndPaste(mConfirmPhone);
        // Each result string passed to this callback replaces the selection summary text.
        TransferDeviceUtils.getInstance().setListener(this, result -> {
            mSelectResult.setText(result);
        });
        addSingleFragment(R.id.list_container, MyDeviceMainFragment.newInstance(true));
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_transfer_device;
    }

    @OnClick(R.id.confirm)
    public void onClick() {
        String phone = mPhone.getText().toString();
        confirmPhone = mConfirmPhone.getText().toString();
        // The checks run in order: both fields filled, both equal as exact strings (so a stray
        // space counts as a difference), then at least one device selected. The first failure
        // shows its message and stops.
        if(TextUtils.isEmpty(phone) || TextUtils.isEmpty(confirmPhone)){
            showInfo(R.string.des_please_enter_phone);
            return;
        }
        if(!phone.equals(confirmPhone)){
            showInfo("两次输入的接收人不一致");
            return;
        }
        if(TransferDeviceUtils.getInstance().selectDeviceCount() <= 0){
            showInfo("请选择设备");
            return;
        }
        showPayPassword();
    }

    private void showPayPassword(){
        if(payDialogUtil == null) {
            // dialogPayOk starts the trade request with the entered password, while dialogPayFail
            // only shows the message and sends nothing.
            payDialogUtil = new PayDialogUtil(this, dialogUtils, new PayDialogUtil.DialogPayResult() {
                @Override
                public void dialogPayOk(String pwd) {
                    request(pwd);
                }

                @Override
                public void dialogPayFail(String msg) {
                    showInfo(msg);
                }
            });
        }
        payDialogUtil.show("请输入支付密码");
    }

    private void request(String pwd){
        showLoading();
        GlobalReq req = new GlobalReq();
        // At this point confirmPhone equals the first field, because onClick only opens the dialog
        // when both fields matched at the confirm click.
        req.descUserName = confirmPhone;
        req.iotIds = TransferDeviceUtils.getInstance().tradeIds();
        req.payPassword = pwd;
        new StoreDeviceTradePresenter(this).request(req);
    }

    @Override
    public void onResult(String tag, String msg, boolean ok) {
        hideLoading();
        showInfo(msg);
        if(ok){
            // The event tells other screens that a trade happened before this one closes. On
            // failure the screen stays open so the user can try again.
            LiveEventBusHelper.postTradeDevice(true);
            finish();
        }
    }
}
