/*
 * Binds the item_card_log_4 layout, a FrameLayout root with four TextViews, log1 to log4. inflate
 * creates the tree, and bind resolves log_1 through log_4 in that order. The first missing view
 * causes a NullPointerException with its resource name. A returned binding always has all four
 * fields set to views under the root.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemCardLog4Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView log1;

  @NonNull
  public final TextView log2;

  @NonNull
  public final TextView log3;

  @NonNull
  public final TextView log4;

  public ItemCardLog4Binding(@NonNull FrameLayout rootView, @NonNull TextView log1,
      @NonNull TextView log2, @NonNull TextView log3, @NonNull TextView log4) {
    this.rootView = rootView;
    this.log1 = log1;
    this.log2 = log2;
    this.log3 = log3;
    this.log4 = log4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardLog4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardLog4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_log_4, parent, false);
    // With attachToParent true, a null parent throws at addView. Attaching here rather than in the
    // inflater keeps the FrameLayout as the view that gets bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardLog4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.log_1;
      // Each id assignment comes before its lookup. When a lookup returns null, id therefore names
      // the view that failed.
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

      // The FrameLayout cast runs after all four lookups. A wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new ItemCardLog4Binding((FrameLayout) rootView, log1, log2, log3, log4);
    }
    // Example: with log_3 absent, id equals R.id.log_3 when the block exits, and log_4 is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
