/*
 * Binds the activity_apply_store_rate layout, whose root is a NestedScrollView holding a confirm
 * TextView and four rate groups: service and store, each in an Ali and a Wx variant. Each group is
 * an EditText for the rate with an add ImageView and a sub ImageView beside it. inflate builds the
 * tree and passes it to bind, which resolves all thirteen children in a fixed order and throws a
 * NullPointerException naming the first one missing. A binding is created only when every lookup
 * succeeds, so all of its fields are non-null.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ActivityApplyStoreRateBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView serviceAliAdd;

  /**
   * Rate entry of the service Ali group; its add and sub image views are serviceAliAdd and
   * serviceAliSub, and the other three groups follow the same pattern.
   */
  @NonNull
  public final EditText serviceAliRate;

  @NonNull
  public final ImageView serviceAliSub;

  @NonNull
  public final ImageView serviceWxAdd;

  @NonNull
  public final EditText serviceWxRate;

  @NonNull
  public final ImageView serviceWxSub;

  @NonNull
  public final ImageView storeAliAdd;

  @NonNull
  public final EditText storeAliRate;

  @NonNull
  public final ImageView storeAliSub;

  @NonNull
  public final ImageView storeWxAdd;

  @NonNull
  public final EditText storeWxRate;

  @NonNull
  public final ImageView storeWxSub;

  /**
   * Arguments follow the alphabetical field order; swapping two arguments of the same type, such
   * as two ImageViews, would still compile but bind the wrong views.
   */
  public ActivityApplyStoreRateBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView confirm, @NonNull ImageView serviceAliAdd,
      @NonNull EditText serviceAliRate, @NonNull ImageView serviceAliSub,
      @NonNull ImageView serviceWxAdd, @NonNull EditText serviceWxRate,
      @NonNull ImageView serviceWxSub, @NonNull ImageView storeAliAdd,
      @NonNull EditText storeAliRate, @NonNull ImageView storeAliSub,
      @NonNull ImageView storeWxAdd, @NonNull EditText storeWxRate,
      @NonNull ImageView storeWxSub) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.serviceAliAdd = serviceAliAdd;
    this.serviceAliRate = serviceAliRate;
    this.serviceAliSub = serviceAliSub;
    this.serviceWxAdd = serviceWxAdd;
    this.serviceWxRate = serviceWxRate;
    this.serviceWxSub = serviceWxSub;
    this.storeAliAdd = storeAliAdd;
    this.storeAliRate = storeAliRate;
    this.storeAliSub = storeAliSub;
    this.storeWxAdd = storeWxAdd;
    this.storeWxRate = storeWxRate;
    this.storeWxSub = storeWxSub;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyStoreRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyStoreRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so the addView below is the only step
    // that attaches the view.
    View root = inflater.inflate(R.layout.activity_apply_store_rate, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyStoreRateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in field order, so if both store_ali_rate and store_wx_rate are absent the error
    // names store_ali_rate.
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.service_ali_add;
      ImageView serviceAliAdd = rootView.findViewById(id);
      if (serviceAliAdd == null) {
        break missingId;
      }

      // Each rate view is assigned as an EditText, so a different widget type under this ID fails
      // with ClassCastException.
      id = R.id.service_ali_rate;
      EditText serviceAliRate = rootView.findViewById(id);
      if (serviceAliRate == null) {
        break missingId;
      }

      id = R.id.service_ali_sub;
      ImageView serviceAliSub = rootView.findViewById(id);
      if (serviceAliSub == null) {
        break missingId;
      }

      id = R.id.service_wx_add;
      ImageView serviceWxAdd = rootView.findViewById(id);
      if (serviceWxAdd == null) {
        break missingId;
      }

      id = R.id.service_wx_rate;
      EditText serviceWxRate = rootView.findViewById(id);
      if (serviceWxRate == null) {
        break missingId;
      }

      id = R.id.service_wx_sub;
      ImageView serviceWxSub = rootView.findViewById(id);
      if (serviceWxSub == null) {
        break missingId;
      }

      id = R.id.store_ali_add;
      ImageView storeAliAdd = rootView.findViewById(id);
      if (storeAliAdd == null) {
        break missingId;
      }

      id = R.id.store_ali_rate;
      EditText storeAliRate = rootView.findViewById(id);
      if (storeAliRate == null) {
        break missingId;
      }

      id = R.id.store_ali_sub;
      ImageView storeAliSub = rootView.findViewById(id);
      if (storeAliSub == null) {
        break missingId;
      }

      id = R.id.store_wx_add;
      ImageView storeWxAdd = rootView.findViewById(id);
      if (storeWxAdd == null) {
        break missingId;
      }

      id = R.id.store_wx_rate;
      EditText storeWxRate = rootView.findViewById(id);
      if (storeWxRate == null) {
        break missingId;
      }

      id = R.id.store_wx_sub;
      ImageView storeWxSub = rootView.findViewById(id);
      if (storeWxSub == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root must be a NestedScrollView for
      // this cast to work.
      return new ActivityApplyStoreRateBinding((NestedScrollView) rootView, confirm, serviceAliAdd,
          serviceAliRate, serviceAliSub, serviceWxAdd, serviceWxRate, serviceWxSub, storeAliAdd,
          storeAliRate, storeAliSub, storeWxAdd, storeWxRate, storeWxSub);
    }
    // id still holds the ID of the lookup that failed, because each break comes right after id is
    // set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
