/*
 * Gives typed, final references to the views of the activity_payment_slip_discount layout so
 * callers need no lookups of their own. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind finds each required child by resource ID and hands them
 * all, with the root, to the constructor. A missing ID makes bind throw, so a binding object
 * exists only when every listed view was found. The fields are set once and keep pointing at the
 * same views for the object's lifetime.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

/**
 * getRoot must return a LinearLayout because bind casts the layout's top view to that type before
 * building this object.
 */
public final class ActivityPaymentSlipDiscountBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. If the layout's top element is not a LinearLayout, the cast
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final LinearLayout bl;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final Space center;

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
  public final ImageView icon;

  @NonNull
  public final TextView lastMonthWaitSubsidy;

  @NonNull
  public final TextView mallAmount;

  @NonNull
  public final LinearLayout noGiftLayout;

  @NonNull
  public final TextView protocol;

  /**
   * No adapter or layout manager is set here, so the caller must supply both before this list
   * shows anything.
   */
  @NonNull
  public final RecyclerView rcyRecords;

  @NonNull
  public final LinearLayout recordsLayout;

  @NonNull
  public final TextView remainAmount;

  @NonNull
  public final TextView state;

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
   * Stores each view as given, with no checks. Only bind guarantees that none is null, so a direct
   * caller must pass views that are already non-null.
   */
  public ActivityPaymentSlipDiscountBinding(@NonNull LinearLayout rootView, @NonNull TextView apply,
      @NonNull View bgBottom, @NonNull LinearLayout bl, @NonNull CheckBox cbProtocol,
      @NonNull Space center, @NonNull View div, @NonNull View div1, @NonNull TextView filterParam,
      @NonNull TextView filterTime, @NonNull TextView hisT, @NonNull ImageView icon,
      @NonNull TextView lastMonthWaitSubsidy, @NonNull TextView mallAmount,
      @NonNull LinearLayout noGiftLayout, @NonNull TextView protocol,
      @NonNull RecyclerView rcyRecords, @NonNull LinearLayout recordsLayout,
      @NonNull TextView remainAmount, @NonNull TextView state, @NonNull TextView subsidy,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3,
      @NonNull TextView waitSubsidy) {
    this.rootView = rootView;
    this.apply = apply;
    this.bgBottom = bgBottom;
    this.bl = bl;
    this.cbProtocol = cbProtocol;
    this.center = center;
    this.div = div;
    this.div1 = div1;
    this.filterParam = filterParam;
    this.filterTime = filterTime;
    this.hisT = hisT;
    this.icon = icon;
    this.lastMonthWaitSubsidy = lastMonthWaitSubsidy;
    this.mallAmount = mallAmount;
    this.noGiftLayout = noGiftLayout;
    this.protocol = protocol;
    this.rcyRecords = rcyRecords;
    this.recordsLayout = recordsLayout;
    this.remainAmount = remainAmount;
    this.state = state;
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
  public static ActivityPaymentSlipDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root gets
    // them only when something later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSlipDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params match it, but attach is always false;
    // adding the view is left to the step below.
    View root = inflater.inflate(R.layout.activity_payment_slip_discount, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups search the freshly inflated tree, so attaching first does not change which views
    // are found.
    return bind(root);
  }

  /**
   * Looks up each required view in field order and stops at the first null. For example, if apply,
   * bg_bottom and bl exist but cb_protocol does not, the fourth lookup breaks out, the message
   * names cb_protocol, and later IDs are never checked.
   */
  @NonNull
  public static ActivityPaymentSlipDiscountBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID of the failed lookup; the error message depends on
    // this.
    int id;
    // The code after this block runs only on a break. When every view is found, the method returns
    // from inside the block.
    missingId: {
      id = R.id.apply;
      TextView apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.bg_bottom;
      View bgBottom = rootView.findViewById(id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bl;
      LinearLayout bl = rootView.findViewById(id);
      if (bl == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = rootView.findViewById(id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.center;
      Space center = rootView.findViewById(id);
      if (center == null) {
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

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.last_month_wait_subsidy;
      TextView lastMonthWaitSubsidy = rootView.findViewById(id);
      if (lastMonthWaitSubsidy == null) {
        break missingId;
      }

      id = R.id.mall_amount;
      TextView mallAmount = rootView.findViewById(id);
      if (mallAmount == null) {
        break missingId;
      }

      id = R.id.no_gift_layout;
      LinearLayout noGiftLayout = rootView.findViewById(id);
      if (noGiftLayout == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.rcy_records;
      RecyclerView rcyRecords = rootView.findViewById(id);
      if (rcyRecords == null) {
        break missingId;
      }

      id = R.id.records_layout;
      LinearLayout recordsLayout = rootView.findViewById(id);
      if (recordsLayout == null) {
        break missingId;
      }

      id = R.id.remain_amount;
      TextView remainAmount = rootView.findViewById(id);
      if (remainAmount == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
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

      // The cast is checked only at run time; rootView must be the LinearLayout at the top of this
      // layout.
      return new ActivityPaymentSlipDiscountBinding((LinearLayout) rootView, apply, bgBottom, bl,
          cbProtocol, center, div, div1, filterParam, filterTime, hisT, icon, lastMonthWaitSubsidy,
          mallAmount, noGiftLayout, protocol, rcyRecords, recordsLayout, remainAmount, state,
          subsidy, t1, t2, t3, waitSubsidy);
    }
    // getResourceName returns the full package:type/entry name, so the message points to the exact
    // missing entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the exception is unchecked, callers of bind or either inflate are not forced to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
