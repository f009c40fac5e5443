/*
 * Looks up the flow layout and the no-data text in the pop-up's content view and assigns them to
 * ChooseCategoryPop; unbind sets both fields to null and clears the target.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage.category;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.common.widget.FlowLayout;

import net.lanroto.app.store.R;

public class ChooseCategoryPop_ViewBinding implements Unbinder {
  public ChooseCategoryPop target;

  @UiThread
  public ChooseCategoryPop_ViewBinding(ChooseCategoryPop target, View source) {
    this.target = target;

    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", FlowLayout.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'mNoDataView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCategoryPop target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowLayout = null;
    target.mNoDataView = null;
  }
}
