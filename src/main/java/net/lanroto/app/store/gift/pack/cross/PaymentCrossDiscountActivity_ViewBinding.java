/*
 * Connects PaymentCrossDiscountActivity's eight text, list and checkbox fields to views in its
 * layout. Clicks on the cross_toggle and filter_time views go to its onClick. The one-argument
 * constructor searches the window's decor view, so the content view must already be set. Both
 * listeners are ButterKnife DebouncingOnClickListener instances, which drop a click that arrives
 * immediately after another. unbind nulls every field, detaches both listeners, and throws if
 * called a second time.
 */
package net.lanroto.app.store.gift.pack.cross;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class PaymentCrossDiscountActivity_ViewBinding implements Unbinder {
  private PaymentCrossDiscountActivity target;

  /**
   * These two views are kept only so that unbind can detach their listeners.
   */
  private View crossToggleView;
  private View filterTimeView;

  @UiThread
  public PaymentCrossDiscountActivity_ViewBinding(PaymentCrossDiscountActivity target) {
    // Uses the whole window's decor view as the search root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentCrossDiscountActivity_ViewBinding(PaymentCrossDiscountActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent under the root or the view has a different type, so
    // the layout must contain all of these ids.
    target.mRemainAmount = Utils.findRequiredViewAsType(source, R.id.remain_amount, "field 'mRemainAmount'", TextView.class);
    target.mLastMonthWaitSubsidy = Utils.findRequiredViewAsType(source, R.id.last_month_wait_subsidy, "field 'mLastMonthWaitSubsidy'", TextView.class);
    target.mWaitSubsidy = Utils.findRequiredViewAsType(source, R.id.wait_subsidy, "field 'mWaitSubsidy'", TextView.class);
    target.mSubsidy = Utils.findRequiredViewAsType(source, R.id.subsidy, "field 'mSubsidy'", TextView.class);
    target.mRcyRecords = Utils.findRequiredViewAsType(source, R.id.rcy_records, "field 'mRcyRecords'", RecyclerView.class);
    target.mFilterParam = Utils.findRequiredViewAsType(source, R.id.filter_param, "field 'mFilterParam'", TextView.class);
    target.mCrossDesc = Utils.findRequiredViewAsType(source, R.id.cross_desc, "field 'mCrossDesc'", TextView.class);
    View view;
    // cross_toggle is both a field and a click target, so it is found once, cast to CheckBox, and
    // given the listener. The CheckBox flips its checked state before this listener runs.
    view = Utils.findRequiredView(source, R.id.cross_toggle, "field 'mCrossToggle' and method 'onClick'");
    target.mCrossToggle = Utils.castView(view, R.id.cross_toggle, "field 'mCrossToggle'", CheckBox.class);
    crossToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // filter_time only gets a click handler; no field holds it.
    view = Utils.findRequiredView(source, R.id.filter_time, "method 'onClick'");
    filterTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentCrossDiscountActivity target = this.target;
    // unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity after unbinding.
    target.mRemainAmount = null;
    target.mLastMonthWaitSubsidy = null;
    target.mWaitSubsidy = null;
    target.mSubsidy = null;
    target.mRcyRecords = null;
    target.mFilterParam = null;
    target.mCrossDesc = null;
    target.mCrossToggle = null;

    // Detaching the listeners stops both views from calling onClick on the cleared activity.
    crossToggleView.setOnClickListener(null);
    crossToggleView = null;
    filterTimeView.setOnClickListener(null);
    filterTimeView = null;
  }
}
