/*
 * Binds the views of a ServiceCenterFragment layout to the fragment's fields and sends their
 * clicks to the fragment's handler methods, then undoes all of it in unbind. The constructor looks
 * up each view under source. Where the fragment has a field for it, the view is cast and assigned.
 * Each clickable view is kept in one view7f... field and given a DebouncingOnClickListener that
 * forwards the tapped view to the target. Several views share a handler: three go to
 * onAvatarClick, six to toOrder, six to centerMenuClick, two to onStoreViewClick, two to
 * onViewClick and one to eyeClick. Construct once, then call unbind exactly once, since a second
 * call throws.
 */
package net.lanroto.app.store.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

/**
 * Implements butterknife's Unbinder so the fragment can release these bindings with one unbind
 * call when its view goes away.
 */
public class ServiceCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bindings; unbind sets it to null and uses that null to reject a
   * second unbind.
   */
  public ServiceCenterFragment target;

  /**
   * Keeps the view bound from R.id.personalAvatar so unbind can detach its listener; each view
   * field below does the same for exactly one clickable view.
   */
  public View view7f090892;

  public View view7f090895;

  public View view7f090b0d;

  public View view7f0909ad;

  public View view7f090307;

  public View view7f09082c;

  public View view7f0901c1;

  public View view7f0901c5;

  public View view7f0901c3;

  public View view7f0901bf;

  public View view7f090098;

  public View view7f0909b7;

  public View view7f0909a2;

  public View view7f090894;

  public View view7f090990;

  public View view7f090994;

  public View view7f09098e;

  public View view7f0909a3;

  public View view7f09098f;

  public View view7f090896;

  /**
   * Must run on the UI thread because it attaches listeners to live views.
   */
  @UiThread
  public ServiceCenterFragment_ViewBinding(ServiceCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the description string is used
    // only in that failure message.
    view = Utils.findRequiredView(source, R.id.personalAvatar, "field 'mPersonalAvatar' and method 'onAvatarClick'");
    // castView checks that the found view is an ImageView before it is stored in the fragment
    // field.
    target.mPersonalAvatar = Utils.castView(view, R.id.personalAvatar, "field 'mPersonalAvatar'", ImageView.class);
    view7f090892 = view;
    // The debouncing listener suppresses repeated taps arriving in quick succession, so one rapid
    // double tap reaches onAvatarClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick(p0);
      }
    });
    // The name label uses the same handler as the avatar; p0 is the tapped view, so onAvatarClick
    // can tell the sources apart.
    view = Utils.findRequiredView(source, R.id.personalName, "field 'mPersonalName' and method 'onAvatarClick'");
    target.mPersonalName = Utils.castView(view, R.id.personalName, "field 'mPersonalName'", TextView.class);
    view7f090895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_login, "field 'mToLogin' and method 'onAvatarClick'");
    target.mToLogin = Utils.castView(view, R.id.to_login, "field 'mToLogin'", TextView.class);
    view7f090b0d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick(p0);
      }
    });
    // The level label is display only, so it gets no listener and no view field.
    target.mPersonalLevel = Utils.findRequiredViewAsType(source, R.id.personalLevel, "field 'mPersonalLevel'", TextView.class);
    // Store management and sc_poster share onStoreViewClick.
    view = Utils.findRequiredView(source, R.id.sc_store_management, "field 'mStoreManagement' and method 'onStoreViewClick'");
    target.mStoreManagement = Utils.castView(view, R.id.sc_store_management, "field 'mStoreManagement'", ImageView.class);
    view7f0909ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoreViewClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step for views that only display
    // counts.
    target.mFansCount = Utils.findRequiredViewAsType(source, R.id.store_fans_count, "field 'mFansCount'", TextView.class);
    target.mMemberCount = Utils.findRequiredViewAsType(source, R.id.store_member_count, "field 'mMemberCount'", TextView.class);
    target.mTotalAsset = Utils.findRequiredViewAsType(source, R.id.total_asset, "field 'mTotalAsset'", TextView.class);
    // The eye icon has its own handler, eyeClick.
    view = Utils.findRequiredView(source, R.id.eye, "field 'mEye' and method 'eyeClick'");
    target.mEye = Utils.castView(view, R.id.eye, "field 'mEye'", ImageView.class);
    view7f090307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eyeClick(p0);
      }
    });
    target.mToBePaidCount = Utils.findRequiredViewAsType(source, R.id.centre_to_be_paid_count, "field 'mToBePaidCount'", TextView.class);
    target.mToBeShipCount = Utils.findRequiredViewAsType(source, R.id.centre_to_be_ship_count, "field 'mToBeShipCount'", TextView.class);
    target.mToBeReceiveCount = Utils.findRequiredViewAsType(source, R.id.centre_to_be_receive_count, "field 'mToBeReceiveCount'", TextView.class);
    target.mToBeEvaluateCount = Utils.findRequiredViewAsType(source, R.id.centre_to_be_evaluate_count, "field 'mToBeEvaluateCount'", TextView.class);
    target.mAfterSaleCount = Utils.findRequiredViewAsType(source, R.id.after_sale_count, "field 'mAfterSaleCount'", TextView.class);
    // orderRoot has no fragment field, so only the listener is attached. The view is still kept so
    // unbind can clear it. This and the five status views below all call toOrder with the tapped
    // view.
    view = Utils.findRequiredView(source, R.id.orderRoot, "method 'toOrder'");
    view7f09082c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.centre_to_be_paid, "method 'toOrder'");
    view7f0901c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.centre_to_be_ship, "method 'toOrder'");
    view7f0901c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.centre_to_be_receive, "method 'toOrder'");
    view7f0901c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.centre_to_be_evaluate, "method 'toOrder'");
    view7f0901bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_sale, "method 'toOrder'");
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOrder(p0);
      }
    });
    // These six menu entries all call centerMenuClick; the handler must branch on the passed view.
    view = Utils.findRequiredView(source, R.id.sc_wallet, "method 'centerMenuClick'");
    view7f0909b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.centerMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_personal_share, "method 'centerMenuClick'");
    view7f0909a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.centerMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalMessage, "method 'centerMenuClick'");
    view7f090894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.centerMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_coupon, "method 'centerMenuClick'");
    view7f090990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.centerMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_evaluate_center, "method 'centerMenuClick'");
    view7f090994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.centerMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_collection, "method 'centerMenuClick'");
    view7f09098e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.centerMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_poster, "method 'onStoreViewClick'");
    view7f0909a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoreViewClick(p0);
      }
    });
    // Contact and settings share onViewClick.
    view = Utils.findRequiredView(source, R.id.sc_contact_us, "method 'onViewClick'");
    view7f09098f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalSetting, "method 'onViewClick'");
    view7f090896 = view;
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
    ServiceCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated call fails at the check above instead
    // of touching the fragment twice.
    this.target = null;

    // Drops the fragment's references to the views, so nothing it still holds points into a
    // destroyed view tree.
    target.mPersonalAvatar = null;
    target.mPersonalName = null;
    target.mToLogin = null;
    target.mPersonalLevel = null;
    target.mStoreManagement = null;
    target.mFansCount = null;
    target.mMemberCount = null;
    target.mTotalAsset = null;
    target.mEye = null;
    target.mToBePaidCount = null;
    target.mToBeShipCount = null;
    target.mToBeReceiveCount = null;
    target.mToBeEvaluateCount = null;
    target.mAfterSaleCount = null;

    // Each stored view loses its listener, which captures target, and is then released. All twenty
    // views assigned in the constructor are cleared here.
    view7f090892.setOnClickListener(null);
    view7f090892 = null;
    view7f090895.setOnClickListener(null);
    view7f090895 = null;
    view7f090b0d.setOnClickListener(null);
    view7f090b0d = null;
    view7f0909ad.setOnClickListener(null);
    view7f0909ad = null;
    view7f090307.setOnClickListener(null);
    view7f090307 = null;
    view7f09082c.setOnClickListener(null);
    view7f09082c = null;
    view7f0901c1.setOnClickListener(null);
    view7f0901c1 = null;
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
    view7f0901bf.setOnClickListener(null);
    view7f0901bf = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f0909b7.setOnClickListener(null);
    view7f0909b7 = null;
    view7f0909a2.setOnClickListener(null);
    view7f0909a2 = null;
    view7f090894.setOnClickListener(null);
    view7f090894 = null;
    view7f090990.setOnClickListener(null);
    view7f090990 = null;
    view7f090994.setOnClickListener(null);
    view7f090994 = null;
    view7f09098e.setOnClickListener(null);
    view7f09098e = null;
    view7f0909a3.setOnClickListener(null);
    view7f0909a3 = null;
    view7f09098f.setOnClickListener(null);
    view7f09098f = null;
    view7f090896.setOnClickListener(null);
    view7f090896 = null;
  }
}
