/*
 * Gives typed access to three TextViews inside the item_bill_head layout, whose root is a
 * RelativeLayout. Both inflate overloads build the layout and delegate to bind. bind resolves
 * bill_total_count, bill_total_price and log_1 in that order, and throws before any object is
 * created if one is missing, naming the first id that was not found.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemBillHeadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView billTotalCount;

  @NonNull
  public final TextView billTotalPrice;

  @NonNull
  public final TextView log1;

  /**
   * Takes the views without validation; only bind guarantees that they all come from one inflated
   * layout.
   */
  public ItemBillHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView billTotalCount,
      @NonNull TextView billTotalPrice, @NonNull TextView log1) {
    this.rootView = rootView;
    this.billTotalCount = billTotalCount;
    this.billTotalPrice = billTotalPrice;
    this.log1 = log1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the add below is the only place the root joins parent.
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_bill_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bill_total_count;
      TextView billTotalCount = rootView.findViewById(id);
      if (billTotalCount == null) {
        break missingId;
      }

      id = R.id.bill_total_price;
      TextView billTotalPrice = rootView.findViewById(id);
      if (billTotalPrice == null) {
        break missingId;
      }

      id = R.id.log_1;
      TextView log1 = rootView.findViewById(id);
      if (log1 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the layout root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ItemBillHeadBinding((RelativeLayout) rootView, billTotalCount, billTotalPrice,
          log1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
