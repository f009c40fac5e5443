/*
 * Butter Knife binding for LogisticsActivity. The constructor finds the two labels and the
 * tracking list in a view tree and assigns them to the activity's fields, and unbind clears those
 * fields again.
 */
package net.lanroto.app.store.logistic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.common.widget.ScrollListView;

import net.lanroto.app.store.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
  public LogisticsActivity target;

  @UiThread
  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    // When no view is given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
    this.target = target;

    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'mTvCompany'", TextView.class);
    target.mTvLogNo = Utils.findRequiredViewAsType(source, R.id.tv_logistics_logo, "field 'mTvLogNo'", TextView.class);
    target.mLogInfoList = Utils.findRequiredViewAsType(source, R.id.lv_logistics_list, "field 'mLogInfoList'", ScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsActivity target = this.target;
    // A second unbind call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompany = null;
    target.mTvLogNo = null;
    target.mLogInfoList = null;
  }
}
