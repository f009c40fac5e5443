/*
 * Wraps the inflated fill-order layout so its child views can be used as typed fields instead of
 * repeated lookups. Both inflate overloads end in bind, and callers can also call bind on a root
 * they have already inflated. bind looks up every view once and passes them to the constructor.
 * The fields are final and set only there, so a binding always refers to the views found in that
 * one pass. If any view is absent, no binding is built and a NullPointerException names the id
 * that is missing.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.AutoHeightViewPager;
import com.android.common.widget.ScrollListView;
import com.google.android.material.tabs.TabLayout;
import com.pellatra.core.common.R;

public final class ActivityO2oFillOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbUseExchange;

  @NonNull
  public final ScrollListView lvGoods;

  @NonNull
  public final TextView packingPrice;

  @NonNull
  public final TextView payTotalPrice;

  @NonNull
  public final TextView remainingPoints;

  @NonNull
  public final EditText remark;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AutoHeightViewPager tabVp;

  @NonNull
  public final TextView toPay;

  public ActivityO2oFillOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbUseExchange, @NonNull ScrollListView lvGoods,
      @NonNull TextView packingPrice, @NonNull TextView payTotalPrice,
      @NonNull TextView remainingPoints, @NonNull EditText remark, @NonNull ScrollView scrollView,
      @NonNull TabLayout tabLayout, @NonNull AutoHeightViewPager tabVp, @NonNull TextView toPay) {
    this.rootView = rootView;
    this.cbUseExchange = cbUseExchange;
    this.lvGoods = lvGoods;
    this.packingPrice = packingPrice;
    this.payTotalPrice = payTotalPrice;
    this.remainingPoints = remainingPoints;
    this.remark = remark;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tabVp = tabVp;
    this.toPay = toPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityO2oFillOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to generate layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityO2oFillOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters. Attaching is always left to
    // the explicit addView below, so a parent must be given whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_o2o_fill_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityO2oFillOrderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the constructor, and id
    // still holds the id that failed. For example, if lv_goods is absent, id equals R.id.lv_goods
    // and the message reports that name.
    missingId: {
      id = R.id.cb_use_exchange;
      CheckBox cbUseExchange = rootView.findViewById(id);
      if (cbUseExchange == null) {
        break missingId;
      }

      id = R.id.lv_goods;
      ScrollListView lvGoods = rootView.findViewById(id);
      if (lvGoods == null) {
        break missingId;
      }

      id = R.id.packing_price;
      TextView packingPrice = rootView.findViewById(id);
      if (packingPrice == null) {
        break missingId;
      }

      id = R.id.pay_total_price;
      TextView payTotalPrice = rootView.findViewById(id);
      if (payTotalPrice == null) {
        break missingId;
      }

      id = R.id.remaining_points;
      TextView remainingPoints = rootView.findViewById(id);
      if (remainingPoints == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_vp;
      AutoHeightViewPager tabVp = rootView.findViewById(id);
      if (tabVp == null) {
        break missingId;
      }

      id = R.id.to_pay;
      TextView toPay = rootView.findViewById(id);
      if (toPay == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityO2oFillOrderBinding((ConstraintLayout) rootView, cbUseExchange, lvGoods,
          packingPrice, payTotalPrice, remainingPoints, remark, scrollView, tabLayout, tabVp,
          toPay);
    }
    // getResourceName returns the qualified package:type/entry form, and that string becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
