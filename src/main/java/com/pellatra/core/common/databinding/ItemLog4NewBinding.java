/*
 * Binds item_log_4_new, a RelativeLayout root with four TextViews, using the same ids and root
 * type as the item_log_4 binding. inflate creates the tree and passes it to bind. bind finds log_1
 * to log_4 in order and returns the holder, or throws for the first one missing.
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

public final class ItemLog4NewBinding implements ViewBinding {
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

  public ItemLog4NewBinding(@NonNull RelativeLayout rootView, @NonNull TextView log1,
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
  public static ItemLog4NewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLog4NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; adding to it is done below so that bind always
    // gets this layout's root.
    View root = inflater.inflate(R.layout.item_log_4_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLog4NewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // Overwriting id before every lookup keeps it equal to the id being searched, so a break
      // reports exactly the view that was not found.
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

      return new ItemLog4NewBinding((RelativeLayout) rootView, log1, log2, log3, log4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
