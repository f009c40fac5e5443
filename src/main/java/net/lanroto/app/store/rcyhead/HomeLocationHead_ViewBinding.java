/*
 * Wires HomeLocationHead to its inflated view. It looks up the location text and the filter view,
 * and sends filter taps to checkArea through a listener that filters rapid repeat taps. On unbind
 * it detaches that listener and drops every view reference.
 */
package net.lanroto.app.store.rcyhead;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class HomeLocationHead_ViewBinding implements Unbinder {
  public HomeLocationHead target;

  public View filterView;

  @UiThread
  public HomeLocationHead_ViewBinding(final HomeLocationHead target, View source) {
    this.target = target;

    View view;
    target.mLocationInfo = Utils.findRequiredViewAsType(source, R.id.location_info, "field 'mLocationInfo'", TextView.class);
    // The filter view is kept in filterView only so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.filter, "method 'checkArea'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkArea(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLocationHead target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocationInfo = null;

    filterView.setOnClickListener(null);
    filterView = null;
  }
}
