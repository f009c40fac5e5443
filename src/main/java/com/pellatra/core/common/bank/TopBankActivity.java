package com.pellatra.core.common.bank;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.bankcard.bank.IBankListView;
import company.business.api.bankcard.bank.TopBankPresenter;
import company.business.api.bankcard.bean.BankList;

import java.util.List;

/**
 * 选择开户行: the pick goes back under "top_bank" with result code 121.
 */
public class TopBankActivity extends BaseActivity implements IBankListView {

    public BankAdapter adapter;

    @Override
    public int onLayoutId() {
        return R.layout.global_card_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("选择开户行");
        adapter = new BankAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("top_bank", adapter.getItem(position));
            setResult(121, intent);
            finish();
        });
        RecyclerView recyclerView = findViewById(R.id.global_recyclerview);
        RecyclerUtils.initDefaultLinearRecycler(this, recyclerView, adapter);
        new TopBankPresenter(this).request(null);
    }

    @Override
    public void onBankList(List<BankList> list) {
        adapter.setNewData(list);
    }

    @Override
    public void onBankListFail(String msg) {
        showInfo(msg);
    }

    /** One bank name a row. */
    public static class BankAdapter extends BaseQuickAdapter<BankList, BaseViewHolder> {

        public BankAdapter() {
            super(R.layout.only_tv);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BankList item) {
            helper.setText(R.id.only_tv, item.getBankName());
        }
    }
}
