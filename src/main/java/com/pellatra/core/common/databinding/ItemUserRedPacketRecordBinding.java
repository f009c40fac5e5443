/*
 * Binds the item_user_red_packet_record layout, a RelativeLayout holding four text views, to typed
 * fields. Either inflate overload inflates the layout without attaching it and then delegates to
 * bind. bind finds log_1 through log_4 in order and throws on the first one missing before it
 * builds the instance.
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

public final class ItemUserRedPacketRecordBinding implements ViewBinding {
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

  public ItemUserRedPacketRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView log1,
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
  public static ItemUserRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_red_packet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRedPacketRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the whole subtree under the root, so these views may sit at any
      // depth in the layout.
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

      // Casting the root fails with ClassCastException if bind is handed a view that is not a
      // RelativeLayout.
      return new ItemUserRedPacketRecordBinding((RelativeLayout) rootView, log1, log2, log3, log4);
    }
    // Builds the exception text from the resource name of the id that failed, for example log_3
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
