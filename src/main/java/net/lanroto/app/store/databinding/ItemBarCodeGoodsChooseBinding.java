/*
 * Binds the item_bar_code_goods_choose layout, whose root is a ConstraintLayout, to six typed
 * child references: a CheckBox, a SelectableRoundedImageView and four TextViews. inflate creates
 * the views and passes the root to bind. bind looks up each id in turn and builds the object only
 * when all six are found; otherwise it throws a NullPointerException naming the first id that was
 * not found.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.SelectableRoundedImageView;

import net.lanroto.app.store.R;

public final class ItemBarCodeGoodsChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView delete;

  @NonNull
  public final SelectableRoundedImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsSaleCount;

  @NonNull
  public final TextView salePrice;

  /**
   * Performs no lookups or checks; whatever is passed here is exposed unchanged through the public
   * final fields.
   */
  public ItemBarCodeGoodsChooseBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView delete, @NonNull SelectableRoundedImageView goodsImg,
      @NonNull TextView goodsName, @NonNull TextView goodsSaleCount, @NonNull TextView salePrice) {
    this.rootView = rootView;
    this.cb = cb;
    this.delete = delete;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsSaleCount = goodsSaleCount;
    this.salePrice = salePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarCodeGoodsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarCodeGoodsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point. Attaching happens in the next step and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_bar_code_goods_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarCodeGoodsChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order cb, delete, goods_img, goods_name, goods_sale_count, sale_price.
    // If, say, only delete is absent, cb is found, id is left as R.id.delete, and the exception
    // names that id.
    missingId: {
      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.goods_img;
      SelectableRoundedImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_sale_count;
      TextView goodsSaleCount = rootView.findViewById(id);
      if (goodsSaleCount == null) {
        break missingId;
      }

      id = R.id.sale_price;
      TextView salePrice = rootView.findViewById(id);
      if (salePrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ItemBarCodeGoodsChooseBinding((ConstraintLayout) rootView, cb, delete, goodsImg,
          goodsName, goodsSaleCount, salePrice);
    }
    // Reached only through a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
