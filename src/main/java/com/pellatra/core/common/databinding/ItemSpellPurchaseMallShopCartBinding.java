/*
 * Binds the item_spell_purchase_mall_shop_cart layout, a LinearLayout holding a CheckBox, a
 * SelectableRoundedImageView and six TextViews, to final fields. The inflate overloads inflate the
 * layout, attach it only on request, and pass the root to bind. bind resolves the eight children
 * by ID in a fixed order and constructs the binding. The first unresolved ID stops the process
 * with a NullPointerException that carries its resource name. getRoot hands back the LinearLayout
 * given to the constructor.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.SelectableRoundedImageView;
import com.pellatra.core.common.R;

public final class ItemSpellPurchaseMallShopCartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView shopCartActAdd;

  @NonNull
  public final TextView shopCartActSub;

  @NonNull
  public final CheckBox shopCartCheckState;

  /**
   * The type comes from com.android.common.widget, so the view with the shopCartImg ID must be a
   * SelectableRoundedImageView.
   */
  @NonNull
  public final SelectableRoundedImageView shopCartImg;

  @NonNull
  public final TextView shopCartName;

  @NonNull
  public final TextView shopCartNumber;

  @NonNull
  public final TextView shopCartPrice;

  @NonNull
  public final TextView shopCartProperty;

  /**
   * Six of the nine parameters are TextViews, so arguments must follow this exact order; the
   * compiler cannot catch two of them swapped.
   */
  public ItemSpellPurchaseMallShopCartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shopCartActAdd, @NonNull TextView shopCartActSub,
      @NonNull CheckBox shopCartCheckState, @NonNull SelectableRoundedImageView shopCartImg,
      @NonNull TextView shopCartName, @NonNull TextView shopCartNumber,
      @NonNull TextView shopCartPrice, @NonNull TextView shopCartProperty) {
    this.rootView = rootView;
    this.shopCartActAdd = shopCartActAdd;
    this.shopCartActSub = shopCartActSub;
    this.shopCartCheckState = shopCartCheckState;
    this.shopCartImg = shopCartImg;
    this.shopCartName = shopCartName;
    this.shopCartNumber = shopCartNumber;
    this.shopCartPrice = shopCartPrice;
    this.shopCartProperty = shopCartProperty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpellPurchaseMallShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpellPurchaseMallShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater build layout params for the
    // root that suit that parent.
    View root = inflater.inflate(R.layout.item_spell_purchase_mall_shop_cart, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpellPurchaseMallShopCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run from shopCartActAdd to shopCartProperty, and id is set before each one;
    // the first null breaks out with id still naming that view, and later IDs are not checked.
    missingId: {
      id = R.id.shopCartActAdd;
      TextView shopCartActAdd = rootView.findViewById(id);
      if (shopCartActAdd == null) {
        break missingId;
      }

      id = R.id.shopCartActSub;
      TextView shopCartActSub = rootView.findViewById(id);
      if (shopCartActSub == null) {
        break missingId;
      }

      id = R.id.shopCartCheckState;
      CheckBox shopCartCheckState = rootView.findViewById(id);
      if (shopCartCheckState == null) {
        break missingId;
      }

      id = R.id.shopCartImg;
      SelectableRoundedImageView shopCartImg = rootView.findViewById(id);
      if (shopCartImg == null) {
        break missingId;
      }

      id = R.id.shopCartName;
      TextView shopCartName = rootView.findViewById(id);
      if (shopCartName == null) {
        break missingId;
      }

      id = R.id.shopCartNumber;
      TextView shopCartNumber = rootView.findViewById(id);
      if (shopCartNumber == null) {
        break missingId;
      }

      id = R.id.shopCartPrice;
      TextView shopCartPrice = rootView.findViewById(id);
      if (shopCartPrice == null) {
        break missingId;
      }

      id = R.id.shopCartProperty;
      TextView shopCartProperty = rootView.findViewById(id);
      if (shopCartProperty == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout, or it throws
      // ClassCastException even when all eight children were found.
      return new ItemSpellPurchaseMallShopCartBinding((LinearLayout) rootView, shopCartActAdd,
          shopCartActSub, shopCartCheckState, shopCartImg, shopCartName, shopCartNumber,
          shopCartPrice, shopCartProperty);
    }
    // For example, if the first five views are found but shopCartPrice is absent, id equals
    // R.id.shopCartPrice, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
