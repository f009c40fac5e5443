/*
 * Binds the f_o2o_user_order_menu layout, exposing its LinearLayout root and four required
 * DrawableTextView children as final fields. Callers either inflate the layout, which then calls
 * bind, or call bind on a view they already have. bind returns a binding only if every id
 * resolves. Otherwise it throws a NullPointerException naming the first absent id.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.DrawableTextView;

import net.lanroto.app.store.R;

public final class FO2oUserOrderMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DrawableTextView waitEvaluate;

  @NonNull
  public final DrawableTextView waitPay;

  @NonNull
  public final DrawableTextView waitReceive;

  @NonNull
  public final DrawableTextView waitSend;

  public FO2oUserOrderMenuBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView waitEvaluate, @NonNull DrawableTextView waitPay,
      @NonNull DrawableTextView waitReceive, @NonNull DrawableTextView waitSend) {
    this.rootView = rootView;
    this.waitEvaluate = waitEvaluate;
    this.waitPay = waitPay;
    this.waitReceive = waitReceive;
    this.waitSend = waitSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FO2oUserOrderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FO2oUserOrderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f_o2o_user_order_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FO2oUserOrderMenuBinding bind(@NonNull View rootView) {
    // Lookups run in the order wait_evaluate, wait_pay, wait_receive, wait_send. If both wait_pay
    // and wait_send are missing, only wait_pay is reported, because the break happens at the first
    // failure.
    int id;
    missingId: {
      id = R.id.wait_evaluate;
      DrawableTextView waitEvaluate = rootView.findViewById(id);
      if (waitEvaluate == null) {
        break missingId;
      }

      id = R.id.wait_pay;
      DrawableTextView waitPay = rootView.findViewById(id);
      if (waitPay == null) {
        break missingId;
      }

      id = R.id.wait_receive;
      DrawableTextView waitReceive = rootView.findViewById(id);
      if (waitReceive == null) {
        break missingId;
      }

      id = R.id.wait_send;
      DrawableTextView waitSend = rootView.findViewById(id);
      if (waitSend == null) {
        break missingId;
      }

      return new FO2oUserOrderMenuBinding((LinearLayout) rootView, waitEvaluate, waitPay,
          waitReceive, waitSend);
    }
    // Converts the int id held at the break into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
