/*
 * Binds the activity's pager and tab layout fields to views in its layout, and clears them again
 * on unbind. The single-argument constructor searches the activity's decor view. Unbind may run
 * only once; a second call throws IllegalStateException.
 */
package net.lanroto.app.store.membership.card;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import net.lanroto.app.store.R;

public class MembershipCardActivity_ViewBinding implements Unbinder {
  public MembershipCardActivity target;

  @UiThread
  public MembershipCardActivity_ViewBinding(MembershipCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembershipCardActivity_ViewBinding(MembershipCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // string names the field in that error.
    target.mVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVp'", ViewPager.class);
    target.mSlideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mSlideTabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp = null;
    target.mSlideTabLayout = null;
  }
}
