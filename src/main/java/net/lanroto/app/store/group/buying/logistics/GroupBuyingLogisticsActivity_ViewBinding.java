/*
 * Connects the activity's company item and tracking-number field to their views, and routes clicks
 * on the company item and the confirm button to onViewClick through debounced listeners. The two
 * clicked views are kept in fields so unbind can detach their listeners after clearing the
 * activity's fields. unbind works once; a second call throws.
 */
package net.lanroto.app.store.group.buying.logistics;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public class GroupBuyingLogisticsActivity_ViewBinding implements Unbinder {
  public GroupBuyingLogisticsActivity target;
  
  /**
   * The company item's view, held only so unbind can remove its listener.
   */
  public View view7f09099a;
  /**
   * The confirm button's view; the activity has no field for it, so only this reference and the
   * listener exist.
   */
  public View view7f09020a;
  
  @UiThread
  public GroupBuyingLogisticsActivity_ViewBinding(GroupBuyingLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public GroupBuyingLogisticsActivity_ViewBinding(GroupBuyingLogisticsActivity target, View source) {
    this.target = target;
    
    View view;
    // One lookup serves both the field and the click listener; a missing id throws here.
    view = Utils.findRequiredView(source, R.id.sc_logistics_company, "field 'scLogisticsCompany' and method 'onViewClick'");
    target.scLogisticsCompany = Utils.castView(view, R.id.sc_logistics_company, "field 'scLogisticsCompany'", SettingCenterItem.class);
    view7f09099a = view;
    // The debouncing listener forwards the click to onViewClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLogisticsNumber = Utils
        .findRequiredViewAsType(source, R.id.logistics_number, "field 'mLogisticsNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClick'");
    view7f09020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    GroupBuyingLogisticsActivity target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeat call fail at the check above.
    this.target = null;
    
    target.scLogisticsCompany = null;
    target.mLogisticsNumber = null;
    
    // Removing the listeners drops their references to the activity along with the view
    // references.
    view7f09099a.setOnClickListener(null);
    view7f09099a = null;
    view7f09020a.setOnClickListener(null);
    view7f09020a = null;
  }
}
