/*
 * Binds six views of the wallet detail screen onto a StoreWalletDetailActivity, matching that
 * class's @BindView fields. It also routes clicks on the withdraw and filter-time views to its
 * onViewClicked. Those two views are assigned to activity fields and also kept here, so unbind can
 * detach their listeners. unbind clears everything and throws if it is called a second time.
 */
package net.lanroto.app.store.wallet;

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

public class StoreWalletDetailActivity_ViewBinding implements Unbinder {
  public StoreWalletDetailActivity target;

  public View view7f090c79;

  public View view7f0902dd;

  @UiThread
  public StoreWalletDetailActivity_ViewBinding(StoreWalletDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreWalletDetailActivity_ViewBinding(final StoreWalletDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTotalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'mTotalAmount'", TextView.class);
    // When a view is both a field and a click source, findRequiredView is followed by castView.
    // The untyped view is needed for the listener and the typed one for the field, and both calls
    // throw on a missing id or the wrong class.
    view = Utils.findRequiredView(source, R.id.withdraw, "field 'mWithdraw' and method 'onViewClicked'");
    target.mWithdraw = Utils.castView(view, R.id.withdraw, "field 'mWithdraw'", TextView.class);
    view7f090c79 = view;
    // Debounced like the other binding class, so a quick double tap on withdraw reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mIncomeTitle = Utils.findRequiredViewAsType(source, R.id.income_title, "field 'mIncomeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filter_time, "field 'mFilterTime' and method 'onViewClicked'");
    target.mFilterTime = Utils.castView(view, R.id.filter_time, "field 'mFilterTime'", TextView.class);
    view7f0902dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreWalletDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalAmount = null;
    target.mWithdraw = null;
    target.magicIndicator = null;
    target.mIncomeTitle = null;
    target.mFilterTime = null;
    target.mViewPager = null;

    // These fields hold the same views as mWithdraw and mFilterTime, which are already cleared on
    // the activity. They are therefore the only way left to remove the listeners.
    view7f090c79.setOnClickListener(null);
    view7f090c79 = null;
    view7f0902dd.setOnClickListener(null);
    view7f0902dd = null;
  }
}
