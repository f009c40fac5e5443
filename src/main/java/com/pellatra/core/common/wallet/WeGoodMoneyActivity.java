/*
 * Shows the user's 微购币 balance and its list of movements, and moves another wallet balance into
 * it. reload sets page back to 1 and asks for the balance and the first log page. The load-more
 * listener raises page and asks for the next one, and the log callbacks replace or append rows by
 * page. The transfer button asks for the balances that can be moved, onMallWalletTransList puts
 * one row per balance in a dialog, and a tap on a row sends the transfer; on success, onResult
 * reloads everything.
 */
package com.pellatra.core.common.wallet;

import android.app.Dialog;
import android.customize.module.base.extendsion.ShowInfoKt;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.common.utils.BigDecimalUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.ActivityWeGoodMoneyBinding;
import com.pellatra.core.common.databinding.ItemWeGoodMoneyLogBinding;
import com.pellatra.core.common.databinding.ItemWeGoodMoneyTransferSourceBinding;

import company.business.api.user.bean.MallWalletInfo;
import company.business.api.user.bean.MallWalletLog;
import company.business.api.user.bean.MallWalletTransList;
import company.business.api.user.wallet.mall.MallWalletTransListPresenter;
import company.business.api.user.wallet.mall.MallWalletTransferFastPresenter;
import company.business.api.user.wallet.mall.UserMallWalletInfoPresenter;
import company.business.api.user.wallet.mall.UserMallWalletLogPresenter;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.GlobalReq;

import java.util.List;

/**
 * 微购币: the balance, its movements page by page, and moving another balance of the user's wallet
 * into it (the transfer button lists those balances; each one moves whole).
 */
public class WeGoodMoneyActivity extends BindingBaseActivity<ActivityWeGoodMoneyBinding> implements
        UserMallWalletInfoPresenter.IMallWalletInfoView, UserMallWalletLogPresenter.IMallWalletLogView,
        MallWalletTransListPresenter.IMallWalletTransListView, IOkBaseView {

    /**
     * Rows asked for per page; a page with fewer rows than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 10;
    public BaseQuickAdapter<MallWalletLog, BaseViewHolder> adapter;
    /**
     * The 1-based page of the log last asked for, shared by loadLog and the log callbacks.
     */
    public int page = 1;
    public Dialog transferDialog;

    @Override
    public ActivityWeGoodMoneyBinding initBinding() {
        return ActivityWeGoodMoneyBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.screens_we_good_money);
        adapter = new BaseQuickAdapter<MallWalletLog, BaseViewHolder>(R.layout.item_we_good_money_log) {
            @Override
            protected void convert(BaseViewHolder helper, MallWalletLog item) {
                ItemWeGoodMoneyLogBinding row = ItemWeGoodMoneyLogBinding.bind(helper.itemView);
                row.typeName.setText(item.typeName);
                // Positive amounts get a plus sign, negative ones keep the minus from the number,
                // and zero shows no sign. toPlainString avoids exponent notation.
                row.fee.setText((item.fee.signum() > 0 ? "+" : "") + BigDecimalUtils.RoundHalfUp(item.fee).toPlainString());
                // Rows without an order number hide that whole part.
                row.layoutOrderNumber.setVisibility(TextUtils.isEmpty(item.orderNumber) ? View.GONE : View.VISIBLE);
                row.orderNumber.setText(item.orderNumber);
                row.time.setText(item.addTime);
                row.otherDesc.setText(item.remark);
            }
        };
        getBinding().recyclerview.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            // Raised before the request so that loadLog asks for the following page;
            // onMallWalletLogFail steps it back.
            page++;
            loadLog();
        }, getBinding().recyclerview);
        getBinding().btnTransfer.setOnClickListener(v -> {
            showLoading();
            new MallWalletTransListPresenter(this).request(null);
        });
        // reload shows the loading view, and onMallWalletInfo hides it.
        reload();
    }

    private void reload() {
        page = 1;
        showLoading();
        new UserMallWalletInfoPresenter(this).request(null);
        loadLog();
    }

    private void loadLog() {
        GlobalPageReqV2 req = new GlobalPageReqV2();
        req.pageNo = page;
        req.pageSize = PAGE_SIZE;
        new UserMallWalletLogPresenter(this).request(req);
    }

    @Override
    public void onMallWalletInfo(MallWalletInfo info) {
        hideLoading();
        getBinding().totalIntegral.setText(BigDecimalUtils.RoundHalfUp(info.getCurrentFee()).toPlainString());
    }

    @Override
    public void onMallWalletLog(List<MallWalletLog> logs) {
        if (page == 1) {
            // Page 1 replaces the list, so a reload after a transfer does not append to the old
            // rows.
            adapter.setNewData(logs);
        } else {
            adapter.addData(logs);
        }
        // For example, 7 rows at a page size of 10 end paging. Exactly 10 rows leave it open, and
        // a later page with fewer rows ends it then.
        if (logs.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onMallWalletLogFail(String msg) {
        if (page > 1) {
            // Stepping back makes the retry ask for the same page again; page 1 is never lowered.
            page--;
        }
        adapter.loadMoreFail();
    }

    /** The balances that may be moved in, each with its button. */
    @Override
    public void onMallWalletTransList(List<MallWalletTransList> sources) {
        hideLoading();
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (MallWalletTransList source : sources) {
            ItemWeGoodMoneyTransferSourceBinding row = ItemWeGoodMoneyTransferSourceBinding.inflate(getLayoutInflater(), list, true);
            row.name.setText(source.name);
            row.desc.setText(source.desc);
            row.transfer.setOnClickListener(v -> {
                // transferDialog is read when the row is tapped, which is after the assignment
                // below, so the field is set by then.
                transferDialog.dismiss();
                GlobalReq req = new GlobalReq();
                // Only the source's type goes into the request; no amount is sent.
                req.type = source.type;
                showLoading();
                new MallWalletTransferFastPresenter(this).request(req);
            });
        }
        transferDialog = getDialogUtils().createCustomViewDialog(list);
    }

    @Override
    public void onResult(String tag, String msg, boolean success) {
        hideLoading();
        ShowInfoKt.showInfo(this, success ? getString(R.string.screens_transferred) : msg);
        // A successful transfer changes both the balance and the log, so both are fetched again
        // from page 1.
        if (success) {
            reload();
        }
    }
}
