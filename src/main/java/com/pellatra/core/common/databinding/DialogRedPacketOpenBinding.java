/*
 * Holds typed references for the dialog_red_packet_open layout, whose child IDs and view types
 * match those of the closed red packet binding while the layout resource differs. bind finds each
 * child under the given root, fails on the first absent ID, and casts the root to
 * ConstraintLayout. The inflate overloads produce that root first.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class DialogRedPacketOpenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group amountGroup;

  /**
   * Found by the btn_open_red_packet ID; because lookups are resolved within one tree, this
   * reference is a different view object from the one in the closed-state binding even though the
   * ID is shared.
   */
  @NonNull
  public final ImageView btnOpenRedPacket;

  @NonNull
  public final TextView redPacketAmount;

  @NonNull
  public final TextView title;

  public DialogRedPacketOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group amountGroup, @NonNull ImageView btnOpenRedPacket,
      @NonNull TextView redPacketAmount, @NonNull TextView title) {
    this.rootView = rootView;
    this.amountGroup = amountGroup;
    this.btnOpenRedPacket = btnOpenRedPacket;
    this.redPacketAmount = redPacketAmount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is R.layout.dialog_red_packet_open; bind receives the new root, and
    // a child missing from that layout surfaces as the NullPointerException thrown at the end of
    // bind.
    View root = inflater.inflate(R.layout.dialog_red_packet_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketOpenBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.amount_group;
      Group amountGroup = rootView.findViewById(id);
      if (amountGroup == null) {
        break missingId;
      }

      id = R.id.btn_open_red_packet;
      ImageView btnOpenRedPacket = rootView.findViewById(id);
      if (btnOpenRedPacket == null) {
        break missingId;
      }

      id = R.id.red_packet_amount;
      TextView redPacketAmount = rootView.findViewById(id);
      if (redPacketAmount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogRedPacketOpenBinding((ConstraintLayout) rootView, amountGroup,
          btnOpenRedPacket, redPacketAmount, title);
    }
    // getResourceName turns the int ID into its package:type/entry form, so a missing title view
    // yields a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
