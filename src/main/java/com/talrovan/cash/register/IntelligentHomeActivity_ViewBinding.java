/*
 * Connects the views of IntelligentHomeActivity's layout to the activity. It stores the logout
 * icon and the auto-print CheckBox in the activity's fields. It also attaches click listeners on
 * six views that call back into onViewClick or back. Each clickable view is kept in a field of its
 * own, so unbind can detach its listener and drop every reference, leaving the activity's view
 * fields null.
 */
package com.talrovan.cash.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class IntelligentHomeActivity_ViewBinding implements Unbinder {
  public IntelligentHomeActivity target;

  public View logoutView;

  public View leftBackView;

  public View barCodeManagementView;

  public View smartInventoryView;

  public View cashierDeskView;

  public View tellerManageView;

  public View loginTerminalView;

  @UiThread
  public IntelligentHomeActivity_ViewBinding(IntelligentHomeActivity target) {
    // Uses the window's decor view as the root to search, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligentHomeActivity_ViewBinding(final IntelligentHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a renamed or removed view
    // fails at bind time rather than later. The text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.teller_logout, "field 'mLogout' and method 'onViewClick'");
    target.mLogout = Utils.castView(view, R.id.teller_logout, "field 'mLogout'", ImageView.class);
    logoutView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs, so a fast
    // double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The CheckBox gets no click listener here; its check changes go to the listener the activity
    // sets itself.
    target.mAutoPrintTicket = Utils.findRequiredViewAsType(source, R.id.cb_auto_print, "field 'mAutoPrintTicket'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.left_back, "method 'back'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_code_management, "method 'onViewClick'");
    barCodeManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smart_inventory, "method 'onViewClick'");
    smartInventoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cashier_desk, "method 'onViewClick'");
    cashierDeskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teller_manage, "method 'onViewClick'");
    tellerManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_terminal, "method 'onViewClick'");
    loginTerminalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligentHomeActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogout = null;
    target.mAutoPrintTicket = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so removing them keeps views that live on from holding the activity.
    logoutView.setOnClickListener(null);
    logoutView = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    barCodeManagementView.setOnClickListener(null);
    barCodeManagementView = null;
    smartInventoryView.setOnClickListener(null);
    smartInventoryView = null;
    cashierDeskView.setOnClickListener(null);
    cashierDeskView = null;
    tellerManageView.setOnClickListener(null);
    tellerManageView = null;
    loginTerminalView.setOnClickListener(null);
    loginTerminalView = null;
  }
}
