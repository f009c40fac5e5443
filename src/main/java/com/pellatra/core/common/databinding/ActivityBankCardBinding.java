/*
 * Exposes the views of the activity_bank_card layout: a LinearLayout root with a card ViewPager
 * and its ViewPagerIndicator, an icon, and text views for bank name, branch, location and card
 * tail. It also holds a delete text view and an add-card text view inside its own FrameLayout.
 * inflate creates the tree and hands it to bind, which looks up all ten children by ID in order.
 * bind throws a NullPointerException naming the first child it cannot find, so a returned binding
 * has every field set.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.common.widget.ViewPagerIndicator;
import com.pellatra.core.common.R;

public final class ActivityBankCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addBankCard;

  @NonNull
  public final FrameLayout addBankCardLayout;

  @NonNull
  public final TextView bankBranchName;

  @NonNull
  public final TextView bankCardTail;

  @NonNull
  public final TextView bankLocation;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView deleteCard;

  @NonNull
  public final ImageView icon;

  /**
   * Custom indicator type from com.android.common.widget; bind casts the view found under
   * R.id.indicator to it.
   */
  @NonNull
  public final ViewPagerIndicator indicator;

  @NonNull
  public final ViewPager pagerCard;

  /**
   * Arguments follow field order, and six of them are TextViews, so swapping two of those still
   * compiles but puts text in the wrong place.
   */
  public ActivityBankCardBinding(@NonNull LinearLayout rootView, @NonNull TextView addBankCard,
      @NonNull FrameLayout addBankCardLayout, @NonNull TextView bankBranchName,
      @NonNull TextView bankCardTail, @NonNull TextView bankLocation, @NonNull TextView bankName,
      @NonNull TextView deleteCard, @NonNull ImageView icon, @NonNull ViewPagerIndicator indicator,
      @NonNull ViewPager pagerCard) {
    this.rootView = rootView;
    this.addBankCard = addBankCard;
    this.addBankCardLayout = addBankCardLayout;
    this.bankBranchName = bankBranchName;
    this.bankCardTail = bankCardTail;
    this.bankLocation = bankLocation;
    this.bankName = bankName;
    this.deleteCard = deleteCard;
    this.icon = icon;
    this.indicator = indicator;
    this.pagerCard = pagerCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the flag below decides whether the root is added to parent.
    View root = inflater.inflate(R.layout.activity_bank_card, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The order of lookups decides which ID is reported: add_bank_card is checked first and
    // pager_card last.
    missingId: {
      id = R.id.add_bank_card;
      TextView addBankCard = rootView.findViewById(id);
      if (addBankCard == null) {
        break missingId;
      }

      id = R.id.add_bank_card_layout;
      FrameLayout addBankCardLayout = rootView.findViewById(id);
      if (addBankCardLayout == null) {
        break missingId;
      }

      id = R.id.bank_branch_name;
      TextView bankBranchName = rootView.findViewById(id);
      if (bankBranchName == null) {
        break missingId;
      }

      id = R.id.bank_card_tail;
      TextView bankCardTail = rootView.findViewById(id);
      if (bankCardTail == null) {
        break missingId;
      }

      id = R.id.bank_location;
      TextView bankLocation = rootView.findViewById(id);
      if (bankLocation == null) {
        break missingId;
      }

      // The bank branch binding uses the same bank_name ID for an EditText; here it must be a
      // TextView, and the lookup stays within this root, so the two uses do not clash.
      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.delete_card;
      TextView deleteCard = rootView.findViewById(id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator;
      // A view of a different type under this ID fails with ClassCastException on this assignment.
      ViewPagerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager_card;
      ViewPager pagerCard = rootView.findViewById(id);
      if (pagerCard == null) {
        break missingId;
      }

      // Built only after all ten lookups succeed; the root has to be a LinearLayout for the cast.
      return new ActivityBankCardBinding((LinearLayout) rootView, addBankCard, addBankCardLayout,
          bankBranchName, bankCardTail, bankLocation, bankName, deleteCard, icon, indicator,
          pagerCard);
    }
    // id holds the last ID tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
