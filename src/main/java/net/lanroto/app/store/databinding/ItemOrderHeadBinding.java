/*
 * Gives direct references to the two text views of the item_order_head layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes the root to bind. bind looks up
 * item_order_state and then order_head_des1, throwing a NullPointerException with the name of
 * whichever is missing first.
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

public final class ItemOrderHeadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView itemOrderState;

  @NonNull
  public final TextView orderHeadDes1;

  /**
   * Stores the root and both text views with no validation; bind supplies only non-null views.
   */
  public ItemOrderHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemOrderState,
      @NonNull TextView orderHeadDes1) {
    this.rootView = rootView;
    this.itemOrderState = itemOrderState;
    this.orderHeadDes1 = orderHeadDes1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; the code attaches it
    // below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_order_state;
      TextView itemOrderState = rootView.findViewById(id);
      if (itemOrderState == null) {
        break missingId;
      }

      id = R.id.order_head_des1;
      TextView orderHeadDes1 = rootView.findViewById(id);
      if (orderHeadDes1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemOrderHeadBinding((RelativeLayout) rootView, itemOrderState, orderHeadDes1);
    }
    // Turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
