/*
 * Gives typed access to sixteen views of activity_payment_cross_discount under a LinearLayout
 * root: eleven TextViews, one CheckBox, one RecyclerView and three plain Views. Both inflate
 * overloads create the tree and defer to bind, which can also take a tree inflated elsewhere. bind
 * resolves the ids in field order and builds the binding only when every one is present; the first
 * missing id is named in a NullPointerException. The binding only holds the references, and
 * callers do everything else through the public fields.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityPaymentCrossDiscountBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * bgBottom, div and div1 are typed as plain View, so their lookups accept any widget class under
   * those ids.
   */
  @NonNull
  public final View bgBottom;

  @NonNull
  public final TextView crossDesc;

  /**
   * A CheckBox, so callers can read and listen to its checked state through this field.
   */
  @NonNull
  public final CheckBox crossToggle;

  @NonNull
  public final View div;

  @NonNull
  public final View div1;

  @NonNull
  public final TextView filterParam;

  @NonNull
  public final TextView filterTime;

  @NonNull
  public final TextView hisT;

  @NonNull
  public final TextView lastMonthWaitSubsidy;

  /**
   * A RecyclerView shows no rows until a caller gives it an adapter and layout manager; nothing in
   * this binding does that.
   */
  @NonNull
  public final RecyclerView rcyRecords;

  @NonNull
  public final TextView remainAmount;

  @NonNull
  public final TextView subsidy;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView waitSubsidy;

  /**
   * Takes the seventeen views in field order; bind calls it only after all sixteen lookups
   * succeeded.
   */
  public ActivityPaymentCrossDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull View bgBottom, @NonNull TextView crossDesc, @NonNull CheckBox crossToggle,
      @NonNull View div, @NonNull View div1, @NonNull TextView filterParam,
      @NonNull TextView filterTime, @NonNull TextView hisT,
      @NonNull TextView lastMonthWaitSubsidy, @NonNull RecyclerView rcyRecords,
      @NonNull TextView remainAmount, @NonNull TextView subsidy, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView waitSubsidy) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.crossDesc = crossDesc;
    this.crossToggle = crossToggle;
    this.div = div;
    this.div1 = div1;
    this.filterParam = filterParam;
    this.filterTime = filterTime;
    this.hisT = hisT;
    this.lastMonthWaitSubsidy = lastMonthWaitSubsidy;
    this.rcyRecords = rcyRecords;
    this.remainAmount = remainAmount;
    this.subsidy = subsidy;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.waitSubsidy = waitSubsidy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentCrossDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCrossDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_payment_cross_discount, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentCrossDiscountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.bg_bottom;
      View bgBottom = rootView.findViewById(id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.cross_desc;
      TextView crossDesc = rootView.findViewById(id);
      if (crossDesc == null) {
        break missingId;
      }

      id = R.id.cross_toggle;
      // The assignment casts the found view to CheckBox, so a different widget class under
      // cross_toggle throws ClassCastException before the null check.
      CheckBox crossToggle = rootView.findViewById(id);
      if (crossToggle == null) {
        break missingId;
      }

      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.filter_param;
      TextView filterParam = rootView.findViewById(id);
      if (filterParam == null) {
        break missingId;
      }

      id = R.id.filter_time;
      TextView filterTime = rootView.findViewById(id);
      if (filterTime == null) {
        break missingId;
      }

      id = R.id.his_t;
      TextView hisT = rootView.findViewById(id);
      if (hisT == null) {
        break missingId;
      }

      id = R.id.last_month_wait_subsidy;
      TextView lastMonthWaitSubsidy = rootView.findViewById(id);
      if (lastMonthWaitSubsidy == null) {
        break missingId;
      }

      id = R.id.rcy_records;
      // Likewise, the view under rcy_records must be a RecyclerView for this assignment to
      // succeed.
      RecyclerView rcyRecords = rootView.findViewById(id);
      if (rcyRecords == null) {
        break missingId;
      }

      id = R.id.remain_amount;
      TextView remainAmount = rootView.findViewById(id);
      if (remainAmount == null) {
        break missingId;
      }

      id = R.id.subsidy;
      TextView subsidy = rootView.findViewById(id);
      if (subsidy == null) {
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

      id = R.id.t3;
      TextView t3 = rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.wait_subsidy;
      TextView waitSubsidy = rootView.findViewById(id);
      if (waitSubsidy == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout; every child
      // lookup has already passed by now.
      return new ActivityPaymentCrossDiscountBinding((LinearLayout) rootView, bgBottom, crossDesc,
          crossToggle, div, div1, filterParam, filterTime, hisT, lastMonthWaitSubsidy, rcyRecords,
          remainAmount, subsidy, t1, t2, t3, waitSubsidy);
    }
    // Only a break reaches this point, so id is the first missing view; if everything up to his_t
    // resolves but last_month_wait_subsidy does not, the message names last_month_wait_subsidy and
    // the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
