/*
 * Connects an inflated bottom-bar layout to its owning view object. Each bound view is looked up
 * by id and assigned to the target's matching field. Clickable views get listeners that forward to
 * onViewClick or click. The clickable views are also kept here so that unbind can detach their
 * listeners. unbind clears every reference it set, and a second call fails.
 */
package com.pellatra.core.common.store.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.R;

public class O2OStoreBottomView_ViewBinding implements Unbinder {
  public O2OStoreBottomView target;

  public View toSettlementView;

  public View shopCartCountView;

  public View coordinatorLayoutView;

  public View maskView;

  public View clearGoodsCartView;

  @UiThread
  public O2OStoreBottomView_ViewBinding(O2OStoreBottomView target, View source) {
    this.target = target;

    View view;
    // A missing view throws, and the quoted text names the field and method in the error. castView
    // likewise throws if the view is not of the stated type.
    view = Utils.findRequiredView(source, R.id.to_settlement, "field 'mToSettlement' and method 'onViewClick'");
    target.mToSettlement = Utils.castView(view, R.id.to_settlement, "field 'mToSettlement'", TextView.class);
    toSettlementView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open the order
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_cart_count, "field 'mShopCartCount' and method 'click'");
    target.mShopCartCount = Utils.castView(view, R.id.shop_cart_count, "field 'mShopCartCount'", FrameLayout.class);
    shopCartCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mIvShopCart = Utils.findRequiredViewAsType(source, R.id.iv_o2o_shop_cart, "field 'mIvShopCart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.coordinator_layout, "field 'mCoordinatorLayout' and method 'click'");
    target.mCoordinatorLayout = Utils.castView(view, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    coordinatorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mBottomCardLayout = Utils.findRequiredViewAsType(source, R.id.bottom_card_layout, "field 'mBottomCardLayout'", LinearLayout.class);
    target.mRcyShopCart = Utils.findRequiredViewAsType(source, R.id.rcy_o2o_shop_cart, "field 'mRcyShopCart'", RecyclerView.class);
    target.mAlreadySelectCount = Utils.findRequiredViewAsType(source, R.id.already_select_count, "field 'mAlreadySelectCount'", TextView.class);
    // The mask and clear-cart views only route taps to click. No field on the target holds them,
    // so they are kept only in this binding.
    view = Utils.findRequiredView(source, R.id.mask, "method 'click'");
    maskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_goods_cart, "method 'click'");
    clearGoodsCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    O2OStoreBottomView target = this.target;
    // The target is cleared first, so a repeated unbind hits the exception instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToSettlement = null;
    target.mTotalPrice = null;
    target.mShopCartCount = null;
    target.mIvShopCart = null;
    target.mCoordinatorLayout = null;
    target.mBottomCardLayout = null;
    target.mRcyShopCart = null;
    target.mAlreadySelectCount = null;

    // Listeners are removed before the references are dropped, so the views no longer forward taps
    // to the released target.
    toSettlementView.setOnClickListener(null);
    toSettlementView = null;
    shopCartCountView.setOnClickListener(null);
    shopCartCountView = null;
    coordinatorLayoutView.setOnClickListener(null);
    coordinatorLayoutView = null;
    maskView.setOnClickListener(null);
    maskView = null;
    clearGoodsCartView.setOnClickListener(null);
    clearGoodsCartView = null;
  }
}
