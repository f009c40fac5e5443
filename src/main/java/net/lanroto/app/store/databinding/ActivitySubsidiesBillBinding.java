/*
 * Holds typed references to the fourteen child views of the activity_subsidies_bill layout, among
 * them two MagicIndicator instances, a ViewPager and several TextViews, under a ConstraintLayout
 * root. Callers get a binding either from inflate, which builds the tree and calls bind, or from
 * bind on an existing tree. bind looks up every id in a fixed order and throws a
 * NullPointerException naming the first one absent, so no partly filled binding is ever returned.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lihang.ShadowLayout;

import net.lanroto.app.store.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySubsidiesBillBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Space draws nothing, yet it is still required: bind fails if the layout drops the center id.
   */
  @NonNull
  public final Space center;

  @NonNull
  public final TextView expenditureTotalAmount;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView filterTime;

  @NonNull
  public final LinearLayout filterTimeLayout;

  @NonNull
  public final TextView incomeTotalAmount;

  /**
   * The two indicators map to distinct ids, indicator_balance_type and indicator_time_type, so
   * each must be present on its own for bind to succeed.
   */
  @NonNull
  public final MagicIndicator indicatorBalanceType;

  @NonNull
  public final MagicIndicator indicatorTimeType;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Typed only as View, so callers get plain View methods on it without a cast.
   */
  @NonNull
  public final View storeWalletStatusBar;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView walletBack;

  /**
   * Assigns all fifteen references with no checks; bind is what guarantees each was found under
   * rootView before this runs.
   */
  public ActivitySubsidiesBillBinding(@NonNull ConstraintLayout rootView, @NonNull Space center,
      @NonNull TextView expenditureTotalAmount, @NonNull LinearLayout filterLayout,
      @NonNull TextView filterTime, @NonNull LinearLayout filterTimeLayout,
      @NonNull TextView incomeTotalAmount, @NonNull MagicIndicator indicatorBalanceType,
      @NonNull MagicIndicator indicatorTimeType, @NonNull ShadowLayout shadowLayout,
      @NonNull View storeWalletStatusBar, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull ViewPager viewPager, @NonNull TextView walletBack) {
    this.rootView = rootView;
    this.center = center;
    this.expenditureTotalAmount = expenditureTotalAmount;
    this.filterLayout = filterLayout;
    this.filterTime = filterTime;
    this.filterTimeLayout = filterTimeLayout;
    this.incomeTotalAmount = incomeTotalAmount;
    this.indicatorBalanceType = indicatorBalanceType;
    this.indicatorTimeType = indicatorTimeType;
    this.shadowLayout = shadowLayout;
    this.storeWalletStatusBar = storeWalletStatusBar;
    this.t1 = t1;
    this.t2 = t2;
    this.viewPager = viewPager;
    this.walletBack = walletBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubsidiesBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubsidiesBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which is what bind
    // needs; parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_subsidies_bill, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySubsidiesBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // center is checked first, so a layout lacking it fails before any other id is tried. If
      // only wallet_back is missing, all thirteen earlier lookups run, and id holds
      // R.id.wallet_back at the break.
      id = R.id.center;
      Space center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.expenditure_total_amount;
      TextView expenditureTotalAmount = rootView.findViewById(id);
      if (expenditureTotalAmount == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filter_time;
      TextView filterTime = rootView.findViewById(id);
      if (filterTime == null) {
        break missingId;
      }

      id = R.id.filter_time_layout;
      LinearLayout filterTimeLayout = rootView.findViewById(id);
      if (filterTimeLayout == null) {
        break missingId;
      }

      id = R.id.income_total_amount;
      TextView incomeTotalAmount = rootView.findViewById(id);
      if (incomeTotalAmount == null) {
        break missingId;
      }

      id = R.id.indicator_balance_type;
      MagicIndicator indicatorBalanceType = rootView.findViewById(id);
      if (indicatorBalanceType == null) {
        break missingId;
      }

      id = R.id.indicator_time_type;
      MagicIndicator indicatorTimeType = rootView.findViewById(id);
      if (indicatorTimeType == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.store_wallet_status_bar;
      View storeWalletStatusBar = rootView.findViewById(id);
      if (storeWalletStatusBar == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wallet_back;
      TextView walletBack = rootView.findViewById(id);
      if (walletBack == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null; a root that is not a
      // ConstraintLayout makes this cast throw ClassCastException.
      return new ActivitySubsidiesBillBinding((ConstraintLayout) rootView, center,
          expenditureTotalAmount, filterLayout, filterTime, filterTimeLayout, incomeTotalAmount,
          indicatorBalanceType, indicatorTimeType, shadowLayout, storeWalletStatusBar, t1, t2,
          viewPager, walletBack);
    }
    // Resolves the id left at the break into its resource name, so the message names the exact
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so both inflate overloads also either yield a complete
    // binding or propagate this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
