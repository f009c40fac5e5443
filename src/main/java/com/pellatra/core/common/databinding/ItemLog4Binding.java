/*
 * Binds item_log_4, a RelativeLayout root with four TextViews log_1 to log_4. inflate builds the
 * tree and delegates to bind. bind resolves the ids in order and returns a holder of final
 * references only when all four exist; otherwise it throws, naming the first missing id.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemLog4Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView log1;

  @NonNull
  public final TextView log2;

  @NonNull
  public final TextView log3;

  @NonNull
  public final TextView log4;

  /**
   * Keeps the views exactly as passed, with no validation; bind is the path that guarantees they
   * are present.
   */
  public ItemLog4Binding(@NonNull RelativeLayout rootView, @NonNull TextView log1,
      @NonNull TextView log2, @NonNull TextView log3, @NonNull TextView log4) {
    this.rootView = rootView;
    this.log1 = log1;
    this.log2 = log2;
    this.log3 = log3;
    this.log4 = log4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLog4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLog4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is added to the parent only when requested; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_log_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLog4Binding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // With log_1 to log_3 present and log_4 absent, id is R.id.log_4 at the break, and the
      // exception text ends with id/log_4.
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

      return new ItemLog4Binding((RelativeLayout) rootView, log1, log2, log3, log4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
