/*
 * Wires the seven option views of MerchantsTypeActivity to its typeCheck method. Each view is
 * found under the source, stored in its own view7f field and given a debounced listener. No
 * activity fields are assigned, so unbind only has to detach the listeners.
 */
package net.lanroto.app.store.store.create;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class MerchantsTypeActivity_ViewBinding implements Unbinder {
  public MerchantsTypeActivity target;

  public View view7f0908a6;

  public View view7f0908a7;

  public View view7f0908a8;

  public View view7f0908a9;

  public View view7f0908aa;

  public View view7f0908ab;

  public View view7f0908ac;

  @UiThread
  public MerchantsTypeActivity_ViewBinding(MerchantsTypeActivity target) {
    // Uses the window's decor view, so the activity's content must already contain all seven ids
    // or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantsTypeActivity_ViewBinding(final MerchantsTypeActivity target, View source) {
    this.target = target;

    View view;
    // All seven listeners call the same typeCheck with the clicked view, which switches on that
    // view's id to tell the options apart.
    view = Utils.findRequiredView(source, R.id.merchants_type_1, "method 'typeCheck'");
    view7f0908a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeCheck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchants_type_2, "method 'typeCheck'");
    view7f0908a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeCheck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchants_type_3, "method 'typeCheck'");
    view7f0908a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeCheck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchants_type_4, "method 'typeCheck'");
    view7f0908a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeCheck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchants_type_5, "method 'typeCheck'");
    view7f0908aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeCheck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchants_type_6, "method 'typeCheck'");
    view7f0908ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeCheck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchants_type_7, "method 'typeCheck'");
    view7f0908ac = view;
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
    // There are no target fields to clear here, so target is nulled directly. The null check still
    // makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener drops the reference from the view back to the activity.
    view7f0908a6.setOnClickListener(null);
    view7f0908a6 = null;
    view7f0908a7.setOnClickListener(null);
    view7f0908a7 = null;
    view7f0908a8.setOnClickListener(null);
    view7f0908a8 = null;
    view7f0908a9.setOnClickListener(null);
    view7f0908a9 = null;
    view7f0908aa.setOnClickListener(null);
    view7f0908aa = null;
    view7f0908ab.setOnClickListener(null);
    view7f0908ab = null;
    view7f0908ac.setOnClickListener(null);
    view7f0908ac = null;
  }
}
