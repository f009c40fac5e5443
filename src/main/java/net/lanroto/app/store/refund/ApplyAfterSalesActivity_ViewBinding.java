/*
 * Connects the after-sales screen's views to the activity's fields, attaches click handlers, and
 * undoes all of it in unbind. The one-argument constructor searches the activity's window decor
 * view, and the two-argument one does the work. Seven views are both stored in a field and given a
 * debounced listener, and the rest are only stored. Each view with a listener is also kept in its
 * own field, so unbind can remove exactly those listeners. unbind runs once and throws on a second
 * call.
 */
package net.lanroto.app.store.refund;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

/**
 * Binds the views and clicks that ApplyAfterSalesActivity declares with @BindView and @OnClick
 * (the first commit holds no binding for it).
 */
public class ApplyAfterSalesActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses it to detect a repeated call.
   */
  public ApplyAfterSalesActivity target;

  /**
   * These seven fields hold the views that got listeners. unbind needs them because it nulls the
   * activity's own fields before removing the listeners.
   */
  public View viewChooseLogistics;
  public View viewRefundImg1;
  public View viewRefundImg2;
  public View viewRefundImg3;
  public View viewRefundChooseReason;
  public View viewRefundConfirm;
  public View viewRefundCheckLogistics;

  @UiThread
  public ApplyAfterSalesActivity_ViewBinding(ApplyAfterSalesActivity target) {
    // Searches the whole window, so it only works once the activity's content view is set. Before
    // that the required views are not found and binding throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyAfterSalesActivity_ViewBinding(final ApplyAfterSalesActivity target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field and a listener: it is found once,
    // cast to the field's type, then given the listener.
    View view;
    target.imgRoot = Utils.findRequiredViewAsType(source, R.id.imgRoot, "field 'imgRoot'", LinearLayout.class);
    // The description names both the field and the method, so an error for a missing id says what
    // depended on it.
    view = Utils.findRequiredView(source, R.id.choose_logistics, "field 'mShipName' and method 'onChoose'");
    // castView checks the type apart from the lookup, so a view of the wrong class fails with a
    // message naming mShipName.
    target.mShipName = Utils.castView(view, R.id.choose_logistics, "field 'mShipName'", SettingCenterItem.class);
    viewChooseLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both this view and refundChooseReason call onChoose, so that method must tell them apart
        // from the view it receives.
        target.onChoose(clickedView);
      }
    });
    // The three picture slots share onChooseImg, and the clicked view passed in is what tells the
    // slots apart.
    view = Utils.findRequiredView(source, R.id.refundImg1, "field 'mImg1' and method 'onChooseImg'");
    target.mImg1 = Utils.castView(view, R.id.refundImg1, "field 'mImg1'", ImageView.class);
    viewRefundImg1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChooseImg(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.refundImg2, "field 'mImg2' and method 'onChooseImg'");
    target.mImg2 = Utils.castView(view, R.id.refundImg2, "field 'mImg2'", ImageView.class);
    viewRefundImg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChooseImg(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.refundImg3, "field 'mImg3' and method 'onChooseImg'");
    target.mImg3 = Utils.castView(view, R.id.refundImg3, "field 'mImg3'", ImageView.class);
    viewRefundImg3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChooseImg(clickedView);
      }
    });
    // A view with no click handler is found directly as its type and needs no listener field for
    // unbind.
    target.refundDes = Utils.findRequiredViewAsType(source, R.id.refundDes, "field 'refundDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.refundChooseReason, "field 'reasonTv' and method 'onChoose'");
    target.reasonTv = Utils.castView(view, R.id.refundChooseReason, "field 'reasonTv'", TextView.class);
    viewRefundChooseReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChoose(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.refundConfirm, "field 'refundConfirm' and method 'onConfirm'");
    target.refundConfirm = Utils.castView(view, R.id.refundConfirm, "field 'refundConfirm'", TextView.class);
    viewRefundConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfirm(clickedView);
      }
    });
    // The return amount, refusal, state and logistics views are only stored, with no listeners to
    // remove later.
    target.mShipNumber = Utils.findRequiredViewAsType(source, R.id.refundNumber, "field 'mShipNumber'", EditText.class);
    target.mReturnGoodsPrice = Utils.findRequiredViewAsType(source, R.id.return_goods_price, "field 'mReturnGoodsPrice'", EditText.class);
    target.mReturnGoodsPriceRoot = Utils.findRequiredViewAsType(source, R.id.return_goods_price_root, "field 'mReturnGoodsPriceRoot'", LinearLayout.class);
    target.refundRefuse = Utils.findRequiredViewAsType(source, R.id.refundRefuse, "field 'refundRefuse'", TextView.class);
    target.refundRefuseRoot = Utils.findRequiredViewAsType(source, R.id.refundRefuseRoot, "field 'refundRefuseRoot'", LinearLayout.class);
    target.refundState = Utils.findRequiredViewAsType(source, R.id.refundState, "field 'refundState'", TextView.class);
    target.refundStateRoot = Utils.findRequiredViewAsType(source, R.id.refundStateRoot, "field 'refundStateRoot'", LinearLayout.class);
    target.refundLogistics = Utils.findRequiredViewAsType(source, R.id.refundLogistics, "field 'refundLogistics'", LinearLayout.class);
    // checkLogistics is the only handler with a method of its own, and its view is also stored as
    // mCheckLogistics.
    view = Utils.findRequiredView(source, R.id.refundCheckLogistics, "field 'mCheckLogistics' and method 'checkLogistics'");
    target.mCheckLogistics = Utils.castView(view, R.id.refundCheckLogistics, "field 'mCheckLogistics'", TextView.class);
    viewRefundCheckLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.checkLogistics(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAfterSalesActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled before the listeners are removed. This order works because the
    // listeners are reached through this binding's own view fields, not the activity's.
    target.imgRoot = null;
    target.mShipName = null;
    target.mImg1 = null;
    target.mImg2 = null;
    target.mImg3 = null;
    target.refundDes = null;
    target.reasonTv = null;
    target.refundConfirm = null;
    target.mShipNumber = null;
    target.mReturnGoodsPrice = null;
    target.mReturnGoodsPriceRoot = null;
    target.refundRefuse = null;
    target.refundRefuseRoot = null;
    target.refundState = null;
    target.refundStateRoot = null;
    target.refundLogistics = null;
    target.mCheckLogistics = null;

    // Clearing each listener drops the anonymous listener and, with it, the reference it captured
    // to the activity.
    viewChooseLogistics.setOnClickListener(null);
    viewChooseLogistics = null;
    viewRefundImg1.setOnClickListener(null);
    viewRefundImg1 = null;
    viewRefundImg2.setOnClickListener(null);
    viewRefundImg2 = null;
    viewRefundImg3.setOnClickListener(null);
    viewRefundImg3 = null;
    viewRefundChooseReason.setOnClickListener(null);
    viewRefundChooseReason = null;
    viewRefundConfirm.setOnClickListener(null);
    viewRefundConfirm = null;
    viewRefundCheckLogistics.setOnClickListener(null);
    viewRefundCheckLogistics = null;
  }
}
