/*
 * Lets the user change the phone number on an agreement's certificate. The agreement arrives in
 * the DATA extra. The company certificate is shown if present, otherwise the personal one, and its
 * phone is prefilled with the keyboard open. On commit an unchanged or empty number is rejected;
 * otherwise the new number goes to UpdateStoreProtocolCertificatePresenter. On success the screen
 * returns UPDATE_CODE with the agreement id and closes, so the list screen handles that agreement
 * again after its refresh.
 */
package net.lanroto.app.store.protocol;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.SoftKeyBoardUtil;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.store.bean.StoreProtocolInfo;
import company.business.api.store.protocol.UpdateStoreProtocolCertificatePresenter;
import company.business.base.bean.GlobalReq;

import net.lanroto.app.store.R;

/**
 * 修改认证信息
 */
public class StoreProtocolCertificateInfoActivity extends BaseActivity implements IOkBaseView {
    @BindView(R.id.company_name)
    public TextView mCompanyName;
    @BindView(R.id.ll_company_name)
    public LinearLayout llCompanyName;
    @BindView(R.id.certification_name)
    public TextView mCertificationName;
    @BindView(R.id.license_number_desc)
    public TextView mLicenseNumberDesc;
    @BindView(R.id.license_number)
    public TextView mLicenseNumber;
    @BindView(R.id.phone)
    public EditText mPhone;
    public StoreProtocolInfo info;
    /**
     * The phone number as loaded, used to detect whether the user changed it.
     */
    public String sourcePhone;
    public static final String DATA = "data";
    /**
     * Result code passed to setResult instead of RESULT_OK; StoreProtocolActivity.onActivityResult
     * checks for exactly this value.
     */
    public static final int UPDATE_CODE = 127;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("修改认证信息");

        // 如果 companyCertificate 不存在，则看 personalCertificate 是否存在
        info = (StoreProtocolInfo) getIntent().getSerializableExtra(DATA);
        StoreProtocolInfo.CompanyCertificate companyCertificate = info.getCompanyCertificate();
        StoreProtocolInfo.PersonalCertificate personalCertificate = info.getPersonalCertificate();
        // The company-name row is hidden when there is no company certificate, and the label below
        // switches between the business licence and the ID number.
        llCompanyName.setVisibility(companyCertificate != null ? View.VISIBLE : View.GONE);
        mCompanyName.setText(companyCertificate != null ? companyCertificate.getCompanyName() : null);
        mLicenseNumberDesc.setText(companyCertificate != null ? R.string.des_business_license : R.string.des_id_number);
        // The chained ternaries pick the company legal person, else the personal card name, else
        // null, which leaves the field empty.
        mCertificationName.setText(companyCertificate != null ? companyCertificate.getLegalPerson() : personalCertificate != null ? personalCertificate.getCardName() : null);
        mLicenseNumber.setText(companyCertificate != null ? companyCertificate.getCompanyId() : personalCertificate != null ? personalCertificate.getCardId() : null);
        sourcePhone = companyCertificate != null ? companyCertificate.getPhone() : personalCertificate != null ? personalCertificate.getPhone() : null;
        mPhone.setText(sourcePhone);

        // Posting waits until the field is attached so the keyboard can show; the cursor then
        // moves to the end of the prefilled number.
        mPhone.post(() -> {
            SoftKeyBoardUtil.showSoftKeyBoard(this, mPhone);
            mPhone.setSelection(mPhone.getText().length());
        });
    }

    @OnClick(R.id.commit)
    public void onClick() {
        if (info == null) return;
        String phone = mPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showInfo(R.string.des_please_enter_phone);
            return;
        }
        // TextUtils.equals also treats two nulls as equal. Example: loaded "A", submitted "A", so
        // a message is shown and no request is sent.
        if (TextUtils.equals(phone, sourcePhone)) {
            showInfo("手机号未修改");
            return;
        }
        showLoading();
        GlobalReq req = new GlobalReq();
        req.id = info.getId();
        req.phone = phone;
        req.contractType = info.getContractType();
        new UpdateStoreProtocolCertificatePresenter(this).request(req);
    }

    @Override
    public void onResult(String code, String msg, boolean success) {
        hideLoading();
        showInfo(msg);
        if (success) {
            Intent intent = new Intent();
            //处理返回的数据
            intent.putExtra("id", info.getId());

            //设置返回结果给上个页面
            setResult(UPDATE_CODE, intent);
            finish();
        }
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_store_protocol_certificate_info;
    }
}
