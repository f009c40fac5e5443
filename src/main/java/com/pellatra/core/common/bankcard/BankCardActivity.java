/*
 * Pages through the user's bank cards and lets the user add or delete one. The card list loads
 * into mCards, the pager draws one page per card, and showCard() fills the text below for the
 * current page. A delete is confirmed in a dialog, remembers its id in mDeletingId, and on success
 * adds it to mDeletedIds and reloads the list. A card added through EditBankCardActivity is passed
 * straight back; otherwise finish() returns the deleted ids when there are any.
 */
package com.pellatra.core.common.bankcard;

import android.content.Intent;
import android.customize.module.base.extendsion.ShowInfoKt;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.common.utils.UIUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.ActivityBankCardBinding;
import com.pellatra.core.common.databinding.ItemPagerBankCardBinding;

import company.business.api.bankcard.bean.UserBankCard;
import company.business.api.bankcard.card.BankCardListPresenter;
import company.business.api.bankcard.card.DeleteCardPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的银行卡: 卡片逐张翻看; 添加新卡后以结果码 112 带回它, 删除过卡时返回以结果码 129 带回删除的 id
 */
public class BankCardActivity extends BindingBaseActivity<ActivityBankCardBinding> implements BankCardListPresenter.IBankCardListView, IOkBaseView {

    public ViewPager mPager;
    public TextView mBankName;
    public TextView mCardTail;
    /**
     * Backs the pager; replaced in place by each list answer.
     */
    public List<UserBankCard> mCards = new ArrayList<>();
    /**
     * Gathers the id of every successful delete while the screen is open.
     */
    public ArrayList<String> mDeletedIds = new ArrayList<>();
    /**
     * Set when a delete is confirmed and read in onResult, which gives no id of its own.
     */
    public String mDeletingId;

    @Override
    public ActivityBankCardBinding initBinding() {
        return ActivityBankCardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("我的银行卡");
        mPager = getBinding().pagerCard;
        mBankName = getBinding().bankName;
        mCardTail = getBinding().bankCardTail;
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mCards.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                UserBankCard card = mCards.get(position);
                // Inflating with attach set to true adds the page to the container; its root is
                // the key that isViewFromObject compares by identity.
                ItemPagerBankCardBinding page = ItemPagerBankCardBinding.inflate(getLayoutInflater(), container, true);
                page.bankName.setText(card.getBankAddress());
                page.bankCardUser.setText(card.getRealName());
                page.bankCardNumber.setText(card.getBankId());
                return page.getRoot();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so a
                // reloaded list redraws even where the count is unchanged.
                return POSITION_NONE;
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the text below the pager in step with the page shown.
                showCard();
            }
        });
        getBinding().addBankCard.setOnClickListener(v -> UIUtils.openActivityForResult(this, EditBankCardActivity.class));
        getBinding().deleteCard.setOnClickListener(v -> {
            if (mCards.isEmpty()) {
                return;
            }
            // The card is taken when the button is tapped, before the dialog opens, so the delete
            // applies to the page shown at that moment.
            UserBankCard card = mCards.get(mPager.getCurrentItem());
            showDialog(dialog -> {
                mDeletingId = String.valueOf(card.getId());
                showLoading();
                new DeleteCardPresenter(this).request(mDeletingId);
            }, "是否删除该银行卡？");
        });
        new BankCardListPresenter(this).request();
    }

    private void showCard() {
        boolean empty = mCards.isEmpty();
        getBinding().deleteCard.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Clamps the index after a shorter list arrives; for example, with 3 cards on page 2, a
        // delete leaves 2 cards and index min(2, 1) = 1.
        UserBankCard card = empty ? null : mCards.get(Math.min(mPager.getCurrentItem(), mCards.size() - 1));
        mBankName.setText(card == null ? "暂无银行卡" : card.getBankAddress());
        String id = card == null ? "" : card.getBankId();
        // A number longer than 4 characters shows only its last 4, so "6222021234" gives "尾号1234";
        // 4 or fewer characters show whole, and no card shows empty.
        mCardTail.setText(id.length() > 4 ? "尾号" + id.substring(id.length() - 4) : id);
        getBinding().bankLocation.setText("开户地区：" + (card == null ? "" : card.getAreaInfo()));
        getBinding().bankBranchName.setText("开户支行：" + (card == null ? "" : card.getBankAddress()));
    }

    @Override
    public void onBankCardList(List<UserBankCard> bankCardList) {
        mCards.clear();
        if (bankCardList != null) {
            mCards.addAll(bankCardList);
        }
        // Pages are rebuilt before showCard reads the current item.
        mPager.getAdapter().notifyDataSetChanged();
        showCard();
    }

    @Override
    public void onBankCardListFail(String msg) {
        ShowInfoKt.showInfo(this, msg);
    }

    @Override
    public void onResult(String tag, String msg, boolean success) {
        // Answers only the delete request, the one IOkBaseView request made here.
        hideLoading();
        ShowInfoKt.showInfo(this, msg);
        if (success) {
            // The id is kept only on success, then the list is fetched again to drop the card.
            mDeletedIds.add(mDeletingId);
            new BankCardListPresenter(this).request();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 112 comes from EditBankCardActivity and its intent is passed on; super.finish()
        // skips this class's finish(), so result 129 is not set on that path.
        if (resultCode == 112 && data != null) {
            setResult(112, data);
            super.finish();
        }
    }

    @Override
    public void finish() {
        // With no deletes the result is left unset, so the caller gets no 129 result.
        if (!mDeletedIds.isEmpty()) {
            setResult(129, new Intent().putStringArrayListExtra("del_bank_card_ids", mDeletedIds));
        }
        super.finish();
    }
}
