/*
 * Connects TellerInfoFragment's avatar, text fields and permission checkbox to their views in the
 * fragment's root view. On unbind it releases them, so the fragment holds no view references
 * afterwards.
 */
package com.talrovan.cash.register.smart.inventory.teller.info;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class TellerInfoFragment_ViewBinding implements Unbinder {
  public TellerInfoFragment target;

  /**
   * Takes the view to search as a parameter, because a fragment has no window of its own. Each
   * listed id must exist in that view with the matching type, or the lookup fails.
   */
  @UiThread
  public TellerInfoFragment_ViewBinding(TellerInfoFragment target, View source) {
    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mFullName = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'mFullName'", EditText.class);
    target.mJobName = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'mJobName'", EditText.class);
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.account, "field 'mAccount'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    target.mCashierPermission = Utils.findRequiredViewAsType(source, R.id.cashier_permission, "field 'mCashierPermission'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field first, so a binding can be undone only once; a
    // repeated call hits the null check.
    TellerInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mFullName = null;
    target.mJobName = null;
    target.mAccount = null;
    target.mPassword = null;
    target.mCashierPermission = null;
  }
}
