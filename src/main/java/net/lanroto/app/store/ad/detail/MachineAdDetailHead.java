/*
 * Inflates a header view for a machine ad's detail page, binds its child views through ButterKnife
 * and fills them from a MachineAdDetail. The constructor inflates and binds, so the fields are
 * ready as soon as the object exists. Callers then add getView() to their screen, call setData as
 * often as needed, and call destroy once at the end, which nulls every bound field.
 */
package net.lanroto.app.store.ad.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.common.utils.ResUtils;
import com.android.common.utils.StringFormatUtils;

import company.business.api.ad.machine.bean.MachineAdDetail;

import net.lanroto.app.store.R;
import net.lanroto.app.store.ad.AdApproveState;

public class MachineAdDetailHead {

  public View view;
  public Unbinder bind;

  @BindView(R.id.release_time)
  public TextView mReleaseTime;
  @BindView(R.id.release_state)
  public TextView mReleaseState;
  @BindView(R.id.reserve_release_time)
  public TextView mReserveReleaseTime;
  @BindView(R.id.release_day_count)
  public TextView mReleaseDayCount;
  @BindView(R.id.ad_machine_count)
  public TextView mAdMachineCount;
  @BindView(R.id.layout_designated_area)
  public LinearLayout mDesignatedAreaLayout;
  @BindView(R.id.designated_area)
  public TextView mDesignatedArea;
  @BindView(R.id.layout_center_position)
  public LinearLayout mCenterPositionLayout;
  @BindView(R.id.center_position)
  public TextView mCenterPosition;

  public MachineAdDetailHead(Context context) {
    initView(context);
  }

  private void initView(Context context) {
    // The null parent means the root's layout params are applied only when the caller attaches the
    // view.
    view = View.inflate(context, R.layout.rcy_head_machine_ad_detial, null);
    // This assigns every @BindView field below; the returned Unbinder is kept so destroy can clear
    // them.
    bind = ButterKnife.bind(this, view);
  }

  public View getView() {
    return view;
  }

  public void setData(MachineAdDetail machineAdDetail) {
    mReleaseTime.setText(machineAdDetail.getAddTime());
    mReleaseState.setText(AdApproveState.description(machineAdDetail.getStatus()));
    // A reserved ad shows its chosen time; otherwise a fixed string from resources is shown.
    mReserveReleaseTime.setText(machineAdDetail.getReservation() ?
        machineAdDetail.getChooseTime() :
        ResUtils.string(R.string.des_publish_immediately_after_approval_of_audit));
    // The day count is turned into text and inserted into a string resource template, e.g. 7 play
    // days fills param_x_days with "7".
    mReleaseDayCount.setText(StringFormatUtils.xmlStrFormat(
        String.valueOf(machineAdDetail.getPlayDays()), R.string.param_x_days));
    // The machine count is the size of the ad's machine list, not a separate count field.
    mAdMachineCount.setText(StringFormatUtils.xmlStrFormat(
        String.valueOf(machineAdDetail.getAdMachineList().size()),
        R.string.param_x_ad_machine));
    // TextUtils.isEmpty treats both null and "" as empty, so the row is made visible only for a
    // real name; an empty name leaves its visibility unchanged.
    if (!TextUtils.isEmpty(machineAdDetail.getAreaName())) {
      mDesignatedAreaLayout.setVisibility(View.VISIBLE);
      mDesignatedArea.setText(machineAdDetail.getAreaName());
    }
    if (!TextUtils.isEmpty(machineAdDetail.getLocationName())) {
      mCenterPositionLayout.setVisibility(View.VISIBLE);
      mCenterPosition.setText(machineAdDetail.getLocationName());
    }
  }

  /**
   * Calling this a second time reaches the binding's unbind again, which throws
   * IllegalStateException, so call it only once.
   */
  public void destroy() {
    if(bind != null) {
      bind.unbind();
    }
  }
}
