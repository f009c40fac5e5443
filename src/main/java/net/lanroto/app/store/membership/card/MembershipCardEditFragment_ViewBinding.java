/*
 * Connects MembershipCardEditFragment to its inflated layout. The constructor looks up each
 * annotated view id in the source view, casts it to the field's type and assigns it to the
 * fragment. It also attaches a debounced click listener to the six clickable rows, and each
 * listener forwards to onViewClicked. unbind reverses this once: it nulls the fragment's view
 * fields, detaches every listener and drops the view references. A second call throws.
 */
package net.lanroto.app.store.membership.card;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public class MembershipCardEditFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  public MembershipCardEditFragment target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  public View scStartTimeView;
  public View scEndTimeView;
  public View scMemberDayTypeView;
  public View scMemberDayDataView;
  public View scSubStoreView;
  public View confirmView;

  @UiThread
  public MembershipCardEditFragment_ViewBinding(MembershipCardEditFragment target, View source) {
    this.target = target;

    // Reused for each clickable row, because those views are both assigned to a field and given a
    // listener.
    View view;
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", EditText.class);
    target.mCardDesc = Utils.findRequiredViewAsType(source, R.id.card_desc, "field 'mCardDesc'", EditText.class);
    target.mFullMinusCondition = Utils.findRequiredViewAsType(source, R.id.full_minus_condition, "field 'mFullMinusCondition'", EditText.class);
    target.mDiscountAmount = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'mDiscountAmount'", EditText.class);
    target.mDiscountDes = Utils.findRequiredViewAsType(source, R.id.discount_des, "field 'mDiscountDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sc_start_time, "field 'mScStartTime' and method 'onViewClicked'");
    target.mScStartTime = Utils.castView(view, R.id.sc_start_time, "field 'mScStartTime'", SettingCenterItem.class);
    scStartTimeView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while a previous click is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_end_time, "field 'mScEndTime' and method 'onViewClicked'");
    target.mScEndTime = Utils.castView(view, R.id.sc_end_time, "field 'mScEndTime'", SettingCenterItem.class);
    scEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPublishNumber = Utils.findRequiredViewAsType(source, R.id.publish_number, "field 'mPublishNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sc_member_day_type, "field 'scMemberDayType' and method 'onViewClicked'");
    target.scMemberDayType = Utils.castView(view, R.id.sc_member_day_type, "field 'scMemberDayType'", SettingCenterItem.class);
    scMemberDayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_member_day_data, "field 'scMemberDayData' and method 'onViewClicked'");
    target.scMemberDayData = Utils.castView(view, R.id.sc_member_day_data, "field 'scMemberDayData'", SettingCenterItem.class);
    scMemberDayDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_sub_store, "field 'scSubStore' and method 'onViewClicked'");
    target.scSubStore = Utils.castView(view, R.id.sc_sub_store, "field 'scSubStore'", SettingCenterItem.class);
    scSubStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button has no field and is bound only for clicks, so it is stored solely for
    // unbind.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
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
    MembershipCardEditFragment target = this.target;
    // A repeat unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is dropped before its fields are cleared, so the binding no longer
    // holds the fragment.
    this.target = null;

    target.mCardTitle = null;
    target.mCardDesc = null;
    target.mFullMinusCondition = null;
    target.mDiscountAmount = null;
    target.mDiscountDes = null;
    target.mScStartTime = null;
    target.mScEndTime = null;
    target.mPublishNumber = null;
    target.scMemberDayType = null;
    target.scMemberDayData = null;
    target.scSubStore = null;

    // Removing the listeners releases their hold on target, because each anonymous listener
    // captures it.
    scStartTimeView.setOnClickListener(null);
    scStartTimeView = null;
    scEndTimeView.setOnClickListener(null);
    scEndTimeView = null;
    scMemberDayTypeView.setOnClickListener(null);
    scMemberDayTypeView = null;
    scMemberDayDataView.setOnClickListener(null);
    scMemberDayDataView = null;
    scSubStoreView.setOnClickListener(null);
    scSubStoreView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
