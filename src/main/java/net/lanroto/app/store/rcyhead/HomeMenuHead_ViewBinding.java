/*
 * Connects HomeMenuHead to its inflated menu layout. The constructor fills five view fields on the
 * target and attaches click listeners to twenty-one menu views. Each listener forwards the tapped
 * view to one of four handlers: onLoginViewClick, onSellerNoPayViewClick, onSellerViewClick or
 * onViewClick. Each clickable view is also stored in a field here so that unbind can detach its
 * listener and release it. unbind may be called at most once, and afterwards the target holds no
 * views from this layout.
 */
package net.lanroto.app.store.rcyhead;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.common.widget.MarqueeView;

import net.lanroto.app.store.R;

/**
 * Every View field below is written in the constructor and cleared in unbind, which needs them to
 * remove the listeners.
 */
public class HomeMenuHead_ViewBinding implements Unbinder {
  public HomeMenuHead target;

  /**
   * The eye icon; the same view is also exposed to the target as mEye.
   */
  public View homeEyeView;

  public View menuSubStoreTodayIncomeView;

  public View miniMemberMallView;

  public View subStoreBillView;

  public View storeRedPackageAdView;

  public View storeManagementView;

  public View scanDataView;

  public View storeOtherInfoView;

  public View myStoreCouponView;

  public View collectionExpensesView;

  public View orderFlowView;

  public View checkingAccountView;

  public View contractManagementView;

  public View integralQrCodeView;

  public View menuTodayIncomeView;

  public View menuQuickCollectionView;

  public View goodsManagementView;

  public View giftPackView;

  public View cashierManagementView;

  public View helpCenterView;

  public View tellerLoginView;

