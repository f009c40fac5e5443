/*
 * Wraps the pop_activate_device_type layout in typed fields: a LinearLayout root and the two
 * TextViews with ids order_activate and pay_activate. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each child by id and returns a binding whose fields are
 * all non-null, or throws for the first id it cannot find.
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

public final class PopActivateDeviceTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView orderActivate;

  @NonNull
  public final TextView payActivate;

  public PopActivateDeviceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderActivate, @NonNull TextView payActivate) {
    this.rootView = rootView;
    this.orderActivate = orderActivate;
    this.payActivate = payActivate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActivateDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and the root stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActivateDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. Attaching happens by
    // hand below, so attachToParent set to true needs a non-null parent, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.pop_activate_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActivateDeviceTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the first view not
    // found. For example, if order_activate exists but pay_activate does not, the message names
    // pay_activate.
    missingId: {
      id = R.id.order_activate;
      TextView orderActivate = rootView.findViewById(id);
      if (orderActivate == null) {
        break missingId;
      }

      id = R.id.pay_activate;
      TextView payActivate = rootView.findViewById(id);
      if (payActivate == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here instead.
      return new PopActivateDeviceTypeBinding((LinearLayout) rootView, orderActivate, payActivate);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
