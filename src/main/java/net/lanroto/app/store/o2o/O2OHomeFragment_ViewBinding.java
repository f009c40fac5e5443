/*
 * Copies views from the fragment's inflated layout into O2OHomeFragment fields and attaches two
 * debounced click listeners that call back into the fragment. The constructor does all lookups up
 * front, and unbind undoes them. The two clickable views are also kept here, because unbind must
 * detach their listeners after the fragment's own references are cleared.
 */
package net.lanroto.app.store.o2o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class O2OHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes this field the marker that bindings were already released.
   */
  public O2OHomeFragment target;

  /**
   * Kept only so unbind can remove the listener that holds the fragment.
   */
  public View searchStoreView;

  public View floatBtnView;

  @UiThread
  public O2OHomeFragment_ViewBinding(final O2OHomeFragment target, View source) {
    this.target = target;

    target.mHeadLayout = Utils.findRequiredViewAsType(source, R.id.o2o_head_layout, "field 'mHeadLayout'", LinearLayout.class);
    target.mHeadLine = Utils.findRequiredView(source, R.id.head_bottom_line, "field 'mHeadLine'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'mTitle'", TextView.class);
    target.mStoreRcy = Utils.findRequiredViewAsType(source, R.id.rcy_store, "field 'mStoreRcy'", RecyclerView.class);
    target.mFloatCart = Utils.findRequiredViewAsType(source, R.id.cart_parent, "field 'mFloatCart'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_store, "method 'onViewClick'");
    searchStoreView = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession, so the
    // fragment handler is not called twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_btn, "method 'onLoginViewClick'");
    floatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLoginViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    O2OHomeFragment target = this.target;
    // A second unbind call fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLayout = null;
    target.mHeadLine = null;
    target.mTitle = null;
    target.mStoreRcy = null;
    target.mFloatCart = null;

    // Removing the listeners drops the anonymous classes, which reference the fragment, so the
    // views no longer hold it.
    searchStoreView.setOnClickListener(null);
    searchStoreView = null;
    floatBtnView.setOnClickListener(null);
    floatBtnView = null;
  }
}
