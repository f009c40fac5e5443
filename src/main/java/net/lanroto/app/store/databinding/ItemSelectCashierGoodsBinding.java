/*
 * Binds the item_select_cashier_goods layout, a CardView holding two ImageViews and two TextViews,
 * to typed final fields. inflate builds the tree and hands it to bind; bind looks up each child in
 * a fixed order and returns a binding only if all four exist, otherwise it throws with the name of
 * the first missing ID.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemSelectCashierGoodsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView addGoods;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  /**
   * Stores the already-found views; add_goods and goodsImg are both ImageViews, so passing them in
   * the wrong order would compile but swap the fields.
   */
  public ItemSelectCashierGoodsBinding(@NonNull CardView rootView, @NonNull ImageView addGoods,
      @NonNull ImageView goodsImg, @NonNull TextView goodsName, @NonNull TextView goodsPrice) {
    this.rootView = rootView;
    this.addGoods = addGoods;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCashierGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCashierGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params come from the parent; the
    // optional addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_cashier_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCashierGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so the code after this block can report which ID failed;
    // with goodsName absent, for example, id ends as R.id.goodsName and goodsPrice is not
    // searched.
    missingId: {
      id = R.id.add_goods;
      ImageView addGoods = rootView.findViewById(id);
      if (addGoods == null) {
        break missingId;
      }

      id = R.id.goodsImg;
      ImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a CardView and throws ClassCastException
      // otherwise.
      return new ItemSelectCashierGoodsBinding((CardView) rootView, addGoods, goodsImg, goodsName,
          goodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
