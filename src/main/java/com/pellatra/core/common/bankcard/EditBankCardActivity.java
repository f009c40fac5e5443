package com.pellatra.core.common.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.android.common.utils.UIUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.R;
import com.pellatra.core.common.bank.TopBankActivity;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.bankcard.bean.BankList;
import company.business.api.bankcard.bean.UserBankCard;
import company.business.api.bankcard.card.BindCardPresenter;

/**
 * 添加银行卡: 选开户银行, 填持卡人与卡号; 添加成功以结果码 112 带回这张卡
 */
public class EditBankCardActivity extends BaseActivity implements IOkBaseView {

    public TextView mBank;
    public EditText mHolderName;
    public EditText mCardNumber;
    public UserBankCard mCard = new UserBankCard();

    @Override
    public int onLayoutId() {
        return R.layout.activity_edit_bank_card;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("添加银行卡");
        mBank = findViewById(R.id.bank);
        mHolderName = findViewById(R.id.cardholder_name);
        mCardNumber = findViewById(R.id.card_number);
        findViewById(R.id.choose_bank).setOnClickListener(v -> UIUtils.openActivityForResult(this, TopBankActivity.class));
        findViewById(R.id.confirm_bank_card).setOnClickListener(v -> confirm());
    }

    private void confirm() {
        if (TextUtils.isEmpty(mCard.getBankAddress())) {
            showInfo("请选择开户银行");
            return;
        }
        if (TextUtils.isEmpty(mHolderName.getText()) || TextUtils.isEmpty(mCardNumber.getText())) {
            showInfo("请填写持卡人与卡号");
            return;
        }
        mCard.setRealName(mHolderName.getText().toString());
        mCard.setBankId(mCardNumber.getText().toString());
        showLoading();
        new BindCardPresenter(this).request(mCard);
    }

    @Override
    public void onResult(String tag, String msg, boolean success) {
        hideLoading();
        showInfo(msg);
        if (success) {
            setResult(112, new Intent().putExtra("bank_card", mCard));
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 121 && data != null) {
            BankList bank = (BankList) data.getSerializableExtra("top_bank");
            mCard.setBankAddress(bank.getBankName());
            mBank.setText(bank.getBankName());
        }
    }
}
