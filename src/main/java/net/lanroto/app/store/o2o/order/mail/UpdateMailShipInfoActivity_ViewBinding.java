/*
 * Attaches the shipping-info activity's carrier item, tracking-number field and confirm button,
 * using ButterKnife's binding helpers. The carrier item and the confirm button both send debounced
 * clicks to onViewClick. unbind clears the fields and removes both listeners.
 */
package net.lanroto.app.store.o2o.order.mail;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public class UpdateMailShipInfoActivity_ViewBinding implements Unbinder {
  public UpdateMailShipInfoActivity target;

  public View scLogisticsCompanyView;

  public View confirmView;

  @UiThread
  public UpdateMailShipInfoActivity_ViewBinding(UpdateMailShipInfoActivity target) {
    // Searching from the window's decor view lets the one-argument form find views anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateMailShipInfoActivity_ViewBinding(final UpdateMailShipInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The carrier item needs both a field and a click handler, so it is looked up once as a plain
    // View.
    view = Utils.findRequiredView(source, R.id.sc_logistics_company, "field 'scLogisticsCompany' and method 'onViewClick'");
    // castView checks that this same view is a SettingCenterItem before assigning it to the field.
    target.scLogisticsCompany = Utils.castView(view, R.id.sc_logistics_company, "field 'scLogisticsCompany'", SettingCenterItem.class);
    scLogisticsCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.mLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.logistics_number, "field 'mLogisticsNumber'", EditText.class);
    // The confirm button has no field on the activity, so confirmView is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClick'");
    confirmView = view;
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
    UpdateMailShipInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scLogisticsCompany = null;
    target.mLogisticsNumber = null;

    // Each listener is removed before its view reference is dropped, because the listeners hold
    // the activity through target.
    scLogisticsCompanyView.setOnClickListener(null);
    scLogisticsCompanyView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
