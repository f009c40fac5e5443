/*
 * Wraps the item_bill_new layout: a LinearLayout root with three TextViews found by the ids
 * bill_amount, bill_count and bill_name. Objects are created through inflate, which hands the
 * fresh root to bind, or through bind directly for an existing view. Either way, the object exists
 * only if all three ids resolve; otherwise a NullPointerException carries the resource name of the
 * missing id.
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

public final class ItemBillNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView billAmount;

  @NonNull
  public final TextView billCount;

  @NonNull
  public final TextView billName;

  public ItemBillNewBinding(@NonNull LinearLayout rootView, @NonNull TextView billAmount,
      @NonNull TextView billCount, @NonNull TextView billName) {
    this.rootView = rootView;
    this.billAmount = billAmount;
    this.billCount = billCount;
    this.billName = billName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent, so the root is inflated standalone and not
   * attached anywhere.
   */
  @NonNull
  public static ItemBillNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bill_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If bill_count is the first id not found, bill_amount has already been found, id holds
    // R.id.bill_count, and the message names bill_count.
    missingId: {
      id = R.id.bill_amount;
      TextView billAmount = rootView.findViewById(id);
      if (billAmount == null) {
        break missingId;
      }

      id = R.id.bill_count;
      TextView billCount = rootView.findViewById(id);
      if (billCount == null) {
        break missingId;
      }

      id = R.id.bill_name;
      TextView billName = rootView.findViewById(id);
      if (billName == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout; any other root type ends in
      // ClassCastException.
      return new ItemBillNewBinding((LinearLayout) rootView, billAmount, billCount, billName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
