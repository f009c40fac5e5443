/*
 * Binds the activity_team_store_detail layout, whose root is a ScrollView. It holds eleven
 * children looked up by id: nine TextViews, a LinearLayout and a SettingCenterItem. inflate
 * creates the view tree and hands it to bind. bind checks each id in declaration order and only
 * constructs the binding once all eleven are found. Otherwise it reports the first missing one by
 * resource name.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;
import com.pellatra.core.common.view.SettingCenterItem;

public final class ActivityTeamStoreDetailBinding implements ViewBinding {
  /**
   * The root is typed as ScrollView, so getRoot returns that type and bind casts the given view to
   * it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView addFans;

  @NonNull
  public final TextView addTrading;

  @NonNull
  public final TextView dayFilter;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final TextView levelName;

  @NonNull
  public final LinearLayout llTotalTrading;

  @NonNull
  public final TextView phone;

  @NonNull
  public final SettingCenterItem rateManagement;

  @NonNull
  public final TextView registerTime;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView totalTrading;

  /**
   * Assigns the fields without validation. bind is the path that guarantees every argument came
   * from the same tree.
   */
  public ActivityTeamStoreDetailBinding(@NonNull ScrollView rootView, @NonNull TextView addFans,
      @NonNull TextView addTrading, @NonNull TextView dayFilter, @NonNull TextView fansCount,
      @NonNull TextView levelName, @NonNull LinearLayout llTotalTrading, @NonNull TextView phone,
      @NonNull SettingCenterItem rateManagement, @NonNull TextView registerTime,
      @NonNull TextView storeName, @NonNull TextView totalTrading) {
    this.rootView = rootView;
    this.addFans = addFans;
    this.addTrading = addTrading;
    this.dayFilter = dayFilter;
    this.fansCount = fansCount;
    this.levelName = levelName;
    this.llTotalTrading = llTotalTrading;
    this.phone = phone;
    this.rateManagement = rateManagement;
    this.registerTime = registerTime;
    this.storeName = storeName;
    this.totalTrading = totalTrading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-based layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding the view is a separate step, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_team_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamStoreDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves id on the view that was just searched. Breaking out of the
    // labelled block jumps to the error path with that id, skipping every later lookup.
    missingId: {
      id = R.id.add_fans;
      TextView addFans = rootView.findViewById(id);
      if (addFans == null) {
        break missingId;
      }

      id = R.id.add_trading;
      TextView addTrading = rootView.findViewById(id);
      if (addTrading == null) {
        break missingId;
      }

      id = R.id.day_filter;
      TextView dayFilter = rootView.findViewById(id);
      if (dayFilter == null) {
        break missingId;
      }

      id = R.id.fans_count;
      TextView fansCount = rootView.findViewById(id);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.level_name;
      TextView levelName = rootView.findViewById(id);
      if (levelName == null) {
        break missingId;
      }

      id = R.id.ll_total_trading;
      LinearLayout llTotalTrading = rootView.findViewById(id);
      if (llTotalTrading == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rate_management;
      // findViewById is generic, so assigning its result casts it. A view of a different class at
      // rate_management throws ClassCastException here rather than reaching the null check.
      SettingCenterItem rateManagement = rootView.findViewById(id);
      if (rateManagement == null) {
        break missingId;
      }

      id = R.id.register_time;
      TextView registerTime = rootView.findViewById(id);
      if (registerTime == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.total_trading;
      TextView totalTrading = rootView.findViewById(id);
      if (totalTrading == null) {
        break missingId;
      }

      // If the layout's root is not a ScrollView, this cast throws even after all eleven lookups
      // succeed.
      return new ActivityTeamStoreDetailBinding((ScrollView) rootView, addFans, addTrading,
          dayFilter, fansCount, levelName, llTotalTrading, phone, rateManagement, registerTime,
          storeName, totalTrading);
    }
    // The thrown message carries the full resource name of the missing id, such as one ending in
    // id/phone, and not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
