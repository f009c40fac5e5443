/*
 * Connects ReleaseAdHeaderView's fields to views in its inflated layout. The constructor looks up
 * each required id, casts the view to the field's type and stores it in the target. Seven setting
 * rows also get a click listener that forwards to onViewClicked. Those rows are kept here so
 * unbind can detach their listeners. unbind works once: it drops the target, nulls all its bound
 * fields and removes the click listeners.
 */
package net.lanroto.app.store.ad.release;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public class ReleaseAdHeaderView_ViewBinding implements Unbinder {
  public ReleaseAdHeaderView target;

  public View scReleaseTimeTypeView;

  public View scReleaseTimeView;

  public View selectDurationView;

  public View selectAdMachineView;

  public View scSelectTypeView;

  public View selectAdMachineAreaView;

  public View centerPositionView;

  /**
   * findRequiredView throws if an id is absent from source, and the description string names the
   * field in that error. castView throws if the view is not the field's type.
   */
  @UiThread
  public ReleaseAdHeaderView_ViewBinding(ReleaseAdHeaderView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sc_release_time_type, "field 'scReleaseTimeType' and method 'onViewClicked'");
    target.scReleaseTimeType = Utils.castView(view, R.id.sc_release_time_type, "field 'scReleaseTimeType'", SettingCenterItem.class);
    scReleaseTimeTypeView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_release_time, "field 'scReleaseTime' and method 'onViewClicked'");
    target.scReleaseTime = Utils.castView(view, R.id.sc_release_time, "field 'scReleaseTime'", SettingCenterItem.class);
    scReleaseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_select_duration, "field 'mSelectDuration' and method 'onViewClicked'");
    target.mSelectDuration = Utils.castView(view, R.id.sc_select_duration, "field 'mSelectDuration'", SettingCenterItem.class);
    selectDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_select_ad_machine, "field 'mSelectAdMachine' and method 'onViewClicked'");
    target.mSelectAdMachine = Utils.castView(view, R.id.sc_select_ad_machine, "field 'mSelectAdMachine'", SettingCenterItem.class);
    selectAdMachineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The charge time text has no click handler, so it is only looked up and cast, with no saved
    // reference.
    target.mChargeTime = Utils.findRequiredViewAsType(source, R.id.charge_time, "field 'mChargeTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sc_select_type, "field 'scSelectType' and method 'onViewClicked'");
    target.scSelectType = Utils.castView(view, R.id.sc_select_type, "field 'scSelectType'", SettingCenterItem.class);
    scSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mAutoMachineNumberLayout = Utils.findRequiredViewAsType(source, R.id.auto_machine_number_layout, "field 'mAutoMachineNumberLayout'", LinearLayout.class);
    target.mEtAutoMachineNumber = Utils.findRequiredViewAsType(source, R.id.et_auto_machine_number, "field 'mEtAutoMachineNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sc_select_ad_machine_area, "field 'mSelectAdMachineArea' and method 'onViewClicked'");
    target.mSelectAdMachineArea = Utils.castView(view, R.id.sc_select_ad_machine_area, "field 'mSelectAdMachineArea'", SettingCenterItem.class);
    selectAdMachineAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_ad_area_center, "field 'mCenterPosition' and method 'onViewClicked'");
    target.mCenterPosition = Utils.castView(view, R.id.sc_ad_area_center, "field 'mCenterPosition'", SettingCenterItem.class);
    centerPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mEnableMachineCount = Utils.findRequiredViewAsType(source, R.id.enable_machine_count, "field 'mEnableMachineCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseAdHeaderView target = this.target;
    // Because target is nulled first, a repeat call lands here and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scReleaseTimeType = null;
    target.scReleaseTime = null;
    target.mSelectDuration = null;
    target.mSelectAdMachine = null;
    target.mChargeTime = null;
    target.scSelectType = null;
    target.mAutoMachineNumberLayout = null;
    target.mEtAutoMachineNumber = null;
    target.mSelectAdMachineArea = null;
    target.mCenterPosition = null;
    target.mEnableMachineCount = null;

    // The saved row references are needed here, since the target's own fields have already been
    // nulled above.
    scReleaseTimeTypeView.setOnClickListener(null);
    scReleaseTimeTypeView = null;
    scReleaseTimeView.setOnClickListener(null);
    scReleaseTimeView = null;
    selectDurationView.setOnClickListener(null);
    selectDurationView = null;
    selectAdMachineView.setOnClickListener(null);
    selectAdMachineView = null;
    scSelectTypeView.setOnClickListener(null);
    scSelectTypeView = null;
    selectAdMachineAreaView.setOnClickListener(null);
    selectAdMachineAreaView = null;
    centerPositionView.setOnClickListener(null);
    centerPositionView = null;
  }
}
