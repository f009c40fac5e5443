/*
 * Connects AdDurationPop to its inflated layout. It assigns mCustomDays and wires the close button
 * and the four preset-day buttons to the popup's close and onViewClicked methods through
 * debouncing click listeners. The wired views are kept in fields so unbind can detach their
 * listeners and drop every reference. unbind can run only once.
 */
package net.lanroto.app.store.ad;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class AdDurationPop_ViewBinding implements Unbinder {
  public AdDurationPop target;

  public View closeView;

  public View tv1DayView;

  public View tv7DayView;

  public View tv15DayView;

  public View tv30DayView;

  @UiThread
  public AdDurationPop_ViewBinding(final AdDurationPop target, View source) {
    this.target = target;

    // Throws if the layout has no custom_days view or it is not an EditText, so a layout mismatch
    // fails at bind time.
    target.mCustomDays = Utils.findRequiredViewAsType(source, R.id.custom_days, "field 'mCustomDays'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    closeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one double tap cannot close the
    // popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    // All four day buttons share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_1_day, "method 'onViewClicked'");
    tv1DayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7_day, "method 'onViewClicked'");
    tv7DayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_15_day, "method 'onViewClicked'");
    tv15DayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_30_day, "method 'onViewClicked'");
    tv30DayView = view;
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
    AdDurationPop target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomDays = null;

    // Listeners are detached before the fields are cleared, so the views stop calling back into
    // the released popup.
    closeView.setOnClickListener(null);
    closeView = null;
    tv1DayView.setOnClickListener(null);
    tv1DayView = null;
    tv7DayView.setOnClickListener(null);
    tv7DayView = null;
    tv15DayView.setOnClickListener(null);
    tv15DayView = null;
    tv30DayView.setOnClickListener(null);
    tv30DayView = null;
  }
}
