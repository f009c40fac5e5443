/*
 * Connects PaymentSlipDiscountActivity's annotated fields to views looked up by id under a root
 * view and forwards clicks on apply, filter_time and protocol to its onViewClicked. The
 * one-argument constructor uses the window's decor view as the root, so it must run after the
 * content view exists. Every lookup is required: if an id is missing or the view has the wrong
 * type, the Utils calls throw, and the quoted description names the field or method involved.
 * unbind nulls the fields, detaches the listeners and may be called only once.
 */
package net.lanroto.app.store.gift.pack.payment.discount;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class PaymentSlipDiscountActivity_ViewBinding implements Unbinder {
  public PaymentSlipDiscountActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  public View applyView;

  public View filterTimeView;

  public View protocolView;

  @UiThread
  public PaymentSlipDiscountActivity_ViewBinding(PaymentSlipDiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSlipDiscountActivity_ViewBinding(final PaymentSlipDiscountActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRemainAmount = Utils.findRequiredViewAsType(source, R.id.remain_amount, "field 'mRemainAmount'", TextView.class);
    target.mMallAmount = Utils.findRequiredViewAsType(source, R.id.mall_amount, "field 'mMallAmount'", TextView.class);
    target.mLastMonthWaitSubsidy = Utils.findRequiredViewAsType(source, R.id.last_month_wait_subsidy, "field 'mLastMonthWaitSubsidy'", TextView.class);
    target.mWaitSubsidy = Utils.findRequiredViewAsType(source, R.id.wait_subsidy, "field 'mWaitSubsidy'", TextView.class);
    target.mSubsidy = Utils.findRequiredViewAsType(source, R.id.subsidy, "field 'mSubsidy'", TextView.class);
    // apply is both a field and a click target, so it is looked up once and then cast; filter_time
    // and protocol only receive listeners and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.apply, "field 'mApply' and method 'onViewClicked'");
    target.mApply = Utils.castView(view, R.id.apply, "field 'mApply'", TextView.class);
    applyView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to onViewClicked,
    // so a double tap does not open two dialogs or pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mState = Utils.findRequiredViewAsType(source, R.id.state, "field 'mState'", TextView.class);
    target.mNoGiftLayout = Utils.findRequiredViewAsType(source, R.id.no_gift_layout, "field 'mNoGiftLayout'", LinearLayout.class);
    target.mRecordsLayout = Utils.findRequiredViewAsType(source, R.id.records_layout, "field 'mRecordsLayout'", LinearLayout.class);
    target.mRcyRecords = Utils.findRequiredViewAsType(source, R.id.rcy_records, "field 'mRcyRecords'", RecyclerView.class);
    target.mFilterParam = Utils.findRequiredViewAsType(source, R.id.filter_param, "field 'mFilterParam'", TextView.class);
    target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'mCbProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.filter_time, "method 'onViewClicked'");
    filterTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol, "method 'onViewClicked'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentSlipDiscountActivity target = this.target;
    // A second call throws. target is cleared before the fields are nulled, so the cleared state
    // is recorded first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRemainAmount = null;
    target.mMallAmount = null;
    target.mLastMonthWaitSubsidy = null;
    target.mWaitSubsidy = null;
    target.mSubsidy = null;
    target.mApply = null;
    target.mState = null;
    target.mNoGiftLayout = null;
    target.mRecordsLayout = null;
    target.mRcyRecords = null;
    target.mFilterParam = null;
    target.mCbProtocol = null;

    // Removing the listeners means the views no longer reference this binding or, through it, the
    // activity.
    applyView.setOnClickListener(null);
    applyView = null;
    filterTimeView.setOnClickListener(null);
    filterTimeView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
  }
}
