/*
 * Binds the store equipment usage layout: a ConstraintLayout root holding two LinearLayouts, a
 * TextView, a MagicIndicator and a RecyclerView, each kept in a final field. inflate inflates the
 * layout and delegates to bind, and bind may also be called on an existing root. bind resolves the
 * five views one at a time in a fixed order and throws on the first missing one. A binding
 * returned from bind or inflate therefore holds all five views.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityStoreEquipmentUsageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView filterTime;

  @NonNull
  public final LinearLayout filterTimeLayout;

  @NonNull
  public final MagicIndicator indicatorTimeType;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityStoreEquipmentUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filterLayout, @NonNull TextView filterTime,
      @NonNull LinearLayout filterTimeLayout, @NonNull MagicIndicator indicatorTimeType,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.filterTime = filterTime;
    this.filterTimeLayout = filterTimeLayout;
    this.indicatorTimeType = indicatorTimeType;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreEquipmentUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreEquipmentUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false. The root is added to the
    // parent only when attachToParent is true, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_store_equipment_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreEquipmentUsageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go filter_layout, filter_time, filter_time_layout, indicator_time_type,
    // recycler_view, with id updated before each one. If, say, the first two are found and
    // filter_time_layout is not, the break leaves id holding filter_time_layout, and that is the
    // name reported.
    missingId: {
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

      id = R.id.indicator_time_type;
      // A view with this id that is not a MagicIndicator throws ClassCastException at this
      // assignment rather than being caught by the null check.
      MagicIndicator indicatorTimeType = rootView.findViewById(id);
      if (indicatorTimeType == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, so bind fails on any other root type even when
      // all five children are found.
      return new ActivityStoreEquipmentUsageBinding((ConstraintLayout) rootView, filterLayout,
          filterTime, filterTimeLayout, indicatorTimeType, recyclerView);
    }
    // getResourceName converts the failing numeric id into its resource name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
