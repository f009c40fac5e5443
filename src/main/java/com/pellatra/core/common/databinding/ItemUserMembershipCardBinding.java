/*
 * Binds the item_user_membership_card layout to typed fields, so callers reach its eleven named
 * child views without doing their own lookups. Callers either inflate the layout through one of
 * the two inflate overloads, both of which end in bind, or pass an already inflated view straight
 * to bind. bind looks up every child by id and throws if any is absent. Otherwise it hands the
 * results to the constructor, so an instance returned by bind holds all twelve views.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.pellatra.core.common.R;

public final class ItemUserMembershipCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView activityTime;

  @NonNull
  public final TextView cardDesc;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView fullMinusCondition;

  @NonNull
  public final ShadowLayout moreInfo;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView receiveCard;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView useTime;

  /**
   * Stores the given views as they are and checks nothing. The non-null guarantee comes from bind,
   * which calls this only after every lookup has succeeded.
   */
  public ItemUserMembershipCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityTime, @NonNull TextView cardDesc, @NonNull TextView cardName,
      @NonNull TextView discount, @NonNull TextView fullMinusCondition,
      @NonNull ShadowLayout moreInfo, @NonNull LinearLayout moreLayout,
      @NonNull TextView receiveCard, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView storeName, @NonNull TextView useTime) {
    this.rootView = rootView;
    this.activityTime = activityTime;
    this.cardDesc = cardDesc;
    this.cardName = cardName;
    this.discount = discount;
    this.fullMinusCondition = fullMinusCondition;
    this.moreInfo = moreInfo;
    this.moreLayout = moreLayout;
    this.receiveCard = receiveCard;
    this.shadowLayout = shadowLayout;
    this.storeName = storeName;
    this.useTime = useTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMembershipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Here parent only shapes the root's layout
    // parameters, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_user_membership_card, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMembershipCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the message names the first one
      // in this sequence. For example, with card_desc and use_time both gone, the exception
      // reports card_desc.
      id = R.id.activity_time;
      TextView activityTime = rootView.findViewById(id);
      if (activityTime == null) {
        break missingId;
      }

      id = R.id.card_desc;
      TextView cardDesc = rootView.findViewById(id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.full_minus_condition;
      TextView fullMinusCondition = rootView.findViewById(id);
      if (fullMinusCondition == null) {
        break missingId;
      }

      id = R.id.more_info;
      ShadowLayout moreInfo = rootView.findViewById(id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.receive_card;
      TextView receiveCard = rootView.findViewById(id);
      if (receiveCard == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.use_time;
      TextView useTime = rootView.findViewById(id);
      if (useTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, and that
      // check runs only after all eleven children were found.
      return new ItemUserMembershipCardBinding((RelativeLayout) rootView, activityTime, cardDesc,
          cardName, discount, fullMinusCondition, moreInfo, moreLayout, receiveCard, shadowLayout,
          storeName, useTime);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
