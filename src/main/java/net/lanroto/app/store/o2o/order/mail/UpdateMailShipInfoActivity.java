/*
 * Lets the store edit the carrier and tracking number of a mailed O2O order. The order arrives as
 * the "o2o_orderform" extra, and any shipping data already on it fills in the form. The carrier is
 * picked in ChooseLogisticsActivity and returned through onActivityResult. Confirming sends a new
 * form holding only the order number and the shipping fields, and a successful result returns 108
 * to the caller.
 */
package net.lanroto.app.store.o2o.order.mail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.UIUtils;
import com.android.common.watcher.EmojiMatch;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.logistics.ChooseLogisticsActivity;
import com.pellatra.core.common.view.SettingCenterItem;

import company.business.api.common.bean.ShipCompany;
import company.business.api.oto.bean.O2OOrderForm;
import company.business.api.oto.order.UpdateMailShipInfoPresenter;

import net.lanroto.app.store.R;

// 更新物流信息
public class UpdateMailShipInfoActivity extends BaseActivity implements IOkBaseView {

    @BindView(R.id.sc_logistics_company)
    public SettingCenterItem scLogisticsCompany;
    @BindView(R.id.logistics_number)
    public EditText mLogisticsNumber;

    public O2OOrderForm o2oOrderForm;
    /**
     * This is null until a carrier is known, either from the order itself or from the picker.
     * updateRequest refuses to send without it.
     */
    public ShipCompany mShipCompany;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("物流信息");
        // This extra is required, because the getters below are called on it without a null check.
        o2oOrderForm = (O2OOrderForm) getIntent().getSerializableExtra("o2o_orderform");
        mLogisticsNumber.addTextChangedListener(new EmojiMatch(this, mLogisticsNumber));
        String shipName = o2oOrderForm.getShipName();
        String shipCompany = o2oOrderForm.getShipCompany();
        String shipCode = o2oOrderForm.getShipCode();
        // The form is pre-filled only when all three values are present. In it, shipCompany holds
        // the carrier code and shipCode holds the tracking number.
        if (!TextUtils.isEmpty(shipName) && !TextUtils.isEmpty(shipCompany) && !TextUtils.isEmpty(shipCode)) {
            mShipCompany = new ShipCompany();
            mShipCompany.setCompanyName(shipName);
            mShipCompany.setCode(shipCompany);

            scLogisticsCompany.setInfo(shipName);
            mLogisticsNumber.setText(shipCode);
        }
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_update_mail_ship_info;
    }

    @OnClick({R.id.confirm, R.id.sc_logistics_company})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // This guard matches the null check at setup, which already reads o2oOrderForm.
                if (o2oOrderForm == null) {
                    return;
                }
                updateRequest();
                break;
            case R.id.sc_logistics_company:
                UIUtils.openActivityForResult(this, ChooseLogisticsActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 124 is the result code the carrier picker is expected to return along with the
        // "ship_company" extra.
        if ((resultCode == 124) & (data != null)) {
            mShipCompany = (ShipCompany) data.getSerializableExtra("ship_company");
            scLogisticsCompany.setInfo(mShipCompany.getCompanyName());
        }
    }

    private void updateRequest() {
        // The number is trimmed, so input made only of spaces counts as empty and is rejected.
        String number = mLogisticsNumber.getText().toString().trim();
        if (mShipCompany == null || TextUtils.isEmpty(number)) {
            showInfo("请完善物流信息");
            return;
        }
        // A new form is sent, so the other fields of the loaded order are not part of the update.
        O2OOrderForm updateForm = new O2OOrderForm();
        updateForm.setOrderNumber(o2oOrderForm.getOrderNumber());
        updateForm.setShipCode(number);
        updateForm.setShipCompany(mShipCompany.getCode());
        updateForm.setShipName(mShipCompany.getCompanyName());
        showLoading();
        new UpdateMailShipInfoPresenter(this).request(updateForm);
    }

    @Override
    public void onResult(String tag, String msg, boolean success) {
        hideLoading();
        showInfo(msg);
        if (success) {
            // 108 makes O2OStoreOrderListFragment reload its first page.
            setResult(108);
            finish();
        }
    }
}
