/*
 * Wraps the store bottom layout, pairing its root ConstraintLayout with ten required child views
 * so callers reach them through final fields instead of repeated lookups. Either inflate overload
 * creates the view tree and hands it to bind. bind finds each child by ID and either builds the
 * binding or throws. bind can also be called directly on a tree inflated elsewhere. All fields are
 * set once in the constructor and never change, so a binding stays tied to the one view tree it
 * was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class LayoutO2oStoreBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadySelectCount;

  @NonNull
  public final LinearLayout bottomCardLayout;

  @NonNull
  public final ImageView clearGoodsCart;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivO2oShopCart;

  @NonNull
  public final View mask;

  @NonNull
  public final RecyclerView rcyO2oShopCart;

  @NonNull
  public final FrameLayout shopCartCount;

  @NonNull
  public final TextView toSettlement;

  @NonNull
  public final TextView totalPrice;

  /**
   * Assigns each argument to the field of the same name without checks; bind is the path that
   * makes sure every argument was actually found in the tree.
   */
  public LayoutO2oStoreBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadySelectCount, @NonNull LinearLayout bottomCardLayout,
      @NonNull ImageView clearGoodsCart, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivO2oShopCart, @NonNull View mask, @NonNull RecyclerView rcyO2oShopCart,
      @NonNull FrameLayout shopCartCount, @NonNull TextView toSettlement,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.alreadySelectCount = alreadySelectCount;
    this.bottomCardLayout = bottomCardLayout;
    this.clearGoodsCart = clearGoodsCart;
    this.coordinatorLayout = coordinatorLayout;
    this.ivO2oShopCart = ivO2oShopCart;
    this.mask = mask;
    this.rcyO2oShopCart = rcyO2oShopCart;
    this.shopCartCount = shopCartCount;
    this.toSettlement = toSettlement;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor, the top of the bound view tree.
    return rootView;
  }

  @NonNull
  public static LayoutO2oStoreBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutO2oStoreBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and a non-null parent only supplies layout params. Attaching is done by hand
    // below so that bind still receives the layout root.
    View root = inflater.inflate(R.layout.layout_o2o_store_bottom, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutO2oStoreBottomBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Each lookup stores its ID in id before testing for null, so breaking out of this block
    // leaves id set to the view that failed. For example, if already_select_count is found but
    // bottom_card_layout is not, the exception names bottom_card_layout and the later IDs are
    // never searched.
    missingId: {
      id = R.id.already_select_count;
      TextView alreadySelectCount = rootView.findViewById(id);
      if (alreadySelectCount == null) {
        break missingId;
      }

      id = R.id.bottom_card_layout;
      LinearLayout bottomCardLayout = rootView.findViewById(id);
      if (bottomCardLayout == null) {
        break missingId;
      }

      id = R.id.clear_goods_cart;
      ImageView clearGoodsCart = rootView.findViewById(id);
      if (clearGoodsCart == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_o2o_shop_cart;
      ImageView ivO2oShopCart = rootView.findViewById(id);
      if (ivO2oShopCart == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.rcy_o2o_shop_cart;
      RecyclerView rcyO2oShopCart = rootView.findViewById(id);
      if (rcyO2oShopCart == null) {
        break missingId;
      }

      id = R.id.shop_cart_count;
      FrameLayout shopCartCount = rootView.findViewById(id);
      if (shopCartCount == null) {
        break missingId;
      }

      id = R.id.to_settlement;
      TextView toSettlement = rootView.findViewById(id);
      if (toSettlement == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast to ConstraintLayout throws
      // ClassCastException if the given root is another view type.
      return new LayoutO2oStoreBottomBinding((ConstraintLayout) rootView, alreadySelectCount,
          bottomCardLayout, clearGoodsCart, coordinatorLayout, ivO2oShopCart, mask, rcyO2oShopCart,
          shopCartCount, toSettlement, totalPrice);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
