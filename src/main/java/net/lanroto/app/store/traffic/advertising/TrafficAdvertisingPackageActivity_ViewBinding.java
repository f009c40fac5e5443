/*
 * Binds the package activity's RecyclerView and connects the on_going_back view to onViewClicked.
 * The one-argument constructor searches the window's decor view. The back view is also kept in a
 * field, so unbind can remove its listener after the target has been released.
 */
package net.lanroto.app.store.traffic.advertising;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class TrafficAdvertisingPackageActivity_ViewBinding implements Unbinder {
  public TrafficAdvertisingPackageActivity target;

  /**
   * Kept so that unbind can detach the click listener; the activity itself has no field for this
   * view.
   */
  public View onGoingBackView;

  @UiThread
  public TrafficAdvertisingPackageActivity_ViewBinding(TrafficAdvertisingPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficAdvertisingPackageActivity_ViewBinding(final TrafficAdvertisingPackageActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRcyPackage = Utils.findRequiredViewAsType(source, R.id.rcy_package, "field 'mRcyPackage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.on_going_back, "method 'onViewClicked'");
    onGoingBackView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // being dispatched, so a double tap cannot finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficAdvertisingPackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyPackage = null;

    // Removing the listener drops its reference to the captured target, which the field nulling
    // alone would leave in place.
    onGoingBackView.setOnClickListener(null);
    onGoingBackView = null;
  }
}
