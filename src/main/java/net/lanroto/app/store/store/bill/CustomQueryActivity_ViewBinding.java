/*
 * Wires CustomQueryActivity's fields to the views of its layout and routes taps to onViewClick.
 * The constructor looks up each view by id under the given root, casts it into the target's field,
 * and gives eight of them a debouncing listener that calls onViewClick. References to those eight
 * views are kept so unbind can detach their listeners. unbind nulls the target's fields and may
 * run only once.
 */
package net.lanroto.app.store.store.bill;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public class CustomQueryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws.
   */
  public CustomQueryActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  public View view7f090a19;

  public View view7f090a0c;

  public View view7f090a14;

  public View view7f090a12;

  public View view7f090a1b;

  public View view7f090a1c;

  public View view7f0901f5;

  public View view7f090997;

  @UiThread
  public CustomQueryActivity_ViewBinding(CustomQueryActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomQueryActivity_ViewBinding(final CustomQueryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.sc_start_time, "field 'mScStartTime' and method 'onViewClick'");
    target.mScStartTime = Utils.castView(view, R.id.sc_start_time, "field 'mScStartTime'", SettingCenterItem.class);
    view7f090a19 = view;
    // The debouncing listener drops taps that arrive too quickly after one another before
    // forwarding to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_end_time, "field 'mScEndTime' and method 'onViewClick'");
    target.mScEndTime = Utils.castView(view, R.id.sc_end_time, "field 'mScEndTime'", SettingCenterItem.class);
    view7f090a0c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_pay_type, "field 'mScPayType' and method 'onViewClick'");
    target.mScPayType = Utils.castView(view, R.id.sc_pay_type, "field 'mScPayType'", SettingCenterItem.class);
    view7f090a14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_order_type, "field 'mScOrderType' and method 'onViewClick'");
    target.mScOrderType = Utils.castView(view, R.id.sc_order_type, "field 'mScOrderType'", SettingCenterItem.class);
    view7f090a12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_sub_store, "field 'mScSubStore' and method 'onViewClick'");
    target.mScSubStore = Utils.castView(view, R.id.sc_sub_store, "field 'mScSubStore'", SettingCenterItem.class);
    view7f090a1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_sub_store_cashier, "field 'mScSubStoreCashier' and method 'onViewClick'");
    target.mScSubStoreCashier = Utils.castView(view, R.id.sc_sub_store_cashier, "field 'mScSubStoreCashier'", SettingCenterItem.class);
    view7f090a1c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_query, "field 'mConfirm' and method 'onViewClick'");
    target.mConfirm = Utils.castView(view, R.id.confirm_query, "field 'mConfirm'", Button.class);
    view7f0901f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The tips text gets no listener because it is not in onViewClick's id list.
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.query_param, "field 'mQueryParam' and method 'onViewClick'");
    target.mQueryParam = Utils.castView(view, R.id.query_param, "field 'mQueryParam'", TextView.class);
    view7f090997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Not clickable, so no view reference is stored for unbind.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomQueryActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScStartTime = null;
    target.mScEndTime = null;
    target.mScPayType = null;
    target.mScOrderType = null;
    target.mScSubStore = null;
    target.mScSubStoreCashier = null;
    target.mConfirm = null;
    target.mTips = null;
    target.mQueryParam = null;
    target.mRecyclerView = null;

    // Detaches the listeners so the views no longer hold the target through them.
    view7f090a19.setOnClickListener(null);
    view7f090a19 = null;
    view7f090a0c.setOnClickListener(null);
    view7f090a0c = null;
    view7f090a14.setOnClickListener(null);
    view7f090a14 = null;
    view7f090a12.setOnClickListener(null);
    view7f090a12 = null;
    view7f090a1b.setOnClickListener(null);
    view7f090a1b = null;
    view7f090a1c.setOnClickListener(null);
    view7f090a1c = null;
    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
    view7f090997.setOnClickListener(null);
    view7f090997 = null;
  }
}
