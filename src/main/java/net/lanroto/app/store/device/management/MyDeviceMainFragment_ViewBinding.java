/*
 * Connects a MyDeviceMainFragment to its inflated layout. The constructor finds the tab strip, the
 * pager and the search icon under the given root view and stores them in the fragment's fields.
 * Clicks on the search icon and on the device filter view go through debouncing listeners to the
 * fragment's single onClick, which receives the clicked view. unbind reverses all of this and may
 * run only once.
 */
package net.lanroto.app.store.device.management;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import net.lanroto.app.store.R;

public class MyDeviceMainFragment_ViewBinding implements Unbinder {
  public MyDeviceMainFragment target;

  public View view7f090a39;

  public View view7f09023f;

  @UiThread
  public MyDeviceMainFragment_ViewBinding(final MyDeviceMainFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing view makes it throw; the quoted text names the field
    // or method that error refers to.
    target.mSlideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mSlideTabLayout'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.search_device, "field 'mSearch' and method 'onClick'");
    target.mSearch = Utils.castView(view, R.id.search_device, "field 'mSearch'", ImageView.class);
    view7f090a39 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_filter, "method 'onClick'");
    // device_filter has no field on the fragment, so this reference is the only handle unbind has
    // to remove its listener.
    view7f09023f = view;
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
    MyDeviceMainFragment target = this.target;
    // Target is read and cleared first, so a second unbind finds null and throws instead of
    // clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlideTabLayout = null;
    target.mVp = null;
    target.mSearch = null;

    view7f090a39.setOnClickListener(null);
    view7f090a39 = null;
    view7f09023f.setOnClickListener(null);
    view7f09023f = null;
  }
}
