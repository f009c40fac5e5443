/*
 * Gives direct references to the views of the item_order_btn layout, which has a LinearLayout
 * root. inflate builds the layout, optionally adds it to a parent, and hands the root to bind.
 * bind finds five child views by id and throws a NullPointerException naming the first one that is
 * absent. The constructor only stores the views, and getRoot returns the root.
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

import net.lanroto.app.store.R;

public final class ItemOrderBtnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemOrderBtn1;

  @NonNull
  public final TextView itemOrderBtn2;

  @NonNull
  public final TextView itemOrderFreight;

  @NonNull
  public final TextView itemOrderTotal;

  /**
   * Found by id like the other children; findViewById also checks the root itself, so if the root
   * carried this id, this field would be the same object as rootView.
   */
  @NonNull
  public final LinearLayout orderBtnRoot;

  /**
   * Stores the arguments without checking them; bind is what ensures none is null.
   */
  public ItemOrderBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView itemOrderBtn1,
      @NonNull TextView itemOrderBtn2, @NonNull TextView itemOrderFreight,
      @NonNull TextView itemOrderTotal, @NonNull LinearLayout orderBtnRoot) {
    this.rootView = rootView;
    this.itemOrderBtn1 = itemOrderBtn1;
    this.itemOrderBtn2 = itemOrderBtn2;
    this.itemOrderFreight = itemOrderFreight;
    this.itemOrderTotal = itemOrderTotal;
    this.orderBtnRoot = orderBtnRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root. The addView
    // below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBtnBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_order_btn1;
      TextView itemOrderBtn1 = rootView.findViewById(id);
      if (itemOrderBtn1 == null) {
        break missingId;
      }

      id = R.id.item_order_btn2;
      TextView itemOrderBtn2 = rootView.findViewById(id);
      if (itemOrderBtn2 == null) {
        break missingId;
      }

      id = R.id.item_order_freight;
      TextView itemOrderFreight = rootView.findViewById(id);
      if (itemOrderFreight == null) {
        break missingId;
      }

      id = R.id.item_order_total;
      TextView itemOrderTotal = rootView.findViewById(id);
      if (itemOrderTotal == null) {
        break missingId;
      }

      id = R.id.orderBtnRoot;
      LinearLayout orderBtnRoot = rootView.findViewById(id);
      if (orderBtnRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ItemOrderBtnBinding((LinearLayout) rootView, itemOrderBtn1, itemOrderBtn2,
          itemOrderFreight, itemOrderTotal, orderBtnRoot);
    }
    // The resource name, rather than the raw int, makes the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
