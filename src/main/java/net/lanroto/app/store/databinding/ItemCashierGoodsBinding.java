/*
 * Holds the views of the item_cashier_goods layout: a LinearLayout root, two ImageViews and five
 * TextViews. inflate inflates the layout, optionally adds the root to a parent, and passes it to
 * bind. bind looks up the seven ids in order and builds the object only when every one is found,
 * so all fields of a returned instance are non-null.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemCashierGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addGoods;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsTotalPrice;

  @NonNull
  public final ImageView subGoods;

  /**
   * Accepts the views without validation; only bind guarantees that they came from one inflated
   * layout.
   */
  public ItemCashierGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView addGoods,
      @NonNull TextView delete, @NonNull TextView goodsCount, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice, @NonNull TextView goodsTotalPrice,
      @NonNull ImageView subGoods) {
    this.rootView = rootView;
    this.addGoods = addGoods;
    this.delete = delete;
    this.goodsCount = goodsCount;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsTotalPrice = goodsTotalPrice;
    this.subGoods = subGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashierGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashierGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_cashier_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashierGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if sub_goods is the only id missing, the six lookups before it succeed, and the
    // block exits with id equal to R.id.sub_goods. getResourceName below then turns that id into
    // the name shown in the message.
    missingId: {
      id = R.id.add_goods;
      ImageView addGoods = rootView.findViewById(id);
      if (addGoods == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.goods_count;
      TextView goodsCount = rootView.findViewById(id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_total_price;
      TextView goodsTotalPrice = rootView.findViewById(id);
      if (goodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.sub_goods;
      ImageView subGoods = rootView.findViewById(id);
      if (subGoods == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemCashierGoodsBinding((LinearLayout) rootView, addGoods, delete, goodsCount,
          goodsName, goodsPrice, goodsTotalPrice, subGoods);
    }
    // Runs only after a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
