/*
 * Connects BankAccountTypeActivity's two option views to its typeCheck handler and later removes
 * those connections. The constructor looks up both views by id, in the activity's decor view or in
 * a given root. It keeps each view in a field and gives it a debouncing click listener that passes
 * the clicked view to typeCheck. unbind clears the target and detaches both listeners. It can
 * succeed only once; a second call throws IllegalStateException.
 */
package net.lanroto.app.store.store.create.bank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class BankAccountTypeActivity_ViewBinding implements Unbinder {
  public BankAccountTypeActivity target;

  /**
   * Each option view is kept so unbind can remove the listener from that same view.
   */
  public View view7f090c17;

  public View view7f090c18;

  @UiThread
  public BankAccountTypeActivity_ViewBinding(BankAccountTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankAccountTypeActivity_ViewBinding(final BankAccountTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.type_1, "method 'typeCheck'");
    view7f090c17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeCheck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_2, "method 'typeCheck'");
    view7f090c18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeCheck(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090c17.setOnClickListener(null);
    view7f090c17 = null;
    view7f090c18.setOnClickListener(null);
    view7f090c18 = null;
  }
}
