/*
 * Wires MemberOrderProtocolPop's scroll container and confirm button fields to views in the
 * popup's inflated layout. Clicks on the confirm and close views go to its onViewClick. Both
 * listeners are ButterKnife DebouncingOnClickListener instances, which drop a click that arrives
 * immediately after another. unbind clears the fields and listeners, and may run only once.
 */
package net.lanroto.app.store.gift.pack;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class MemberOrderProtocolPop_ViewBinding implements Unbinder {
  private MemberOrderProtocolPop target;

  /**
   * These two views are kept only so that unbind can detach their listeners.
   */
  private View confirmView;
  private View closeView;

  @UiThread
  public MemberOrderProtocolPop_ViewBinding(MemberOrderProtocolPop target, View source) {
    this.target = target;

    // Throws if the id is missing from the popup layout or the view is not a NestedScrollView.
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.agent_web_view, "field 'mContentLayout'", NestedScrollView.class);
    View view;
    // The confirm view is both a field and a click target, so it is looked up once, then cast to
    // TextView and given the listener.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onViewClick'");
    target.mConfirm = Utils.castView(view, R.id.confirm, "field 'mConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The close view only gets a click handler; no field holds it.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClick'");
    closeView = view;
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
    MemberOrderProtocolPop target = this.target;
    // unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLayout = null;
    target.mConfirm = null;

    // Detaching the listeners stops these views from calling into the popup after unbinding.
    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
