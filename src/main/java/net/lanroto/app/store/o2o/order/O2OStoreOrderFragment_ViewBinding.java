/*
 * Connects an order fragment to its sliding tab strip, its view pager and a settings view, using
 * ButterKnife's binding helpers. The constructor finds the views in the fragment's root and
 * attaches a debounced click listener; unbind later reverses both steps.
 */
package net.lanroto.app.store.o2o.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import net.lanroto.app.store.R;

public class O2OStoreOrderFragment_ViewBinding implements Unbinder {
  public O2OStoreOrderFragment target;

  public View o2oSettingView;

  @UiThread
  public O2OStoreOrderFragment_ViewBinding(final O2OStoreOrderFragment target, View source) {
    this.target = target;

    View view;
    target.mSlideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mSlideTabLayout'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVp'", ViewPager.class);
    // The settings view gets no field on the fragment, so it is kept here; unbind needs it to
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.o2o_setting, "method 'onViewClick'");
    o2oSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    O2OStoreOrderFragment target = this.target;
    // A second unbind call fails fast here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlideTabLayout = null;
    target.mVp = null;

    // Removing the listener drops the anonymous class's hold on the fragment before the view
    // reference is cleared.
    o2oSettingView.setOnClickListener(null);
    o2oSettingView = null;
  }
}
