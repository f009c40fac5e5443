/*
 * Shows the user's bank cards in a popup at the bottom of the screen and hands the tapped card to
 * the caller. Every call to show() requests the list again and opens the window; rows fill when
 * onBankCardList arrives. A tap dismisses the window before calling onChooseBankCard. Every
 * failure callback is passed on to the caller's IChooseBankCarResult.
 */
package com.pellatra.core.common.bankcard;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.android.common.utils.recycler.RecyclerUtils;
import com.android.rx.retrofit.mvp.RetrofitBaseV;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.databinding.ItemChooseBankCardBinding;
import com.pellatra.core.common.databinding.PopChooseBankCardBinding;

import company.business.api.bankcard.bean.UserBankCard;
import company.business.api.bankcard.card.BankCardListPresenter;

import java.util.List;

/**
 * 选择银行卡: 打开时加载用户的银行卡, 点中一张即回调并关闭
 */
public class BankCardPop extends PopupWindow implements BankCardListPresenter.IBankCardListView {

    /**
     * Extends RetrofitBaseV so that the popup can forward request failures to the same object that
     * takes the chosen card.
     */
    public interface IChooseBankCarResult extends RetrofitBaseV {
        void onChooseBankCard(UserBankCard card);
    }

    public Activity mActivity;
    public IChooseBankCarResult mResult;
    public PopChooseBankCardBinding binding;
    public BaseQuickAdapter<UserBankCard, BaseViewHolder> mAdapter;

    public BankCardPop(Activity activity, IChooseBankCarResult result) {
        this(activity, result, PopChooseBankCardBinding.inflate(LayoutInflater.from(activity)));
    }

    private BankCardPop(Activity activity, IChooseBankCarResult result, PopChooseBankCardBinding binding) {
        // The window is full width, wraps its content and takes focus.
        super(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.binding = binding;
        mActivity = activity;
        mResult = result;
        // A background together with outside-touchable lets a touch outside the window dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        mAdapter = new BaseQuickAdapter<UserBankCard, BaseViewHolder>(R.layout.item_choose_bank_card) {
            @Override
            public void convert(BaseViewHolder helper, UserBankCard item) {
                // A row reads as the card's bank address followed by the last 4 characters of its
                // number in brackets; for example, number "6222021234" gives " (1234)", and a
                // number of 4 characters or fewer is shown whole.
                String id = item.getBankId();
                ItemChooseBankCardBinding.bind(helper.itemView).bankName
                        .setText(item.getBankAddress() + " (" + (id.length() > 4 ? id.substring(id.length() - 4) : id) + ")");
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The window closes first, so the callback runs with the popup already gone.
            dismiss();
            mResult.onChooseBankCard(mAdapter.getItem(position));
        });
        binding.close.setOnClickListener(v -> dismiss());
        RecyclerUtils.initDefaultLinearRecycler(activity, binding.rcyBankCard, mAdapter);
    }

    public void show() {
        // The rows already shown stay until the new answer replaces them.
        new BankCardListPresenter(this).request();
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onBankCardList(List<UserBankCard> bankCardList) {
        mAdapter.setNewData(bankCardList);
    }

    @Override
    public void onBankCardListFail(String msg) {
        // A list failure reaches the caller as a code failure with the same message.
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
