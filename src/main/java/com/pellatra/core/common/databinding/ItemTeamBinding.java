/*
 * Binds the team member row in layout item_team: a RelativeLayout root holding an avatar, name,
 * level, time and phone texts, two LinearLayouts and three count TextViews. Both inflate overloads
 * build the tree and pass its root to bind. bind resolves all eleven children by ID into final
 * fields and constructs the binding only when every lookup succeeds. The first missing ID ends
 * binding with a NullPointerException naming it.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemTeamBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView callPhone;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView storeFansCount;

  @NonNull
  public final TextView storeMemberCount;

  @NonNull
  public final TextView teamRealName;

  @NonNull
  public final TextView teamUserLevel;

  @NonNull
  public final TextView teamUserName;

  @NonNull
  public final TextView teamUserTime;

  @NonNull
  public final TextView todayTradingCount;

  /**
   * Stores the passed views unchecked; bind is what ensures none of them is null.
   */
  public ItemTeamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView callPhone, @NonNull LinearLayout fansLayout, @NonNull LinearLayout ll,
      @NonNull TextView storeFansCount, @NonNull TextView storeMemberCount,
      @NonNull TextView teamRealName, @NonNull TextView teamUserLevel,
      @NonNull TextView teamUserName, @NonNull TextView teamUserTime,
      @NonNull TextView todayTradingCount) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.callPhone = callPhone;
    this.fansLayout = fansLayout;
    this.ll = ll;
    this.storeFansCount = storeFansCount;
    this.storeMemberCount = storeMemberCount;
    this.teamRealName = teamRealName;
    this.teamUserLevel = teamUserLevel;
    this.teamUserName = teamUserName;
    this.teamUserTime = teamUserTime;
    this.todayTradingCount = todayTradingCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only lends its layout params. The
    // following addView attaches when asked, so a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before findViewById so that a break leaves it at the failing lookup.
    // The lookups run in a fixed order; with two views missing, only the earlier one is reported.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.call_phone;
      TextView callPhone = rootView.findViewById(id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.fans_layout;
      // The two LinearLayout lookups depend on the layout declaring that exact type for these IDs;
      // a different view class under the same ID would fail at this assignment.
      LinearLayout fansLayout = rootView.findViewById(id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.store_fans_count;
      TextView storeFansCount = rootView.findViewById(id);
      if (storeFansCount == null) {
        break missingId;
      }

      id = R.id.store_member_count;
      TextView storeMemberCount = rootView.findViewById(id);
      if (storeMemberCount == null) {
        break missingId;
      }

      id = R.id.team_real_name;
      TextView teamRealName = rootView.findViewById(id);
      if (teamRealName == null) {
        break missingId;
      }

      id = R.id.team_user_level;
      TextView teamUserLevel = rootView.findViewById(id);
      if (teamUserLevel == null) {
        break missingId;
      }

      id = R.id.team_user_name;
      TextView teamUserName = rootView.findViewById(id);
      if (teamUserName == null) {
        break missingId;
      }

      id = R.id.team_user_time;
      TextView teamUserTime = rootView.findViewById(id);
      if (teamUserTime == null) {
        break missingId;
      }

      id = R.id.today_trading_count;
      TextView todayTradingCount = rootView.findViewById(id);
      if (todayTradingCount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one. The arguments
      // follow the constructor order; most are TextViews, so a misplaced argument compiles but
      // binds the wrong view.
      return new ItemTeamBinding((RelativeLayout) rootView, avatar, callPhone, fansLayout, ll,
          storeFansCount, storeMemberCount, teamRealName, teamUserLevel, teamUserName, teamUserTime,
          todayTradingCount);
    }
    // Maps the integer ID back to its resource name so the exception shows which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
