/*
 * Exposes the cashier desk layout's views as typed fields: an EditText, a RecyclerView, five
 * TextViews and an inner LinearLayout under a LinearLayout root. bind resolves eight child views
 * in a fixed order, and the constructor runs only after all of them are found, so each field is
 * non-null for the binding's lifetime. inflate builds the tree from the layout resource and routes
 * it through the same bind, so both entry points apply the same checks.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityCashierDeskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView orderPayBarCode;

  @NonNull
  public final TextView orderPayIntegralQr;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final LinearLayout selectGoodsLayout;

  @NonNull
  public final TextView totalGoodsCount;

  @NonNull
  public final TextView totalPrice;

  public ActivityCashierDeskBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull RecyclerView goodsList, @NonNull TextView orderPayBarCode,
      @NonNull TextView orderPayIntegralQr, @NonNull TextView payPrice,
      @NonNull LinearLayout selectGoodsLayout, @NonNull TextView totalGoodsCount,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.goodsList = goodsList;
    this.orderPayBarCode = orderPayBarCode;
    this.orderPayIntegralQr = orderPayIntegralQr;
    this.payPrice = payPrice;
    this.selectGoodsLayout = selectGoodsLayout;
    this.totalGoodsCount = totalGoodsCount;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashierDeskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the returned root is not
    // yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root, not the parent, so bind searches from
    // the right view.
    View root = inflater.inflate(R.layout.activity_cashier_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashierDeskBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // findViewById returns a generic type inferred from each local variable. A view of a different
    // class under one of these IDs therefore fails with a ClassCastException, not the missing-view
    // exception; only a missing view leads to the break.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.goods_list;
      RecyclerView goodsList = rootView.findViewById(id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.order_pay_bar_code;
      TextView orderPayBarCode = rootView.findViewById(id);
      if (orderPayBarCode == null) {
        break missingId;
      }

      id = R.id.order_pay_integral_qr;
      TextView orderPayIntegralQr = rootView.findViewById(id);
      if (orderPayIntegralQr == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = rootView.findViewById(id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.select_goods_layout;
      LinearLayout selectGoodsLayout = rootView.findViewById(id);
      if (selectGoodsLayout == null) {
        break missingId;
      }

      id = R.id.total_goods_count;
      TextView totalGoodsCount = rootView.findViewById(id);
      if (totalGoodsCount == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast assumes the layout's top
      // element is a LinearLayout.
      return new ActivityCashierDeskBinding((LinearLayout) rootView, etCode, goodsList,
          orderPayBarCode, orderPayIntegralQr, payPrice, selectGoodsLayout, totalGoodsCount,
          totalPrice);
    }
    // For example, if et_code and goods_list exist but order_pay_bar_code does not, id is
    // order_pay_bar_code here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
