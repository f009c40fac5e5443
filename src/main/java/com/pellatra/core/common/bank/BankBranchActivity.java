/*
 * Searches the branches of one bank by name and returns the chosen branch. A tap on the search
 * button runs search(), which sends the trimmed name and the bank's number to BankBranchPresenter.
 * The presenter answers through onBankList or onBankListFail. A non-empty answer opens a dialog of
 * branch names, and choosing one sets the result and closes the screen.
 */
package com.pellatra.core.common.bank;

import android.app.AlertDialog;
import android.content.Intent;
import android.customize.module.base.extendsion.ShowInfoKt;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.ActivityBankBranchBinding;

import company.business.api.bankcard.bank.BankBranchPresenter;
import company.business.api.bankcard.bank.IBankListView;
import company.business.api.bankcard.bean.BankList;
import company.business.api.bankcard.bean.BankRequest;

import java.util.List;

/**
 * 选择支行: searches the branches of the bank passed as "top_bank" by name; the pick goes back
 * under "bank_branch" with result code 122.
 */
public class BankBranchActivity extends BindingBaseActivity<ActivityBankBranchBinding> implements IBankListView {

    public EditText mBankName;
    /**
     * Null when the caller passes no "top_bank" extra; search() then sends a null bank number.
     */
    public BankList topBank;

    @Override
    public ActivityBankBranchBinding initBinding() {
        return ActivityBankBranchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("选择支行");
        topBank = (BankList) getIntent().getSerializableExtra("top_bank");
        mBankName = getBinding().bankName;
        getBinding().bankSearch.setOnClickListener(v -> search());
    }

    private void search() {
        // An empty or all-space name shows a hint and sends no request.
        String name = mBankName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ShowInfoKt.showInfo(this, "请输入支行名称");
            return;
        }
        showLoading();
        BankRequest request = new BankRequest();
        request.bankNumber = topBank == null ? null : topBank.getBankNumber();
        request.bankName = name;
        new BankBranchPresenter(this).request(request);
    }

    @Override
    public void onBankList(List<BankList> list) {
        hideLoading();
        // An empty answer keeps the screen open so another name can be tried.
        if (list == null || list.isEmpty()) {
            ShowInfoKt.showInfo(this, "未找到支行");
            return;
        }
        // The names array keeps the list's order, so the dialog's "which" index picks the same
        // BankList from list.
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getBankName();
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            Intent intent = new Intent();
            intent.putExtra("bank_branch", list.get(which));
            setResult(122, intent);
            finish();
        }).show();
    }

    @Override
    public void onBankListFail(String msg) {
        // The screen stays open after a failure; only the loading state is cleared.
        hideLoading();
        ShowInfoKt.showInfo(this, msg);
    }
}
