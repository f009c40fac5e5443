/*
 * Binds the subsidy bill activity's two total TextViews, two MagicIndicators, the time filter
 * label and the ViewPager. It also sends clicks on the back button and on the time filter layout
 * to the activity's onClick. The clickable views are kept in fields so that unbind can remove
 * their listeners before dropping them. A second unbind throws.
 */
package net.lanroto.app.store.wallet.subsidy.bill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class SubsidiesBillActivity_ViewBinding implements Unbinder {
  public SubsidiesBillActivity target;

  /**
   * Back button view; kept only so unbind can remove its listener.
   */
  public View view7f090ca7;

  /**
   * Time filter layout view; kept for the same reason.
   */
  public View view7f09031b;

  @UiThread
  public SubsidiesBillActivity_ViewBinding(SubsidiesBillActivity target) {
    // The one-argument form looks up every view under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubsidiesBillActivity_ViewBinding(final SubsidiesBillActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // shows up when binding, not as a later null.
    target.mIncomeAmount = Utils.findRequiredViewAsType(source, R.id.income_total_amount, "field 'mIncomeAmount'", TextView.class);
    target.mExpenditureAmount = Utils.findRequiredViewAsType(source, R.id.expenditure_total_amount, "field 'mExpenditureAmount'", TextView.class);
    target.mTimeType = Utils.findRequiredViewAsType(source, R.id.indicator_time_type, "field 'mTimeType'", MagicIndicator.class);
    target.mBalanceType = Utils.findRequiredViewAsType(source, R.id.indicator_balance_type, "field 'mBalanceType'", MagicIndicator.class);
    target.mFilterTime = Utils.findRequiredViewAsType(source, R.id.filter_time, "field 'mFilterTime'", TextView.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.wallet_back, "method 'onClick'");
    view7f090ca7 = view;
    // Both click listeners call the same onClick, so the activity must tell them apart by the
    // clicked view; DebouncingOnClickListener drops repeated clicks that arrive together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_time_layout, "method 'onClick'");
    view7f09031b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsidiesBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIncomeAmount = null;
    target.mExpenditureAmount = null;
    target.mTimeType = null;
    target.mBalanceType = null;
    target.mFilterTime = null;
    target.mVp = null;

    // Removing listeners first stops the views from holding the anonymous listeners, which still
    // reference the activity.
    view7f090ca7.setOnClickListener(null);
    view7f090ca7 = null;
    view7f09031b.setOnClickListener(null);
    view7f09031b = null;
  }
}
