/*
 * Gives typed access to the three text views of item_offline_rebate_single_statistic under a
 * LinearLayout root. inflate creates the layout and forwards the root to bind, which resolves
 * type_amount, type_count and type_name by id in that order and throws on the first one absent.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemOfflineRebateSingleStatisticBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView typeAmount;

  @NonNull
  public final TextView typeCount;

  @NonNull
  public final TextView typeName;

  public ItemOfflineRebateSingleStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull TextView typeAmount, @NonNull TextView typeCount, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.typeAmount = typeAmount;
    this.typeCount = typeCount;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineRebateSingleStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineRebateSingleStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the item root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_offline_rebate_single_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineRebateSingleStatisticBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.type_amount;
      TextView typeAmount = rootView.findViewById(id);
      if (typeAmount == null) {
        break missingId;
      }

      id = R.id.type_count;
      TextView typeCount = rootView.findViewById(id);
      if (typeCount == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; another root type throws a
      // ClassCastException here.
      return new ItemOfflineRebateSingleStatisticBinding((LinearLayout) rootView, typeAmount,
          typeCount, typeName);
    }
    // Thrown as a NullPointerException carrying the resource entry name of the first missing id,
    // e.g. type_count if type_amount was found but type_count was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
