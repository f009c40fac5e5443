/*
 * Binds the activity_custom_query layout, a LinearLayout root and nine child views, six of them
 * SettingCenterItem instances, to final fields. Both inflate overloads create the tree and pass it
 * to bind. bind finds each ID in turn and either builds the binding or throws a
 * NullPointerException for the first ID it cannot find.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public final class ActivityCustomQueryBinding implements ViewBinding {
  /**
   * The same object passed to bind, typed as LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmQuery;

  @NonNull
  public final TextView queryParam;

  @NonNull
  public final SettingCenterItem scEndTime;

  @NonNull
  public final SettingCenterItem scOrderType;

  @NonNull
  public final SettingCenterItem scPayType;

  @NonNull
  public final SettingCenterItem scStartTime;

  @NonNull
  public final SettingCenterItem scSubStore;

  @NonNull
  public final SettingCenterItem scSubStoreCashier;

  @NonNull
  public final TextView tips;

  /**
   * Six parameters share the SettingCenterItem type, so swapped arguments would compile and bind
   * fields to the wrong views; bind passes them in field order.
   */
  public ActivityCustomQueryBinding(@NonNull LinearLayout rootView, @NonNull Button confirmQuery,
      @NonNull TextView queryParam, @NonNull SettingCenterItem scEndTime,
      @NonNull SettingCenterItem scOrderType, @NonNull SettingCenterItem scPayType,
      @NonNull SettingCenterItem scStartTime, @NonNull SettingCenterItem scSubStore,
      @NonNull SettingCenterItem scSubStoreCashier, @NonNull TextView tips) {
    this.rootView = rootView;
    this.confirmQuery = confirmQuery;
    this.queryParam = queryParam;
    this.scEndTime = scEndTime;
    this.scOrderType = scOrderType;
    this.scPayType = scPayType;
    this.scStartTime = scStartTime;
    this.scSubStore = scSubStore;
    this.scSubStoreCashier = scSubStoreCashier;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching happens below, so the returned root is the inflated
    // layout and not the parent.
    View root = inflater.inflate(R.layout.activity_custom_query, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomQueryBinding bind(@NonNull View rootView) {
    // The last ID tried; after a break it identifies the missing view.
    int id;
    // Lookups run in field order, and the first null jumps past the return to the error path.
    missingId: {
      id = R.id.confirm_query;
      Button confirmQuery = rootView.findViewById(id);
      if (confirmQuery == null) {
        break missingId;
      }

      id = R.id.query_param;
      TextView queryParam = rootView.findViewById(id);
      if (queryParam == null) {
        break missingId;
      }

      id = R.id.sc_end_time;
      // The generic findViewById casts on assignment, so a view with this ID that is not a
      // SettingCenterItem throws ClassCastException instead of the missing-view error.
      SettingCenterItem scEndTime = rootView.findViewById(id);
      if (scEndTime == null) {
        break missingId;
      }

      id = R.id.sc_order_type;
      SettingCenterItem scOrderType = rootView.findViewById(id);
      if (scOrderType == null) {
        break missingId;
      }

      id = R.id.sc_pay_type;
      SettingCenterItem scPayType = rootView.findViewById(id);
      if (scPayType == null) {
        break missingId;
      }

      id = R.id.sc_start_time;
      SettingCenterItem scStartTime = rootView.findViewById(id);
      if (scStartTime == null) {
        break missingId;
      }

      id = R.id.sc_sub_store;
      SettingCenterItem scSubStore = rootView.findViewById(id);
      if (scSubStore == null) {
        break missingId;
      }

      id = R.id.sc_sub_store_cashier;
      SettingCenterItem scSubStoreCashier = rootView.findViewById(id);
      if (scSubStoreCashier == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCustomQueryBinding((LinearLayout) rootView, confirmQuery, queryParam,
          scEndTime, scOrderType, scPayType, scStartTime, scSubStore, scSubStoreCashier, tips);
    }
    // Example: if confirm_query is absent, the first lookup fails, id stays R.id.confirm_query, no
    // later ID is checked, and the message ends in ":id/confirm_query".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
