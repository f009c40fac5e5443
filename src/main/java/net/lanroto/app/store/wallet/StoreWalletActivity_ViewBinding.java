/*
 * Binds the wallet screen's views onto a StoreWalletActivity. The constructor looks up nine
 * required views by id and stores them in the activity's fields. It then attaches debounced click
 * listeners to five more views, and every one of them forwards to the activity's onViewClicked.
 * The five clicked views are kept in this object's own fields because the activity has no field
 * for them, and unbind needs them to detach the listeners. Every lookup is required, so the
 * binding must be created after the activity's layout is in place.
 */
package net.lanroto.app.store.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

/**
 * Connects the wallet screen's views to the activity and sends five clicks to onViewClicked.
 * unbind undoes this and can be called only once.
 */
public class StoreWalletActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  public StoreWalletActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The other four View fields below
   * serve the same purpose for their views.
   */
  public View view7f090c70;

  public View view7f09084a;

  public View view7f090852;

  public View viewContributionPoints;

  public View viewOfflineIntegral;

  @UiThread
  public StoreWalletActivity_ViewBinding(StoreWalletActivity target) {
    // Searches from the window's decor view, so every id must exist somewhere in the activity's
    // whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreWalletActivity_ViewBinding(final StoreWalletActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view is not of the given
    // class. The quoted text only names the field in that error message.
    target.mRcyMenu = Utils.findRequiredViewAsType(source, R.id.wallet_menu, "field 'mRcyMenu'", RecyclerView.class);
    target.mTotalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'mTotalAmount'", TextView.class);
    target.mGoodsAmount = Utils.findRequiredViewAsType(source, R.id.goods_amount, "field 'mGoodsAmount'", TextView.class);
    target.mOfflineIntegral = Utils.findRequiredViewAsType(source, R.id.offline_integral, "field 'mOfflineIntegral'", TextView.class);
    target.mContributionIntegral = Utils.findRequiredViewAsType(source, R.id.contribution_points, "field 'mContributionIntegral'", TextView.class);
    target.mSmallChange = Utils.findRequiredViewAsType(source, R.id.small_change, "field 'mSmallChange'", TextView.class);
    target.mMallIntegral = Utils.findRequiredViewAsType(source, R.id.mall_integral, "field 'mMallIntegral'", TextView.class);
    target.mSubsidyFee = Utils.findRequiredViewAsType(source, R.id.subsidy_fee, "field 'mSubsidyFee'", TextView.class);
    target.mProfitIncome = Utils.findRequiredViewAsType(source, R.id.profit_income, "field 'mProfitIncome'", TextView.class);
    // The same local variable is reused for each clickable view. It is copied into a field before
    // being overwritten, so the listener can still be removed later.
    view = Utils.findRequiredView(source, R.id.wallet_back, "method 'onViewClicked'");
    view7f090c70 = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a quick double tap reaches onViewClicked once. The view passed through lets
    // the activity tell the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_amount, "method 'onViewClicked'");
    view7f09084a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_subsidy, "method 'onViewClicked'");
    view7f090852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contribution_points, "method 'onViewClicked'");
    viewContributionPoints = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_offline_integral, "method 'onViewClicked'");
    viewOfflineIntegral = view;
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
    // Copies target into a local so the activity's fields can still be cleared after this.target
    // is set to null.
    StoreWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.mRcyMenu = null;
    target.mTotalAmount = null;
    target.mGoodsAmount = null;
    target.mOfflineIntegral = null;
    target.mContributionIntegral = null;
    target.mSmallChange = null;
    target.mMallIntegral = null;
    target.mSubsidyFee = null;
    target.mProfitIncome = null;

    // Each listener is removed before its field is cleared, because that field is the only handle
    // on the view here.
    view7f090c70.setOnClickListener(null);
    view7f090c70 = null;
    view7f09084a.setOnClickListener(null);
    view7f09084a = null;
    view7f090852.setOnClickListener(null);
    view7f090852 = null;
    viewContributionPoints.setOnClickListener(null);
    viewContributionPoints = null;
    viewOfflineIntegral.setOnClickListener(null);
    viewOfflineIntegral = null;
  }
}
