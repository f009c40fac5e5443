/*
 * Binds StoreCouponListActivity's tab root, ViewPager and tab layout by id from the window's
 * content, with no click handlers. unbind clears the three fields and throws if called a second
 * time.
 */
package net.lanroto.app.store.store.coupon;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import net.lanroto.app.store.R;

public class StoreCouponListActivity_ViewBinding implements Unbinder {
	private StoreCouponListActivity target;

	@UiThread
	public StoreCouponListActivity_ViewBinding(StoreCouponListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public StoreCouponListActivity_ViewBinding(StoreCouponListActivity target, View source) {
		this.target = target;

		// A missing id or a view of another type fails here, and the error names the field.
		target.mSlidingTabRoot = Utils.findRequiredViewAsType(source, R.id.common_sliding_tab_root, "field 'mSlidingTabRoot'", LinearLayout.class);
		target.mVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVp'", ViewPager.class);
		target.mSlideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mSlideTabLayout'", SlidingTabLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		StoreCouponListActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes a repeated unbind hit the check above.
		this.target = null;

		target.mSlidingTabRoot = null;
		target.mVp = null;
		target.mSlideTabLayout = null;
	}
}
