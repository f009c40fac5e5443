/*
 * Binds WithdrawalActivity's view fields and click handlers to a view tree. The constructor finds
 * each required view by id and assigns it to the target's field. Clickable views get a
 * DebouncingOnClickListener that forwards to onChangeType, onChooseCard, addNewBankCard or
 * onConfirmCash. Those views are also kept in the view2131… fields so that unbind can remove their
 * listeners and clear every field once.
 */
package com.pellatra.core.common.withdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null target means the bindings are already
   * cleared.
   */
  public WithdrawalActivity target;

  /**
   * Holds a clickable view only so unbind can detach its listener. all_withdraw and confirm_cash
   * have no target field and are reachable only here.
   */
  public View view2131298071;

  public View view2131296774;

  public View view2131297653;

  public View view2131296313;

  public View view2131296335;

  public View view2131296354;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Searches the activity's whole window, so it must run after the content view is set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // The text passed with each lookup names the field and method and appears in the error if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.withdraw_type_layout, "field 'mWithdrawTypeLayout' and method 'onChangeType'");
    target.mWithdrawTypeLayout = view;
    view2131298071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeType(p0);
      }
    });
    target.mWithdrawTypeDes = Utils.findRequiredViewAsType(source, R.id.withdraw_type_des, "field 'mWithdrawTypeDes'", TextView.class);
    // bank_card_root and choose_bank_card both forward to onChooseCard, so tapping the shown card
    // or the prompt opens the same card picker.
    view = Utils.findRequiredView(source, R.id.bank_card_root, "field 'mBankCardRoot' and method 'onChooseCard'");
    target.mBankCardRoot = Utils.castView(view, R.id.bank_card_root, "field 'mBankCardRoot'", RelativeLayout.class);
    view2131296313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseCard(p0);
      }
    });
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'mBankName'", TextView.class);
    target.mBankHolderName = Utils.findRequiredViewAsType(source, R.id.bank_holder_name, "field 'mBankHolderName'", TextView.class);
    target.mBankCardNumber = Utils.findRequiredViewAsType(source, R.id.bank_card_number, "field 'mBankCardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_bank_card, "field 'mChooseBankCard' and method 'onChooseCard'");
    target.mChooseBankCard = Utils.castView(view, R.id.choose_bank_card, "field 'mChooseBankCard'", TextView.class);
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseCard(p0);
      }
    });
    target.mCanCashFee = Utils.findRequiredViewAsType(source, R.id.can_cash_fee, "field 'mCanCashFee'", TextView.class);
    target.mCashNumber = Utils.findRequiredViewAsType(source, R.id.cash_number, "field 'mCashNumber'", EditText.class);
    target.mRgWay = Utils.findRequiredViewAsType(source, R.id.rg_way, "field 'mRgWay'", RadioGroup.class);
    target.mBankLayout = Utils.findRequiredView(source, R.id.bank_layout, "field 'mBankLayout'");
    // add_new_card and all_withdraw both call addNewBankCard, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.add_new_card, "field 'mAddNewCard' and method 'addNewBankCard'");
    target.mAddNewCard = view;
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewBankCard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_withdraw, "method 'addNewBankCard'");
    view2131297653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewBankCard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_cash, "method 'onConfirmCash'");
    view2131296774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmCash(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWithdrawTypeLayout = null;
    target.mWithdrawTypeDes = null;
    target.mBankCardRoot = null;
    target.mBankName = null;
    target.mBankHolderName = null;
    target.mBankCardNumber = null;
    target.mChooseBankCard = null;
    target.mCanCashFee = null;
    target.mCashNumber = null;
    target.mRgWay = null;
    target.mBankLayout = null;
    target.mAddNewCard = null;

    // Listeners are removed so the views stop reaching the activity through the anonymous listener
    // classes.
    view2131298071.setOnClickListener(null);
    view2131298071 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131297653.setOnClickListener(null);
    view2131297653 = null;
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
  }
}
