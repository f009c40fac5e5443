/*
 * Wires AdReleaseTimeTypePop's two publish-time options to its onViewClicked through debouncing
 * click listeners. The views are kept in fields so unbind can remove those listeners.
 */
package net.lanroto.app.store.ad;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class AdReleaseTimeTypePop_ViewBinding implements Unbinder {
  public AdReleaseTimeTypePop target;

  public View publishImmediatelyView;

  public View customPublishTimeView;

  @UiThread
  public AdReleaseTimeTypePop_ViewBinding(final AdReleaseTimeTypePop target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this view id.
    view = Utils.findRequiredView(source, R.id.publish_immediately_after_approval_of_audit, "method 'onViewClicked'");
    publishImmediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_publish_time, "method 'onViewClicked'");
    customPublishTimeView = view;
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
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The popup has no bound fields to clear, so unbind only detaches the two click listeners and
    // drops the views.
    publishImmediatelyView.setOnClickListener(null);
    publishImmediatelyView = null;
    customPublishTimeView.setOnClickListener(null);
    customPublishTimeView = null;
  }
}
