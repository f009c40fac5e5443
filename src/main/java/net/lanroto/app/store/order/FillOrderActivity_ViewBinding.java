/*
 * Binds the fill-order screen's views and click handlers onto a FillOrderActivity, then releases
 * them again. The constructor looks up each view by id in the given root and stores it in one of
 * the activity's fields. For six clickable views it also attaches a debouncing listener that calls
 * back into the activity (goAddress, allowCoupon, selectArea or onOrderNow), and it keeps each of
 * those views in a field of its own. unbind must run once, after binding: it clears every activity
 * field, then detaches the six listeners.
 */
package net.lanroto.app.store.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.common.widget.ScrollListView;
import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public class FillOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public FillOrderActivity target;

  /**
   * views through view6 keep the six views that got click listeners, so unbind can detach them
   * without searching by id again.
   */
  public View views;

  public View view2;

  public View view3;

  public View view4;

  public View view5;

  public View view6;

  @UiThread
  public FillOrderActivity_ViewBinding(FillOrderActivity target) {
    // Uses the window's decor view as the root, so lookups cover the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillOrderActivity_ViewBinding(final FillOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted description only names the field in that error.
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.payTotal, "field 'mTvMoney'", TextView.class);
    target.mPayFreight = Utils.findRequiredViewAsType(source, R.id.payFreight, "field 'mPayFreight'", TextView.class);
    target.mPayCoupon = Utils.findRequiredViewAsType(source, R.id.payCoupon, "field 'mPayCoupon'", TextView.class);
    // The view is looked up once and then cast, so the field and the click listener are attached
    // to the same instance.
    view = Utils.findRequiredView(source, R.id.no_address_des, "field 'mNoDes' and method 'goAddress'");
    target.mNoDes = Utils.castView(view, R.id.no_address_des, "field 'mNoDes'", TextView.class);
    views = view;
    // The debouncing listener drops rapid repeat clicks, so goAddress is not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goAddress(clicked);
      }
    });
    // Both address views route to goAddress, so the activity can only tell them apart by the
    // clicked view it receives.
    view = Utils.findRequiredView(source, R.id.ll_address_info, "field 'mInfoRoot' and method 'goAddress'");
    target.mInfoRoot = Utils.castView(view, R.id.ll_address_info, "field 'mInfoRoot'", LinearLayout.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goAddress(clicked);
      }
    });
    target.mReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_order_info_customer, "field 'mReceiveName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_info_phone, "field 'mPhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_info_address, "field 'mAddress'", TextView.class);
    // The platform and store coupon items share allowCoupon, and the clicked argument tells which
    // one was tapped.
    view = Utils.findRequiredView(source, R.id.sc_choose_platform_coupon, "field 'mScPlatformCoupon' and method 'allowCoupon'");
    target.mScPlatformCoupon = Utils.castView(view, R.id.sc_choose_platform_coupon, "field 'mScPlatformCoupon'", SettingCenterItem.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.allowCoupon(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_choose_store_coupon, "field 'mScStoreCoupon' and method 'allowCoupon'");
    target.mScStoreCoupon = Utils.castView(view, R.id.sc_choose_store_coupon, "field 'mScStoreCoupon'", SettingCenterItem.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.allowCoupon(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_choose_area, "field 'mScArea' and method 'selectArea'");
    target.mScArea = Utils.castView(view, R.id.sc_choose_area, "field 'mScArea'", SettingCenterItem.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectArea(clicked);
      }
    });
    target.mPayGoodsShow = Utils.findRequiredViewAsType(source, R.id.payGoodsShow, "field 'mPayGoodsShow'", ScrollListView.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", EditText.class);
    target.mUseIntegralRoot = Utils.findRequiredViewAsType(source, R.id.use_integral_root, "field 'mUseIntegralRoot'", LinearLayout.class);
    target.mUseIntegralCb = Utils.findRequiredViewAsType(source, R.id.cb_use_integral, "field 'mUseIntegralCb'", CheckBox.class);
    target.mRemainingPointsTv = Utils.findRequiredViewAsType(source, R.id.remaining_points, "field 'mRemainingPointsTv'", TextView.class);
    // The order button gets a click handler but no activity field.
    view = Utils.findRequiredView(source, R.id.bt_order_now, "method 'onOrderNow'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOrderNow(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FillOrderActivity target = this.target;
    // A second unbind fails at once instead of clearing already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoney = null;
    target.mPayFreight = null;
    target.mPayCoupon = null;
    target.mNoDes = null;
    target.mInfoRoot = null;
    target.mReceiveName = null;
    target.mPhone = null;
    target.mAddress = null;
    target.mScPlatformCoupon = null;
    target.mScStoreCoupon = null;
    target.mScArea = null;
    target.mPayGoodsShow = null;
    target.mRemark = null;
    target.mUseIntegralRoot = null;
    target.mUseIntegralCb = null;
    target.mRemainingPointsTv = null;

    // The anonymous listeners capture target, so they are removed here to stop the views from
    // keeping the activity reachable after unbinding.
    views.setOnClickListener(null);
    views = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
  }
}
