/*
 * Holds direct references to the views of the item_subsidy_bill layout, whose root is a CardView
 * holding a RecyclerView and four TextViews. Both inflate overloads build the view tree and hand
 * its root to bind. bind looks up each child by id in a fixed order, and either returns a binding
 * with all five references or throws an exception naming the first id it could not find. Callers
 * then read the public final fields instead of calling findViewById themselves.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemSubsidyBillBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final RecyclerView rcyItem;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalAmount;

  public ItemSubsidyBillBinding(@NonNull CardView rootView, @NonNull TextView orderCount,
      @NonNull RecyclerView rcyItem, @NonNull TextView remark, @NonNull TextView title,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.orderCount = orderCount;
    this.rcyItem = rcyItem;
    this.remark = remark;
    this.title = title;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsidyBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsidyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so its layout params are applied, and passes false for attaching, so
    // inflate returns the layout's own root rather than the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.item_subsidy_bill, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsidyBillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each failed lookup leaves id holding the id it just tried and jumps past the return, so when
    // several views are missing, the order of these checks decides which one is reported.
    missingId: {
      id = R.id.order_count;
      TextView orderCount = rootView.findViewById(id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.rcy_item;
      RecyclerView rcyItem = rootView.findViewById(id);
      if (rcyItem == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      // The cast only holds if the layout root is a CardView, and any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemSubsidyBillBinding((CardView) rootView, orderCount, rcyItem, remark, title,
          totalAmount);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the
    // exception message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
