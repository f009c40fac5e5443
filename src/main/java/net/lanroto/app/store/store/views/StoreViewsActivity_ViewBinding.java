/*
 * Binds the six view fields of StoreViewsActivity to their views by id and sets them back to null
 * on unbind.
 */
package net.lanroto.app.store.store.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import net.lanroto.app.store.R;

public class StoreViewsActivity_ViewBinding implements Unbinder {
    public StoreViewsActivity target;

    @UiThread
    public StoreViewsActivity_ViewBinding(StoreViewsActivity target) {
        // Uses the window's decor view as the root, so the counters, the tab strip and the pager
        // are all looked up in the full activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreViewsActivity_ViewBinding(StoreViewsActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if its id is missing or the view has a
        // different type, so a layout change shows up at bind time.
        target.mTotalViewCount = Utils.findRequiredViewAsType(source, R.id.total_view_count, "field 'mTotalViewCount'", TextView.class);
        target.mYearViewCount = Utils.findRequiredViewAsType(source, R.id.year_view_count, "field 'mYearViewCount'", TextView.class);
        target.mDayViewCount = Utils.findRequiredViewAsType(source, R.id.day_view_count, "field 'mDayViewCount'", TextView.class);
        target.mMonthViewCount = Utils.findRequiredViewAsType(source, R.id.month_view_count, "field 'mMonthViewCount'", TextView.class);
        target.mSlideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mSlideTabLayout'", SlidingTabLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreViewsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind fails fast with an exception
        // instead of touching the fields again.
        this.target = null;

        // All six fields are nulled, so the activity keeps no view references after unbinding.
        target.mTotalViewCount = null;
        target.mYearViewCount = null;
        target.mDayViewCount = null;
        target.mMonthViewCount = null;
        target.mSlideTabLayout = null;
        target.mVp = null;
    }
}
