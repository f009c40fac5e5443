/*
 * Shows every bank in one list and returns the tapped one. The list is requested once, when the
 * screen is built, and fills when TopBankPresenter answers through onBankList. A tap puts the
 * row's BankList under "top_bank", sets result 121 and closes the screen. BankAdapter draws each
 * row from the shared only_tv layout.
 */
package com.pellatra.core.common.bank;

import android.content.Intent;
import android.customize.module.base.extendsion.ShowInfoKt;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.GlobalCardRecyclerviewBinding;
import com.pellatra.core.common.databinding.GlobalRecyclerviewBinding;
import com.pellatra.core.common.databinding.OnlyTvBinding;

import company.business.api.bankcard.bank.IBankListView;
import company.business.api.bankcard.bank.TopBankPresenter;
import company.business.api.bankcard.bean.BankList;

import java.util.List;

/**
 * 选择开户行: the list of banks in a card; the pick goes back under "top_bank" with result code 121.
 */
public class TopBankActivity extends BindingBaseActivity<GlobalCardRecyclerviewBinding> implements IBankListView {

    public BankAdapter adapter;

    @Override
    public GlobalCardRecyclerviewBinding initBinding() {
        return GlobalCardRecyclerviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("选择开户行");
        adapter = new BankAdapter();
        // The item comes from the adapter at tap time, so it is the row as last filled by
        // onBankList.
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("top_bank", adapter.getItem(position));
            setResult(121, intent);
            finish();
        });
        // The card holds the list (the global_recyclerview layout).
        GlobalRecyclerviewBinding list = GlobalRecyclerviewBinding.bind(getBinding().cardView.getChildAt(0));
        // The adapter must be set before the request below, as onBankList writes straight into it.
        RecyclerUtils.initDefaultLinearRecycler(this, list.globalRecyclerview, adapter);
        new TopBankPresenter(this).request(null);
    }

    @Override
    public void onBankList(List<BankList> list) {
        // setNewData replaces all rows; a failure leaves the rows already shown.
        adapter.setNewData(list);
    }

    @Override
    public void onBankListFail(String msg) {
        ShowInfoKt.showInfo(this, msg);
    }

    /** One bank name a row. */
    public static class BankAdapter extends BaseQuickAdapter<BankList, BaseViewHolder> {

        public BankAdapter() {
            // Rows use the only_tv layout, so convert binds OnlyTvBinding on the row view rather
            // than inflating a binding.
            super(R.layout.only_tv);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BankList item) {
            OnlyTvBinding.bind(helper.itemView).onlyTv.setText(item.getBankName());
        }
    }
}
