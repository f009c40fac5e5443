/*
 * Looks up each view that MachineAdDetailHead declares with @BindView in the inflated layout and
 * stores it in the matching public field, then clears those fields again on unbind. The
 * constructor does all the lookups at once. unbind drops its own target reference before nulling
 * the fields, so any later call fails fast instead of silently doing nothing.
 */
package net.lanroto.app.store.ad.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class MachineAdDetailHead_ViewBinding implements Unbinder {
  public MachineAdDetailHead target;

  @UiThread
  public MachineAdDetailHead_ViewBinding(MachineAdDetailHead target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted field name is used only in that error message.
    target.mReleaseTime = Utils.findRequiredViewAsType(source, R.id.release_time, "field 'mReleaseTime'", TextView.class);
    target.mReleaseState = Utils.findRequiredViewAsType(source, R.id.release_state, "field 'mReleaseState'", TextView.class);
    target.mReserveReleaseTime = Utils.findRequiredViewAsType(source, R.id.reserve_release_time, "field 'mReserveReleaseTime'", TextView.class);
    target.mReleaseDayCount = Utils.findRequiredViewAsType(source, R.id.release_day_count, "field 'mReleaseDayCount'", TextView.class);
    target.mAdMachineCount = Utils.findRequiredViewAsType(source, R.id.ad_machine_count, "field 'mAdMachineCount'", TextView.class);
    // The two row containers are looked up as LinearLayout, so the layout must declare them with
    // that type.
    target.mDesignatedAreaLayout = Utils.findRequiredViewAsType(source, R.id.layout_designated_area, "field 'mDesignatedAreaLayout'", LinearLayout.class);
    target.mDesignatedArea = Utils.findRequiredViewAsType(source, R.id.designated_area, "field 'mDesignatedArea'", TextView.class);
    target.mCenterPositionLayout = Utils.findRequiredViewAsType(source, R.id.layout_center_position, "field 'mCenterPositionLayout'", LinearLayout.class);
    target.mCenterPosition = Utils.findRequiredViewAsType(source, R.id.center_position, "field 'mCenterPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a repeated unbind hits the
    // null check and throws.
    MachineAdDetailHead target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the head's setData would fail on these null fields, so it must not be
    // called after unbinding.
    target.mReleaseTime = null;
    target.mReleaseState = null;
    target.mReserveReleaseTime = null;
    target.mReleaseDayCount = null;
    target.mAdMachineCount = null;
    target.mDesignatedAreaLayout = null;
    target.mDesignatedArea = null;
    target.mCenterPositionLayout = null;
    target.mCenterPosition = null;
  }
}
