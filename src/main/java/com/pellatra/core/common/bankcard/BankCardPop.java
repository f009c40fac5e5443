package com.pellatra.core.common.bankcard;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.android.common.utils.recycler.RecyclerUtils;
import com.android.rx.retrofit.mvp.RetrofitBaseV;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;

import company.business.api.bankcard.bean.UserBankCard;
import company.business.api.bankcard.card.BankCardListPresenter;

import java.util.List;

/**
 * 选择银行卡: 打开时加载用户的银行卡, 点中一张即回调并关闭
 */
public class BankCardPop extends PopupWindow implements BankCardListPresenter.IBankCardListView {

    public interface IChooseBankCarResult extends RetrofitBaseV {
        void onChooseBankCard(UserBankCard card);
    }

    public Activity mActivity;
    public IChooseBankCarResult mResult;
    public BaseQuickAdapter<UserBankCard, BaseViewHolder> mAdapter;

    public BankCardPop(Activity activity, IChooseBankCarResult result) {
        super(View.inflate(activity, R.layout.pop_choose_bank_card, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mActivity = activity;
        mResult = result;
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        mAdapter = new BaseQuickAdapter<UserBankCard, BaseViewHolder>(R.layout.item_choose_bank_card) {
            @Override
            public void convert(BaseViewHolder helper, UserBankCard item) {
                String id = item.getBankId();
                helper.setText(R.id.bank_name, item.getBankAddress() + " (" + (id.length() > 4 ? id.substring(id.length() - 4) : id) + ")");
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            dismiss();
            mResult.onChooseBankCard(mAdapter.getItem(position));
        });
        getContentView().findViewById(R.id.close).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = getContentView().findViewById(R.id.rcy_bank_card);
        RecyclerUtils.initDefaultLinearRecycler(activity, recyclerView, mAdapter);
    }

    public void show() {
        new BankCardListPresenter(this).request();
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onBankCardList(List<UserBankCard> bankCardList) {
        mAdapter.setNewData(bankCardList);
    }

    @Override
    public void onBankCardListFail(String msg) {
        mResult.onCodeFailure(msg);
    }

    @Override
    public void onCodeFailure(String msg) {
        mResult.onCodeFailure(msg);
    }

    @Override
    public void onFailure(Throwable e, boolean isNetError) {
        mResult.onFailure(e, isNetError);
    }

    @Override
    public void onInvalidToken(String msg) {
        mResult.onInvalidToken(msg);
    }
}
