/*
 * Wires three views of RedPacketDialog from a source view and clears them again: the constructor
 * fills the fields, and unbind sets them to null so the dialog no longer holds the views.
 */
package com.pellatra.core.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatra.core.common.R;

/**
 * Binds the button, the amount and its group of the dialog_red_packet view.
 */
public class RedPacketDialog_ViewBinding implements Unbinder {
  public RedPacketDialog target;

  @UiThread
  public RedPacketDialog_ViewBinding(RedPacketDialog target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or has another view type, so all three ids must be
    // present in source.
    target.btnOpenRedPacket = Utils.findRequiredViewAsType(source, R.id.btn_open_red_packet, "field 'btnOpenRedPacket'", ImageView.class);
    target.mRedPacketAmount = Utils.findRequiredViewAsType(source, R.id.red_packet_amount, "field 'mRedPacketAmount'", TextView.class);
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.amount_group, "field 'mGroup'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketDialog target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOpenRedPacket = null;
    target.mRedPacketAmount = null;
    target.mGroup = null;
  }
}
