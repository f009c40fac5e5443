package com.pellatra.core.common.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.android.rx.retrofit.mvp.IOkBaseView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.base.CommonListPop;

import company.business.api.bankcard.bank.IBankListView;
import company.business.api.bankcard.bank.TopBankPresenter;
import company.business.api.bankcard.bean.BankList;
import company.business.api.bankcard.bean.UserBankCard;
import company.business.api.bankcard.card.BindCardPresenter;

import java.util.List;

/**
 * 添加银行卡: 从银行列表选开户银行, 填持卡人与卡号; 添加成功以结果码 112 带回这张卡
 */
public class EditBankCardActivity extends BaseActivity implements IOkBaseView, IBankListView {

    public TextView mBank;
    public EditText mHolderName;
    public EditText mCardNumber;
    public UserBankCard mCard = new UserBankCard();
    public BaseQuickAdapter<BankList, BaseViewHolder> mBankAdapter;
    public CommonListPop<BankList> mBankPop;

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
        mBankAdapter = new BaseQuickAdapter<BankList, BaseViewHolder>(R.layout.only_tv) {
            @Override
            public void convert(BaseViewHolder helper, BankList item) {
                helper.setText(R.id.only_tv, item.getBankName());
            }
        };
        mBankAdapter.setOnItemClickListener((adapter, view, position) -> {
            BankList bank = mBankAdapter.getItem(position);
            mCard.setBankAddress(bank.getBankName());
            mBank.setText(bank.getBankName());
            mBankPop.dismiss();
        });
        mBankPop = new CommonListPop<>(this, "开户银行", mBankAdapter);
        findViewById(R.id.choose_bank).setOnClickListener(v -> {
            new TopBankPresenter(this).request();
            mBankPop.show();
        });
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
    public void onBankList(List<BankList> list) {
        mBankAdapter.setNewData(list);
    }

    @Override
    public void onBankListFail(String msg) {
        showInfo(msg);
    }
}
