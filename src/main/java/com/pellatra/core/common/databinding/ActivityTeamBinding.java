/*
 * Binds the activity_team layout by holding its LinearLayout root and nine children looked up by
 * id: four RadioButtons, a RadioGroup, a LinearLayout, a FrameLayout and two TextViews. inflate
 * builds the tree from the layout resource and passes it to bind. bind can also wrap a tree
 * inflated elsewhere. Fields are public and final, so callers read the views directly and a
 * binding never changes after construction.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ActivityTeamBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton agentTeam;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final RadioButton memberTeam;

  @NonNull
  public final RadioGroup rgTeam;

  @NonNull
  public final RadioButton sellerTeam;

  @NonNull
  public final RadioButton serviceTeam;

  @NonNull
  public final FrameLayout teamContainer;

  @NonNull
  public final TextView teamTotalMember;

  @NonNull
  public final TextView totalFans;

  /**
   * Stores the views as given without checking them. Only bind verifies that each one came from
   * the tree, so a direct caller gets no such check.
   */
  public ActivityTeamBinding(@NonNull LinearLayout rootView, @NonNull RadioButton agentTeam,
      @NonNull LinearLayout fansLayout, @NonNull RadioButton memberTeam,
      @NonNull RadioGroup rgTeam, @NonNull RadioButton sellerTeam,
      @NonNull RadioButton serviceTeam, @NonNull FrameLayout teamContainer,
      @NonNull TextView teamTotalMember, @NonNull TextView totalFans) {
    this.rootView = rootView;
    this.agentTeam = agentTeam;
    this.fansLayout = fansLayout;
    this.memberTeam = memberTeam;
    this.rgTeam = rgTeam;
    this.sellerTeam = sellerTeam;
    this.serviceTeam = serviceTeam;
    this.teamContainer = teamContainer;
    this.teamTotalMember = teamTotalMember;
    this.totalFans = totalFans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same tree as
    // attaching directly, while still returning the root. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null. If both agent_team and rg_team are
    // absent, only agent_team is named, because id still holds it when the block is left.
    missingId: {
      id = R.id.agent_team;
      RadioButton agentTeam = rootView.findViewById(id);
      if (agentTeam == null) {
        break missingId;
      }

      id = R.id.fans_layout;
      LinearLayout fansLayout = rootView.findViewById(id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.member_team;
      RadioButton memberTeam = rootView.findViewById(id);
      if (memberTeam == null) {
        break missingId;
      }

      id = R.id.rg_team;
      RadioGroup rgTeam = rootView.findViewById(id);
      if (rgTeam == null) {
        break missingId;
      }

      id = R.id.seller_team;
      RadioButton sellerTeam = rootView.findViewById(id);
      if (sellerTeam == null) {
        break missingId;
      }

      id = R.id.service_team;
      RadioButton serviceTeam = rootView.findViewById(id);
      if (serviceTeam == null) {
        break missingId;
      }

      id = R.id.team_container;
      FrameLayout teamContainer = rootView.findViewById(id);
      if (teamContainer == null) {
        break missingId;
      }

      id = R.id.team_total_member;
      TextView teamTotalMember = rootView.findViewById(id);
      if (teamTotalMember == null) {
        break missingId;
      }

      id = R.id.total_fans;
      TextView totalFans = rootView.findViewById(id);
      if (totalFans == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, matching the type getRoot
      // declares.
      return new ActivityTeamBinding((LinearLayout) rootView, agentTeam, fansLayout, memberTeam,
          rgTeam, sellerTeam, serviceTeam, teamContainer, teamTotalMember, totalFans);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if only the
    // last lookup fails, the message ends with id/total_fans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
