/*
 * Collects a new bank card and saves it. The bank comes from a popup list, the area from
 * SelectAddressActivity (result 138) and the branch from BankBranchActivity (result 122), all
 * written into mCard. confirm() checks the bank, branch, holder and number, then sends mCard to
 * BindCardPresenter. On success the card list is fetched and the card with the same number is
 * returned under "bank_card" with result 112. On any other outcome of that fetch the screen closes
 * with no result.
 */
package com.pellatra.core.common.bankcard;

import android.content.Intent;
import android.customize.module.base.extendsion.ShowInfoKt;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.android.common.utils.UIUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.address.SelectAddressActivity;
import com.pellatra.core.common.bank.BankBranchActivity;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.base.CommonListPop;
import com.pellatra.core.common.databinding.ActivityEditBankCardBinding;
import com.pellatra.core.common.databinding.OnlyTvBinding;

import company.business.api.bankcard.bank.IBankListView;
import company.business.api.bankcard.bank.TopBankPresenter;
import company.business.api.bankcard.bean.BankList;
import company.business.api.bankcard.bean.UserBankCard;
import company.business.api.bankcard.card.BankCardListPresenter;
import company.business.api.bankcard.card.BindCardPresenter;

import java.util.List;

/**
 * 添加银行卡: 从银行列表选开户银行, 选开户地区与支行(卡的 bankAddress 即支行全名), 填持卡人与卡号; 添加成功后从银行卡列表取回这张卡(带 id), 以结果码 112 带回
 */
public class EditBankCardActivity extends BindingBaseActivity<ActivityEditBankCardBinding>
        implements IOkBaseView, IBankListView, BankCardListPresenter.IBankCardListView {

    public TextView mBank;
    public EditText mHolderName;
    public EditText mCardNumber;
    /**
     * Gathers every field that is sent; its bankAddress holds the bank name until a branch
     * replaces it.
     */
    public UserBankCard mCard = new UserBankCard();
    public BaseQuickAdapter<BankList, BaseViewHolder> mBankAdapter;
    public CommonListPop<BankList> mBankPop;
    /**
     * Must be set before the branch search can open; it is passed to BankBranchActivity as
     * "top_bank".
     */
    public BankList mTopBank;
    /**
     * Required by confirm(); cleared whenever a different bank is picked.
     */
    public BankList mBranch;

    @Override
    public ActivityEditBankCardBinding initBinding() {
        return ActivityEditBankCardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("添加银行卡");
        mBank = getBinding().bank;
        mHolderName = getBinding().cardholderName;
        mCardNumber = getBinding().cardNumber;
        mBankAdapter = new BaseQuickAdapter<BankList, BaseViewHolder>(R.layout.only_tv) {
            @Override
            public void convert(BaseViewHolder helper, BankList item) {
                OnlyTvBinding.bind(helper.itemView).onlyTv.setText(item.getBankName());
            }
        };
        mBankAdapter.setOnItemClickListener((adapter, view, position) -> {
            BankList bank = mBankAdapter.getItem(position);
            mTopBank = bank;
            // Until a branch is picked, the bank name stands in bankAddress, which is what
            // confirm()'s first check reads.
            mCard.setBankAddress(bank.getBankName());
            mBank.setText(bank.getBankName());
            // 重新选择开户行, 支行需重选
            mBranch = null;
            getBinding().bankBranchInfo.setText(null);
            mBankPop.dismiss();
        });
        mBankPop = new CommonListPop<>(this, "开户银行", mBankAdapter);
        getBinding().chooseBank.setOnClickListener(v -> {
            // Each open asks for the bank list again; the popup shows at once and its rows fill
            // when onBankList arrives.
            new TopBankPresenter(this).request();
            mBankPop.show();
        });
        getBinding().chooseAddressRoot.setOnClickListener(v ->
                UIUtils.openActivityForResult(this, SelectAddressActivity.class, "area_level", 2));
        getBinding().searchBankAddress.setOnClickListener(v -> {
            if (mTopBank == null) {
                ShowInfoKt.showInfo(this, "请选择开户行");
                return;
            }
            UIUtils.openActivityForResult(this, BankBranchActivity.class, "top_bank", mTopBank);
        });
        getBinding().confirmBankCard.setOnClickListener(v -> confirm());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 138 && data != null) {
            // trim() drops the trailing space the picker adds, so "省 市 " is stored as "省 市", while
            // the label keeps the untrimmed text.
            mCard.setAreaInfo(data.getStringExtra("edit_address").trim());
            getBinding().chooseAddress.setText(data.getStringExtra("edit_address"));
        } else if (resultCode == 122 && data != null) {
            mBranch = (BankList) data.getSerializableExtra("bank_branch");
            // The branch name replaces the bank name in bankAddress.
            mCard.setBankAddress(mBranch.getBankName());
            getBinding().bankBranchInfo.setText(mBranch.getBankName());
        }
    }

    private void confirm() {
        if (TextUtils.isEmpty(mCard.getBankAddress())) {
            ShowInfoKt.showInfo(this, "请选择开户银行");
            return;
        }
        if (mBranch == null) {
            ShowInfoKt.showInfo(this, "请选择银行支行");
            return;
        }
        // The fields are checked and sent untrimmed, so text of spaces alone passes.
        if (TextUtils.isEmpty(mHolderName.getText()) || TextUtils.isEmpty(mCardNumber.getText())) {
            ShowInfoKt.showInfo(this, "请填写持卡人与卡号");
            return;
        }
        mCard.setRealName(mHolderName.getText().toString());
        mCard.setBankId(mCardNumber.getText().toString());
        showLoading();
        // The loading state stays up through the save and the list fetch; it is cleared only on a
        // failed save or when the list answer arrives.
        new BindCardPresenter(this).request(mCard);
    }

    @Override
    public void onResult(String tag, String msg, boolean success) {
        ShowInfoKt.showInfo(this, msg);
        if (success) {
            // The save answers no card: the owner's card list gives the saved one with its id.
            new BankCardListPresenter(this).request();
        } else {
            hideLoading();
        }
    }

    @Override
    public void onBankCardList(List<UserBankCard> bankCardList) {
        hideLoading();
        UserBankCard saved = null;
        // A null list counts as empty; with no break, the last card whose number equals the one
        // entered wins.
        for (UserBankCard card : bankCardList == null ? List.<UserBankCard>of() : bankCardList) {
            if (mCard.getBankId().equals(card.getBankId())) {
                saved = card;
            }
        }
        // With no matching card the screen closes with no result.
        if (saved != null) {
            setResult(112, new Intent().putExtra("bank_card", saved));
        }
        finish();
    }

    @Override
    public void onBankCardListFail(String msg) {
        // A failed fetch also closes the screen with no result set.
        hideLoading();
        ShowInfoKt.showInfo(this, msg);
        finish();
    }

    @Override
    public void onBankList(List<BankList> list) {
        // Fills the popup opened by chooseBank.
        mBankAdapter.setNewData(list);
    }

    @Override
    public void onBankListFail(String msg) {
        ShowInfoKt.showInfo(this, msg);
    }
}
