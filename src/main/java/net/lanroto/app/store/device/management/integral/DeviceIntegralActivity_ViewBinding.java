/*
 * Wires DeviceIntegralActivity to its layout with ButterKnife. The constructor finds each required
 * view under the given root, stores it in the activity's fields, and routes clicks on the filter
 * and withdraw views to the activity's onClick. The two view fields keep those clicked views so
 * unbind can detach their listeners later. A view id absent from the layout makes the lookup
 * throw.
 */
package net.lanroto.app.store.device.management.integral;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import net.lanroto.app.store.R;

public class DeviceIntegralActivity_ViewBinding implements Unbinder {
  public DeviceIntegralActivity target;

  public View view7f0902da;

  public View view7f090c79;

  @UiThread
  public DeviceIntegralActivity_ViewBinding(DeviceIntegralActivity target) {
    // With no root given, lookups search the activity's whole window, starting from its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceIntegralActivity_ViewBinding(final DeviceIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.mTotalIntegral = Utils.findRequiredViewAsType(source, R.id.total_integral, "field 'mTotalIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filter, "field 'mFilter' and method 'onClick'");
    target.mFilter = Utils.castView(view, R.id.filter, "field 'mFilter'", TextView.class);
    view7f0902da = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSlideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mSlideTabLayout'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.withdraw, "method 'onClick'");
    view7f090c79 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceIntegralActivity target = this.target;
    // Unbind may run only once; a second call throws instead of working on fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalIntegral = null;
    target.mFilter = null;
    target.mSlideTabLayout = null;
    target.mVp = null;

    view7f0902da.setOnClickListener(null);
    view7f0902da = null;
    view7f090c79.setOnClickListener(null);
    view7f090c79 = null;
  }
}
