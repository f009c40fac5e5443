/*
 * Wraps the item_qr_order layout so callers reach its root FrameLayout and four TextViews through
 * typed final fields instead of repeated lookups. Both inflate methods build the view tree and
 * pass it to bind, which finds each child by ID and either returns a filled binding or throws when
 * a child is absent.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemQrOrderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView tradingType;

  /**
   * Receives views that bind has already found, and keeps each in a final field, so the references
   * never change for the life of this binding.
   */
  public ItemQrOrderBinding(@NonNull FrameLayout rootView, @NonNull TextView orderNumber,
      @NonNull TextView orderPrice, @NonNull TextView orderTime, @NonNull TextView tradingType) {
    this.rootView = rootView;
    this.orderNumber = orderNumber;
    this.orderPrice = orderPrice;
    this.orderTime = orderTime;
    this.tradingType = tradingType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the inflater build layout params
    // from the parent without adding the view; the add on the next lines needs a non-null parent.
    View root = inflater.inflate(R.layout.item_qr_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the first ID not found; a
    // missing order_price, for example, stops here with id equal to R.id.order_price and skips the
    // trading_type lookup.
    missingId: {
      id = R.id.order_number;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.trading_type;
      TextView tradingType = rootView.findViewById(id);
      if (tradingType == null) {
        break missingId;
      }

      // The cast needs the given root to be a FrameLayout; any other view type raises
      // ClassCastException instead of the missing-view error.
      return new ItemQrOrderBinding((FrameLayout) rootView, orderNumber, orderPrice, orderTime,
          tradingType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
