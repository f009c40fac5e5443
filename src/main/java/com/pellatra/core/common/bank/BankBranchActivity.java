package com.pellatra.core.common.bank;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.bankcard.bank.BankBranchPresenter;
import company.business.api.bankcard.bank.IBankListView;
import company.business.api.bankcard.bean.BankList;
import company.business.api.bankcard.bean.BankRequest;

import java.util.List;

/**
 * 选择支行 of the bank passed as "top_bank": the pick goes back under "bank_branch" with result
 * code 122.
 */
public class BankBranchActivity extends BaseActivity implements IBankListView {

    public TopBankActivity.BankAdapter adapter;

    @Override
    public int onLayoutId() {
        return R.layout.global_card_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("选择支行");
        BankList topBank = (BankList) getIntent().getSerializableExtra("top_bank");
        adapter = new TopBankActivity.BankAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("bank_branch", adapter.getItem(position));
            setResult(122, intent);
            finish();
        });
        RecyclerView recyclerView = findViewById(R.id.global_recyclerview);
        RecyclerUtils.initDefaultLinearRecycler(this, recyclerView, adapter);
        BankRequest request = new BankRequest();
        request.bankNumber = topBank == null ? null : topBank.getBankNumber();
        new BankBranchPresenter(this).request(request);
    }

    @Override
    public void onBankList(List<BankList> list) {
        adapter.setNewData(list);
    }

    @Override
    public void onBankListFail(String msg) {
        showInfo(msg);
    }
}
