/*
 * Connects MembershipCardDetailActivity to its layout by looking up the pager, the tab layout and
 * the six header TextViews by id and storing them in the activity's fields. unbind clears the same
 * eight fields so the activity no longer holds those views.
 */
package net.lanroto.app.store.membership.card.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import net.lanroto.app.store.R;

public class MembershipCardDetailActivity_ViewBinding implements Unbinder {
  public MembershipCardDetailActivity target;

  @UiThread
  public MembershipCardDetailActivity_ViewBinding(MembershipCardDetailActivity target) {
    // For an activity the views are searched under the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembershipCardDetailActivity_ViewBinding(MembershipCardDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup is a required view of the stated type, so a layout that lacks one of these ids
    // makes binding fail here instead of leaving a null field.
    target.mVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVp'", ViewPager.class);
    target.mSlideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mSlideTabLayout'", SlidingTabLayout.class);
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
    target.mCardUseTime = Utils.findRequiredViewAsType(source, R.id.card_use_time, "field 'mCardUseTime'", TextView.class);
    target.mCardValidTime = Utils.findRequiredViewAsType(source, R.id.card_valid_time, "field 'mCardValidTime'", TextView.class);
    target.mCardDiscount = Utils.findRequiredViewAsType(source, R.id.card_discount, "field 'mCardDiscount'", TextView.class);
    target.mTakeDetail = Utils.findRequiredViewAsType(source, R.id.take_detail, "field 'mTakeDetail'", TextView.class);
    target.mFullMinusCondition = Utils.findRequiredViewAsType(source, R.id.full_minus_condition, "field 'mFullMinusCondition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipCardDetailActivity target = this.target;
    // Unbinding twice is rejected, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null here, and any field added to one
    // list must be added to the other.
    target.mVp = null;
    target.mSlideTabLayout = null;
    target.mCardTitle = null;
    target.mCardUseTime = null;
    target.mCardValidTime = null;
    target.mCardDiscount = null;
    target.mTakeDetail = null;
    target.mFullMinusCondition = null;
  }
}
