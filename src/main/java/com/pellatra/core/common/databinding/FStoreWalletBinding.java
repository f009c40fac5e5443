/*
 * Binds the views of the f_store_wallet layout to typed final fields: a ConstraintLayout root,
 * four TextViews, a LinearLayout, a MagicIndicator, a ShadowLayout and a ViewPager. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and stops at the first
 * one it cannot find, which raises an exception naming that id. If every lookup succeeds, bind
 * hands the views to the constructor. getRoot returns the layout root, which callers place on
 * screen themselves.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lihang.ShadowLayout;
import com.pellatra.core.common.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FStoreWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView crossAmount;

  @NonNull
  public final TextView filterTime;

  @NonNull
  public final TextView incomeTitle;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView paymentForGoods;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views as given and checks none of them. bind is the path that ensures each argument
   * was actually found under the same root, so a direct call leaves the non-null promise to the
   * caller.
   */
  public FStoreWalletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView crossAmount,
      @NonNull TextView filterTime, @NonNull TextView incomeTitle, @NonNull LinearLayout ll,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView paymentForGoods,
      @NonNull ShadowLayout shadowLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.crossAmount = crossAmount;
    this.filterTime = filterTime;
    this.incomeTitle = incomeTitle;
    this.ll = ll;
    this.magicIndicator = magicIndicator;
    this.paymentForGoods = paymentForGoods;
    this.shadowLayout = shadowLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FStoreWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout attributes get no container to build params from,
    // and nothing is attached. The caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FStoreWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout root rather than
    // parent. Here parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.f_store_wallet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FStoreWalletBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The order of lookups decides the message. If both filter_time and ll were absent, id would
    // still hold R.id.filter_time when the break fires, so only that view is named.
    missingId: {
      id = R.id.cross_amount;
      TextView crossAmount = rootView.findViewById(id);
      if (crossAmount == null) {
        break missingId;
      }

      id = R.id.filter_time;
      TextView filterTime = rootView.findViewById(id);
      if (filterTime == null) {
        break missingId;
      }

      id = R.id.income_title;
      TextView incomeTitle = rootView.findViewById(id);
      if (incomeTitle == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.payment_for_goods;
      TextView paymentForGoods = rootView.findViewById(id);
      if (paymentForGoods == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of another type that still holds
      // all eight ids passes every lookup and then throws ClassCastException here.
      return new FStoreWalletBinding((ConstraintLayout) rootView, crossAmount, filterTime,
          incomeTitle, ll, magicIndicator, paymentForGoods, shadowLayout, viewPager);
    }
    // Reached only through a break, so id always holds the failing lookup. getResourceName turns
    // the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
