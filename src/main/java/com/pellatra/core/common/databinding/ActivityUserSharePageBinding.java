/*
 * Holds direct references to the views of the activity_user_share_page layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up all seventeen child views by id in a fixed order and builds the binding only
 * when every one is found. The root must itself be a ConstraintLayout, and getRoot hands back that
 * same view for use as the screen's content. Every field is final and set once in the constructor.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.AdjustImageView;
import com.pellatra.core.common.R;

public final class ActivityUserSharePageBinding implements ViewBinding {
  /**
   * The layout's top-level view; getRoot returns this exact reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView completeOrder;

  @NonNull
  public final TextView completeOrderTitle;

  @NonNull
  public final View dv;

  @NonNull
  public final AdjustImageView imgShare1;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ConstraintLayout ll2;

  @NonNull
  public final View qrLayout;

  @NonNull
  public final TextView rule;

  @NonNull
  public final ImageView shareBack;

  @NonNull
  public final View shareStatusBar;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView teamCount;

  @NonNull
  public final TextView teamCountTitle;

  @NonNull
  public final ImageView userShareQrIv;

  public ActivityUserSharePageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnShare,
      @NonNull TextView completeOrder, @NonNull TextView completeOrderTitle, @NonNull View dv,
      @NonNull AdjustImageView imgShare1, @NonNull LinearLayout ll1,
      @NonNull ConstraintLayout ll2, @NonNull View qrLayout, @NonNull TextView rule,
      @NonNull ImageView shareBack, @NonNull View shareStatusBar, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView teamCount,
      @NonNull TextView teamCountTitle, @NonNull ImageView userShareQrIv) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.completeOrder = completeOrder;
    this.completeOrderTitle = completeOrderTitle;
    this.dv = dv;
    this.imgShare1 = imgShare1;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.qrLayout = qrLayout;
    this.rule = rule;
    this.shareBack = shareBack;
    this.shareStatusBar = shareStatusBar;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.teamCount = teamCount;
    this.teamCountTitle = teamCountTitle;
    this.userShareQrIv = userShareQrIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSharePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is inflated without parent layout params
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSharePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than the parent, which is the view bind expects. A given parent still supplies layout
    // params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_user_share_page, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view; findViewById searches rootView and all of its descendants
   * for each id.
   */
  @NonNull
  public static ActivityUserSharePageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // Checks run in declaration order, so only the first absent id is reported. With both t2 and
    // team_count missing, the error names t2 and the later lookups never run.
    missingId: {
      id = R.id.btn_share;
      TextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.complete_order;
      TextView completeOrder = rootView.findViewById(id);
      if (completeOrder == null) {
        break missingId;
      }

      id = R.id.complete_order_title;
      TextView completeOrderTitle = rootView.findViewById(id);
      if (completeOrderTitle == null) {
        break missingId;
      }

      id = R.id.dv;
      View dv = rootView.findViewById(id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.img_share_1;
      AdjustImageView imgShare1 = rootView.findViewById(id);
      if (imgShare1 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      ConstraintLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.qr_layout;
      View qrLayout = rootView.findViewById(id);
      if (qrLayout == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = rootView.findViewById(id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.share_back;
      ImageView shareBack = rootView.findViewById(id);
      if (shareBack == null) {
        break missingId;
      }

      id = R.id.share_status_bar;
      View shareStatusBar = rootView.findViewById(id);
      if (shareStatusBar == null) {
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

      id = R.id.team_count;
      TextView teamCount = rootView.findViewById(id);
      if (teamCount == null) {
        break missingId;
      }

      id = R.id.team_count_title;
      TextView teamCountTitle = rootView.findViewById(id);
      if (teamCountTitle == null) {
        break missingId;
      }

      id = R.id.user_share_qr_iv;
      ImageView userShareQrIv = rootView.findViewById(id);
      if (userShareQrIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // seventeen ids were found.
      return new ActivityUserSharePageBinding((ConstraintLayout) rootView, btnShare,
          completeOrder, completeOrderTitle, dv, imgShare1, ll1, ll2, qrLayout, rule, shareBack,
          shareStatusBar, t1, t2, t3, teamCount, teamCountTitle, userShareQrIv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the NullPointerException message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
