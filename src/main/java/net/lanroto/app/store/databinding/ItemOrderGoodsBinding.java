/*
 * Gives direct references to the views of the item_order_goods layout: an image view and four text
 * views under a LinearLayout root. inflate builds the layout and calls bind, which finds each
 * child by id in a fixed order and builds the binding. bind throws a NullPointerException naming
 * the first id it cannot find. All fields are final and set once by the constructor.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.SelectableRoundedImageView;

import net.lanroto.app.store.R;

public final class ItemOrderGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as SelectableRoundedImageView, so bind fails with ClassCastException if the view with
   * this id is of another class.
   */
  @NonNull
  public final SelectableRoundedImageView orderGoodsImg;

  @NonNull
  public final TextView orderGoodsName;

  @NonNull
  public final TextView orderGoodsNumber;

  @NonNull
  public final TextView orderGoodsPrice;

  @NonNull
  public final TextView orderGoodsProperty;

  /**
   * Keeps each view reference exactly as passed; the non-null promise on the fields depends on the
   * caller, and bind supplies only views it found.
   */
  public ItemOrderGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView orderGoodsImg, @NonNull TextView orderGoodsName,
      @NonNull TextView orderGoodsNumber, @NonNull TextView orderGoodsPrice,
      @NonNull TextView orderGoodsProperty) {
    this.rootView = rootView;
    this.orderGoodsImg = orderGoodsImg;
    this.orderGoodsName = orderGoodsName;
    this.orderGoodsNumber = orderGoodsNumber;
    this.orderGoodsPrice = orderGoodsPrice;
    this.orderGoodsProperty = orderGoodsProperty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the root's XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens on the next lines, and
    // only when requested. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.order_goods_img;
      SelectableRoundedImageView orderGoodsImg = rootView.findViewById(id);
      if (orderGoodsImg == null) {
        break missingId;
      }

      id = R.id.order_goods_name;
      TextView orderGoodsName = rootView.findViewById(id);
      if (orderGoodsName == null) {
        break missingId;
      }

      id = R.id.order_goods_number;
      TextView orderGoodsNumber = rootView.findViewById(id);
      if (orderGoodsNumber == null) {
        break missingId;
      }

      id = R.id.order_goods_price;
      TextView orderGoodsPrice = rootView.findViewById(id);
      if (orderGoodsPrice == null) {
        break missingId;
      }

      id = R.id.order_goods_property;
      TextView orderGoodsProperty = rootView.findViewById(id);
      if (orderGoodsProperty == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root must be a LinearLayout or the
      // cast throws.
      return new ItemOrderGoodsBinding((LinearLayout) rootView, orderGoodsImg, orderGoodsName,
          orderGoodsNumber, orderGoodsPrice, orderGoodsProperty);
    }
    // The resource name makes the exception message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
