/*
 * Binds the dialog_red_packet layout: a ConstraintLayout root with TextViews title and
 * redPacketAmount, an ImageView named btnOpenRedPacket and a Group named amountGroup. inflate and
 * bind follow the same path as the other bindings here. bind validates all four child IDs before
 * any field is set. The open-state red packet binding uses the same ID set, but each class
 * inflates its own layout resource.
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

public final class DialogRedPacketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references as one
   * unit; it is not their parent, so those views are still reached through their own IDs.
   */
  @NonNull
  public final Group amountGroup;

  @NonNull
  public final ImageView btnOpenRedPacket;

  @NonNull
  public final TextView redPacketAmount;

  @NonNull
  public final TextView title;

  public DialogRedPacketBinding(@NonNull ConstraintLayout rootView, @NonNull Group amountGroup,
      @NonNull ImageView btnOpenRedPacket, @NonNull TextView redPacketAmount,
      @NonNull TextView title) {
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
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false, then adding manually, keeps the value
    // inflate returns equal to the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketBinding bind(@NonNull View rootView) {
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

      // Arguments follow the constructor's parameter order; redPacketAmount and title are both
      // TextViews, so swapping them would still compile but bind each field to the other view.
      return new DialogRedPacketBinding((ConstraintLayout) rootView, amountGroup,
          btnOpenRedPacket, redPacketAmount, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
