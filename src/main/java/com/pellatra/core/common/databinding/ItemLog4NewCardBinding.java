/*
 * Binds item_log_4_new_card, which has a CardView root and four TextViews log_1 to log_4. The
 * inflate overloads build the view tree and hand it to bind. bind checks the ids in order and
 * returns a holder of final references, or throws with the resource name of the first missing
 * view.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemLog4NewCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView log1;

  @NonNull
  public final TextView log2;

  @NonNull
  public final TextView log3;

  @NonNull
  public final TextView log4;

  public ItemLog4NewCardBinding(@NonNull CardView rootView, @NonNull TextView log1,
      @NonNull TextView log2, @NonNull TextView log3, @NonNull TextView log4) {
    this.rootView = rootView;
    this.log1 = log1;
    this.log2 = log2;
    this.log3 = log3;
    this.log4 = log4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLog4NewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLog4NewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only on request; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_log_4_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLog4NewCardBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // For example, if only log_1 is found, id becomes R.id.log_2 before the second search, so
      // the exception names log_2.
      id = R.id.log_1;
      TextView log1 = rootView.findViewById(id);
      if (log1 == null) {
        break missingId;
      }

      id = R.id.log_2;
      TextView log2 = rootView.findViewById(id);
      if (log2 == null) {
        break missingId;
      }

      id = R.id.log_3;
      TextView log3 = rootView.findViewById(id);
      if (log3 == null) {
        break missingId;
      }

      id = R.id.log_4;
      TextView log4 = rootView.findViewById(id);
      if (log4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new ItemLog4NewCardBinding((CardView) rootView, log1, log2, log3, log4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
