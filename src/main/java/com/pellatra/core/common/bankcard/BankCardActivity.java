package com.pellatra.core.common.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.common.utils.recycler.RecyclerUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.bankcard.bean.UserBankCard;
import company.business.api.bankcard.card.BankCardListPresenter;
import company.business.api.bankcard.card.BindCardPresenter;
import company.business.api.bankcard.card.DeleteCardPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的银行卡: 列出、添加(结果码 112 带回新卡)、长按删除(返回时结果码 129 带回删除的 id)
 */
public class BankCardActivity extends BaseActivity implements BankCardListPresenter.IBankCardListView, IOkBaseView {

    public RecyclerView mRecyclerView;
    public EditText mBankName;
    public EditText mHolderName;
    public EditText mCardNumber;

    public BankCardAdapter mAdapter;
    public UserBankCard mNewCard;
    public ArrayList<String> mDeletedIds = new ArrayList<>();
    public String mDeletingId;

    @Override
    public int onLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("我的银行卡");
        mRecyclerView = findViewById(R.id.global_recyclerview);
        mBankName = findViewById(R.id.bank_name);
        mHolderName = findViewById(R.id.bank_holder_name);
        mCardNumber = findViewById(R.id.bank_card_number);
        findViewById(R.id.confirm).setOnClickListener(this::onAddCard);
        mAdapter = new BankCardAdapter();
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            UserBankCard card = mAdapter.getItem(position);
            showDialog(v -> {
                mDeletingId = String.valueOf(card.getId());
                showLoading();
                new DeleteCardPresenter(this).request(mDeletingId);
            }, "是否删除该银行卡？");
            return true;
        });
        RecyclerUtils.initDefaultLinearRecycler(this, mRecyclerView, mAdapter);
        new BankCardListPresenter(this).request();
    }

    public void onAddCard(View view) {
        if (TextUtils.isEmpty(mBankName.getText()) || TextUtils.isEmpty(mHolderName.getText())
                || TextUtils.isEmpty(mCardNumber.getText())) {
            showInfo("请填写完整的银行卡信息");
            return;
        }
        mNewCard = new UserBankCard();
        mNewCard.setBankAddress(mBankName.getText().toString());
        mNewCard.setRealName(mHolderName.getText().toString());
        mNewCard.setBankId(mCardNumber.getText().toString());
        showLoading();
        new BindCardPresenter(this).request(mNewCard);
    }

    @Override
    public void onBankCardList(List<UserBankCard> bankCardList) {
        mAdapter.setNewData(bankCardList);
    }

    @Override
    public void onBankCardListFail(String msg) {
        showInfo(msg);
    }

    @Override
    public void onResult(String tag, String msg, boolean success) {
        hideLoading();
        showInfo(msg);
        if (!success) {
            if (BindCardPresenter.class.getSimpleName().equals(tag)) {
                mNewCard = null;
            }
            return;
        }
        if (BindCardPresenter.class.getSimpleName().equals(tag)) {
            // 新卡的 id 由列表带回, 以卡号找到它
            new BankCardListPresenter(new BankCardListPresenter.IBankCardListView() {
                @Override
                public void onBankCardList(List<UserBankCard> list) {
                    for (UserBankCard card : list) {
                        if (card.getBankId().equals(mNewCard.getBankId())) {
                            mNewCard = card;
                        }
                    }
                    setResult(112, new Intent().putExtra("bank_card", mNewCard));
                    finish();
                }

                @Override
                public void onBankCardListFail(String msg) {
                    showInfo(msg);
                }
            }).request();
        } else {
            mDeletedIds.add(mDeletingId);
            new BankCardListPresenter(this).request();
        }
    }

    @Override
    public void finish() {
        if (!mDeletedIds.isEmpty() && mNewCard == null) {
            setResult(129, new Intent().putStringArrayListExtra("del_bank_card_ids", mDeletedIds));
        }
        super.finish();
    }
}
