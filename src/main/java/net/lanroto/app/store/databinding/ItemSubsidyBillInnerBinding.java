/*
 * Binds the item_subsidy_bill_inner layout, a LinearLayout root with three TextViews, to typed
 * fields. The inflate overloads create the tree and delegate to bind. bind resolves amount, name
 * and orderCount in that order and stops at the first one that is missing, then throws with its
 * resource name.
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

public final class ItemSubsidyBillInnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderCount;

  public ItemSubsidyBillInnerBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView name, @NonNull TextView orderCount) {
    this.rootView = rootView;
    this.amount = amount;
    this.name = name;
    this.orderCount = orderCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsidyBillInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params reach the root, and the new row is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsidyBillInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root. Attaching, if asked for, happens
    // on the next lines, so the same root is always what bind receives.
    View root = inflater.inflate(R.layout.item_subsidy_bill_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsidyBillInnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // A lookup that returns null breaks out with id still set to that view's id, so the throw
    // below can name it.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_count;
      TextView orderCount = rootView.findViewById(id);
      if (orderCount == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes that is the root type of item_subsidy_bill_inner, and a
      // different root would raise ClassCastException here.
      return new ItemSubsidyBillInnerBinding((LinearLayout) rootView, amount, name, orderCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