  /**
   * A missing id or a wrong view type makes a lookup throw, and the error names the field or
   * method from its description string. A layout change that drops one of these ids therefore
   * fails here, at construction.
   */
  @UiThread
  public HomeMenuHead_ViewBinding(final HomeMenuHead target, View source) {
    this.target = target;

    // One local is reused for each clickable view in turn, and each value is copied into its own
    // field before the variable is overwritten.
    View view;
    // These four views get no listener and are only handed to the target.
    target.mSpace = Utils.findRequiredViewAsType(source, R.id.space, "field 'mSpace'", Space.class);
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.single_marqueeView, "field 'mMarqueeView'", MarqueeView.class);
    target.mTodayIncome = Utils.findRequiredViewAsType(source, R.id.today_income, "field 'mTodayIncome'", TextView.class);
    target.mSubStoreTodayIncome = Utils.findRequiredViewAsType(source, R.id.sub_store_today_income, "field 'mSubStoreTodayIncome'", TextView.class);
    // home_eye is both a field and a click target. It is found once as a plain View and then cast
    // to ImageView for mEye, while the uncast view keeps the listener.
    view = Utils.findRequiredView(source, R.id.home_eye, "field 'mEye' and method 'onLoginViewClick'");
    target.mEye = Utils.castView(view, R.id.home_eye, "field 'mEye'", ImageView.class);
    homeEyeView = view;
    // DebouncingOnClickListener filters rapid repeat taps. doClick forwards the tapped view
    // itself, so the handler receives the view that was clicked rather than an id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The call goes to the final target captured at binding, not through this.target, so taps
        // keep reaching it until unbind removes the listener.
        target.onLoginViewClick(p0);
      }
    });
    // Like home_eye, this view and the next two route to onLoginViewClick, giving that handler
    // four views.
    view = Utils.findRequiredView(source, R.id.menu_sub_store_today_income, "method 'onLoginViewClick'");
    menuSubStoreTodayIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mini_member_mall, "method 'onLoginViewClick'");
    miniMemberMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_store_bill, "method 'onLoginViewClick'");
    subStoreBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginViewClick(p0);
      }
    });
    // Five views, store_red_package_ad through my_store_coupon, route to onSellerNoPayViewClick.
    view = Utils.findRequiredView(source, R.id.store_red_package_ad, "method 'onSellerNoPayViewClick'");
    storeRedPackageAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerNoPayViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_management, "method 'onSellerNoPayViewClick'");
    storeManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerNoPayViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_data, "method 'onSellerNoPayViewClick'");
    scanDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerNoPayViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_other_info, "method 'onSellerNoPayViewClick'");
    storeOtherInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerNoPayViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_store_coupon, "method 'onSellerNoPayViewClick'");
    myStoreCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerNoPayViewClick(p0);
      }
    });
    // Ten views, collection_expenses through cashier_management, route to onSellerViewClick, the
    // largest group.
    view = Utils.findRequiredView(source, R.id.collection_expenses, "method 'onSellerViewClick'");
    collectionExpensesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_flow, "method 'onSellerViewClick'");
    orderFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checking_account, "method 'onSellerViewClick'");
    checkingAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contract_management, "method 'onSellerViewClick'");
    contractManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_qr_code, "method 'onSellerViewClick'");
    integralQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_today_income, "method 'onSellerViewClick'");
    menuTodayIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_quick_collection, "method 'onSellerViewClick'");
    menuQuickCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_management, "method 'onSellerViewClick'");
    goodsManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_pack, "method 'onSellerViewClick'");
    giftPackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cashier_management, "method 'onSellerViewClick'");
    cashierManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerViewClick(p0);
      }
    });
    // The last two, help_center and teller_login, route to onViewClick.
    view = Utils.findRequiredView(source, R.id.help_center, "method 'onViewClick'");
    helpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teller_login, "method 'onViewClick'");
    tellerLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up, in the same order: the target's view fields first,
   * then each listener and its stored view.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeMenuHead target = this.target;
    // target is nulled on the first call, so a second call reaches this check and throws before
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five fields the constructor wrote on the target are cleared here. mEye is among
    // them, even though its view also appears below as homeEyeView.
    target.mSpace = null;
    target.mMarqueeView = null;
    target.mTodayIncome = null;
    target.mSubStoreTodayIncome = null;
    target.mEye = null;

    // Removing each listener ends the view's reference to the anonymous listener, which holds the
    // target. Nulling the field then drops this object's hold on the view. Any new clickable view
    // added to the constructor needs a matching pair of lines here.
    homeEyeView.setOnClickListener(null);
    homeEyeView = null;
    menuSubStoreTodayIncomeView.setOnClickListener(null);
    menuSubStoreTodayIncomeView = null;
    miniMemberMallView.setOnClickListener(null);
    miniMemberMallView = null;
    subStoreBillView.setOnClickListener(null);
    subStoreBillView = null;
    storeRedPackageAdView.setOnClickListener(null);
    storeRedPackageAdView = null;
    storeManagementView.setOnClickListener(null);
    storeManagementView = null;
    scanDataView.setOnClickListener(null);
    scanDataView = null;
    storeOtherInfoView.setOnClickListener(null);
    storeOtherInfoView = null;
    myStoreCouponView.setOnClickListener(null);
    myStoreCouponView = null;
    collectionExpensesView.setOnClickListener(null);
    collectionExpensesView = null;
    orderFlowView.setOnClickListener(null);
    orderFlowView = null;
    checkingAccountView.setOnClickListener(null);
    checkingAccountView = null;
    contractManagementView.setOnClickListener(null);
    contractManagementView = null;
    integralQrCodeView.setOnClickListener(null);
    integralQrCodeView = null;
    menuTodayIncomeView.setOnClickListener(null);
    menuTodayIncomeView = null;
    menuQuickCollectionView.setOnClickListener(null);
    menuQuickCollectionView = null;
    goodsManagementView.setOnClickListener(null);
    goodsManagementView = null;
    giftPackView.setOnClickListener(null);
    giftPackView = null;
    cashierManagementView.setOnClickListener(null);
    cashierManagementView = null;
    helpCenterView.setOnClickListener(null);
    helpCenterView = null;
    // Once this line runs, every View field of this class is null.
    tellerLoginView.setOnClickListener(null);
    tellerLoginView = null;
  }
}
