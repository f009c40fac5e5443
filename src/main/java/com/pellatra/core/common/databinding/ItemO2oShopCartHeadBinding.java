/*
 * Inflates or wraps the shop cart header layout, a ConstraintLayout root with a View, a
 * LinearLayout, a Space, a store name text and an ImageView, and keeps typed references to each.
 * Both inflate overloads hand the root to bind. bind finds the five children in a fixed order and
 * either builds the binding or throws NullPointerException naming the first id it could not find.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemO2oShopCartHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so anything past the base View API needs a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final ImageView trash;

  public ItemO2oShopCartHeadBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout ll, @NonNull Space space, @NonNull TextView storeName,
      @NonNull ImageView trash) {
    this.rootView = rootView;
    this.divider = divider;
    this.ll = ll;
    this.space = space;
    this.storeName = storeName;
    this.trash = trash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemO2oShopCartHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemO2oShopCartHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only. The view is added in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_o2o_shop_cart_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemO2oShopCartHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // When several views are absent, the first in the order divider, ll, space, store_name, trash
    // is the one reported. For example, with both space and trash missing, the message names
    // space.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.trash;
      ImageView trash = rootView.findViewById(id);
      if (trash == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ItemO2oShopCartHeadBinding((ConstraintLayout) rootView, divider, ll, space,
          storeName, trash);
    }
    // The id is resolved to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
