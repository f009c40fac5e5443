/*
 * Binds the activity's views by id into its fields and sends clicks on the area row and the
 * confirm button to onViewClicked through debouncing listeners. unbind reverses this, nulling the
 * fields and detaching both listeners, and may run only once.
 */
package net.lanroto.app.store.ad.machine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public class AdMachineListActivity_ViewBinding implements Unbinder {
  public AdMachineListActivity target;

  public View view7f090988;

  public View view7f09020a;

  @UiThread
  public AdMachineListActivity_ViewBinding(AdMachineListActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdMachineListActivity_ViewBinding(final AdMachineListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.mRcyAdMachine = Utils.findRequiredViewAsType(source, R.id.rcy_ad_machine, "field 'mRcyAdMachine'", RecyclerView.class);
    target.mCheckCount = Utils.findRequiredViewAsType(source, R.id.check_count, "field 'mCheckCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sc_area, "field 'mScArea' and method 'onViewClicked'");
    target.mScArea = Utils.castView(view, R.id.sc_area, "field 'mScArea'", SettingCenterItem.class);
    // The clickable views are kept so unbind can remove their listeners.
    view7f090988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCbAreaMachine = Utils.findRequiredViewAsType(source, R.id.cb_current_area_machine, "field 'mCbAreaMachine'", CheckBox.class);
    target.mCheckGroup = Utils.findRequiredViewAsType(source, R.id.check_group, "field 'mCheckGroup'", Group.class);
    // The confirm button is stored only here, for its click listener, not in the activity.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f09020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdMachineListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyAdMachine = null;
    target.mCheckCount = null;
    target.mScArea = null;
    target.mCbAreaMachine = null;
    target.mCheckGroup = null;

    view7f090988.setOnClickListener(null);
    view7f090988 = null;
    view7f09020a.setOnClickListener(null);
    view7f09020a = null;
  }
}
