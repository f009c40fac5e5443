/*
 * Connects EditTellerFragment to its layout. The constructor finds each required view by id,
 * stores it in the fragment's fields and attaches debounced click listeners that forward to
 * onViewClick or chooseAvatar. It keeps the clickable views so unbind can remove their listeners
 * and clear every reference.
 */
package com.talrovan.cash.register.smart.inventory.teller;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public class EditTellerFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects this and throws.
   */
  public EditTellerFragment target;

  /**
   * Kept only so unbind can detach the listener; the fragment reaches the same view through
   * scSubStore.
   */
  public View subStoreView;

  public View cancelView;

  public View confirmView;

  public View chooseAvatarView;

  @UiThread
  public EditTellerFragment_ViewBinding(final EditTellerFragment target, View source) {
    this.target = target;

    View view;
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mFullName = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'mFullName'", EditText.class);
    target.mJobName = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'mJobName'", EditText.class);
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.account, "field 'mAccount'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    target.mCashierPermission = Utils.findRequiredViewAsType(source, R.id.cashier_permission, "field 'mCashierPermission'", CheckBox.class);
    // This view is both a field and a click target, so it is found untyped first, then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.sc_sub_store, "field 'scSubStore' and method 'onViewClick'");
    target.scSubStore = Utils.castView(view, R.id.sc_sub_store, "field 'scSubStore'", SettingCenterItem.class);
    subStoreView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap on confirm cannot start two
    // saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Cancel, confirm and sub-store all go to onViewClick, which branches on the view id.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_avatar, "method 'chooseAvatar'");
    chooseAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAvatar(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTellerFragment target = this.target;
    // Calling unbind twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so they do not hold destroyed views.
    target.mAvatar = null;
    target.mFullName = null;
    target.mJobName = null;
    target.mAccount = null;
    target.mPassword = null;
    target.mCashierPermission = null;
    target.scSubStore = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // back into the fragment.
    subStoreView.setOnClickListener(null);
    subStoreView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    chooseAvatarView.setOnClickListener(null);
    chooseAvatarView = null;
  }
}
