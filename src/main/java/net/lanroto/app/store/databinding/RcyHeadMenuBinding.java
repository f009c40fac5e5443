/*
 * Gives typed, final references to the ConstraintLayout root of the rcy_head_menu layout and to
 * thirty-one views inside it, so callers can use each one without their own findViewById calls.
 * Both inflate overloads build the view tree without attaching it, add it to the parent only on
 * request, and then pass the root to bind. bind looks up every id in a fixed order and either
 * builds the binding or throws. The fields are set once in the constructor and the binding keeps
 * no other state.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.DrawableTextView;
import com.android.common.widget.MarqueeView;
import com.lihang.ShadowLayout;

import net.lanroto.app.store.R;

public final class RcyHeadMenuBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to ConstraintLayout; getRoot returns this
   * exact instance, so anything set on it is seen through both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView brushVideoArea;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView cashierManagement;

  /**
   * Declared as the library's DrawableTextView, so the layout must use that class or a subclass
   * under checking_account, or the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final DrawableTextView checkingAccount;

  @NonNull
  public final DrawableTextView collectionExpenses;

  @NonNull
  public final TextView contractManagement;

  @NonNull
  public final TextView giftPack;

  @NonNull
  public final TextView goodsManagement;

  @NonNull
  public final TextView helpCenter;

  @NonNull
  public final ImageView homeEye;

  /**
   * ShadowLayout comes from the com.lihang library; as with the other fields, its declared class
   * has to match the layout's element for bind to succeed.
   */
  @NonNull
  public final ShadowLayout incomeLayout;

  @NonNull
  public final DrawableTextView integralQrCode;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final DrawableTextView menuQuickCollection;

  @NonNull
  public final LinearLayout menuSubStoreTodayIncome;

  @NonNull
  public final LinearLayout menuTodayIncome;

  @NonNull
  public final TextView miniMemberMall;

  @NonNull
  public final LinearLayout mqLayout;

  @NonNull
  public final TextView myStoreCoupon;

  @NonNull
  public final DrawableTextView orderFlow;

  @NonNull
  public final TextView preferentialCardApplication;

  @NonNull
  public final ImageView scanData;

  /**
   * Typed as the library's MarqueeView; bind finds it under the id single_marqueeView, whose
   * spelling differs from the field name.
   */
  @NonNull
  public final MarqueeView singleMarqueeView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView storeManagement;

  @NonNull
  public final ImageView storeOtherInfo;

  @NonNull
  public final TextView storeRedPackageAd;

  @NonNull
  public final TextView subStoreBill;

  @NonNull
  public final TextView subStoreTodayIncome;

  @NonNull
  public final TextView tellerLogin;

  @NonNull
  public final TextView todayIncome;

  public RcyHeadMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brushVideoArea,
      @NonNull LinearLayout card, @NonNull TextView cashierManagement,
      @NonNull DrawableTextView checkingAccount, @NonNull DrawableTextView collectionExpenses,
      @NonNull TextView contractManagement, @NonNull TextView giftPack,
      @NonNull TextView goodsManagement, @NonNull TextView helpCenter, @NonNull ImageView homeEye,
      @NonNull ShadowLayout incomeLayout, @NonNull DrawableTextView integralQrCode,
      @NonNull LinearLayout layout, @NonNull DrawableTextView menuQuickCollection,
      @NonNull LinearLayout menuSubStoreTodayIncome, @NonNull LinearLayout menuTodayIncome,
      @NonNull TextView miniMemberMall, @NonNull LinearLayout mqLayout,
      @NonNull TextView myStoreCoupon, @NonNull DrawableTextView orderFlow,
      @NonNull TextView preferentialCardApplication, @NonNull ImageView scanData,
      @NonNull MarqueeView singleMarqueeView, @NonNull Space space,
      @NonNull TextView storeManagement, @NonNull ImageView storeOtherInfo,
      @NonNull TextView storeRedPackageAd, @NonNull TextView subStoreBill,
      @NonNull TextView subStoreTodayIncome, @NonNull TextView tellerLogin,
      @NonNull TextView todayIncome) {
    this.rootView = rootView;
    this.brushVideoArea = brushVideoArea;
    this.card = card;
    this.cashierManagement = cashierManagement;
    this.checkingAccount = checkingAccount;
    this.collectionExpenses = collectionExpenses;
    this.contractManagement = contractManagement;
    this.giftPack = giftPack;
    this.goodsManagement = goodsManagement;
    this.helpCenter = helpCenter;
    this.homeEye = homeEye;
    this.incomeLayout = incomeLayout;
    this.integralQrCode = integralQrCode;
    this.layout = layout;
    this.menuQuickCollection = menuQuickCollection;
    this.menuSubStoreTodayIncome = menuSubStoreTodayIncome;
    this.menuTodayIncome = menuTodayIncome;
    this.miniMemberMall = miniMemberMall;
    this.mqLayout = mqLayout;
    this.myStoreCoupon = myStoreCoupon;
    this.orderFlow = orderFlow;
    this.preferentialCardApplication = preferentialCardApplication;
    this.scanData = scanData;
    this.singleMarqueeView = singleMarqueeView;
    this.space = space;
    this.storeManagement = storeManagement;
    this.storeOtherInfo = storeOtherInfo;
    this.storeRedPackageAd = storeRedPackageAd;
    this.subStoreBill = subStoreBill;
    this.subStoreTodayIncome = subStoreTodayIncome;
    this.tellerLogin = tellerLogin;
    this.todayIncome = todayIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcyHeadMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped until something adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcyHeadMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind receives the right view; the parent, when given, still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.rcy_head_menu, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException; passing a
    // parent with attachToParent false only affects layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcyHeadMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // Every lookup sets id just before findViewById, so a break leaves id naming the first view
    // not found, and the code after the block reports it. Example: if brush_video_area is found
    // but card is not, id holds R.id.card when the block exits.
    missingId: {
      id = R.id.brush_video_area;
      // findViewById searches rootView and its whole subtree and returns the first match it finds,
      // so with a repeated id only one view is bound. The cast runs before the null check, so a
      // view of the wrong class throws ClassCastException instead of the missing-view error.
      TextView brushVideoArea = (TextView) rootView.findViewById(id);
      if (brushVideoArea == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = (LinearLayout) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cashier_management;
      TextView cashierManagement = (TextView) rootView.findViewById(id);
      if (cashierManagement == null) {
        break missingId;
      }

      id = R.id.checking_account;
      DrawableTextView checkingAccount = (DrawableTextView) rootView.findViewById(id);
      if (checkingAccount == null) {
        break missingId;
      }

      id = R.id.collection_expenses;
      DrawableTextView collectionExpenses = (DrawableTextView) rootView.findViewById(id);
      if (collectionExpenses == null) {
        break missingId;
      }

      id = R.id.contract_management;
      TextView contractManagement = (TextView) rootView.findViewById(id);
      if (contractManagement == null) {
        break missingId;
      }

      id = R.id.gift_pack;
      TextView giftPack = (TextView) rootView.findViewById(id);
      if (giftPack == null) {
        break missingId;
      }

      id = R.id.goods_management;
      TextView goodsManagement = (TextView) rootView.findViewById(id);
      if (goodsManagement == null) {
        break missingId;
      }

      id = R.id.help_center;
      TextView helpCenter = (TextView) rootView.findViewById(id);
      if (helpCenter == null) {
        break missingId;
      }

      id = R.id.home_eye;
      ImageView homeEye = (ImageView) rootView.findViewById(id);
      if (homeEye == null) {
        break missingId;
      }

      id = R.id.income_layout;
      ShadowLayout incomeLayout = (ShadowLayout) rootView.findViewById(id);
      if (incomeLayout == null) {
        break missingId;
      }

      id = R.id.integral_qr_code;
      DrawableTextView integralQrCode = (DrawableTextView) rootView.findViewById(id);
      if (integralQrCode == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.menu_quick_collection;
      DrawableTextView menuQuickCollection = (DrawableTextView) rootView.findViewById(id);
      if (menuQuickCollection == null) {
        break missingId;
      }

      id = R.id.menu_sub_store_today_income;
      LinearLayout menuSubStoreTodayIncome = (LinearLayout) rootView.findViewById(id);
      if (menuSubStoreTodayIncome == null) {
        break missingId;
      }

      id = R.id.menu_today_income;
      LinearLayout menuTodayIncome = (LinearLayout) rootView.findViewById(id);
      if (menuTodayIncome == null) {
        break missingId;
      }

      id = R.id.mini_member_mall;
      TextView miniMemberMall = (TextView) rootView.findViewById(id);
      if (miniMemberMall == null) {
        break missingId;
      }

      id = R.id.mq_layout;
      LinearLayout mqLayout = (LinearLayout) rootView.findViewById(id);
      if (mqLayout == null) {
        break missingId;
      }

      id = R.id.my_store_coupon;
      TextView myStoreCoupon = (TextView) rootView.findViewById(id);
      if (myStoreCoupon == null) {
        break missingId;
      }

      id = R.id.order_flow;
      DrawableTextView orderFlow = (DrawableTextView) rootView.findViewById(id);
      if (orderFlow == null) {
        break missingId;
      }

      id = R.id.preferential_card_application;
      TextView preferentialCardApplication = (TextView) rootView.findViewById(id);
      if (preferentialCardApplication == null) {
        break missingId;
      }

      id = R.id.scan_data;
      ImageView scanData = (ImageView) rootView.findViewById(id);
      if (scanData == null) {
        break missingId;
      }

      id = R.id.single_marqueeView;
      MarqueeView singleMarqueeView = (MarqueeView) rootView.findViewById(id);
      if (singleMarqueeView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.store_management;
      TextView storeManagement = (TextView) rootView.findViewById(id);
      if (storeManagement == null) {
        break missingId;
      }

      id = R.id.store_other_info;
      ImageView storeOtherInfo = (ImageView) rootView.findViewById(id);
      if (storeOtherInfo == null) {
        break missingId;
      }

      id = R.id.store_red_package_ad;
      TextView storeRedPackageAd = (TextView) rootView.findViewById(id);
      if (storeRedPackageAd == null) {
        break missingId;
      }

      id = R.id.sub_store_bill;
      TextView subStoreBill = (TextView) rootView.findViewById(id);
      if (subStoreBill == null) {
        break missingId;
      }

      id = R.id.sub_store_today_income;
      TextView subStoreTodayIncome = (TextView) rootView.findViewById(id);
      if (subStoreTodayIncome == null) {
        break missingId;
      }

      id = R.id.teller_login;
      TextView tellerLogin = (TextView) rootView.findViewById(id);
      if (tellerLogin == null) {
        break missingId;
      }

      id = R.id.today_income;
      TextView todayIncome = (TextView) rootView.findViewById(id);
      if (todayIncome == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null. The root is cast here, so a
      // layout whose root is not a ConstraintLayout fails with ClassCastException after every
      // child was found.
      return new RcyHeadMenuBinding((ConstraintLayout) rootView, brushVideoArea, card,
          cashierManagement, checkingAccount, collectionExpenses, contractManagement, giftPack,
          goodsManagement, helpCenter, homeEye, incomeLayout, integralQrCode, layout,
          menuQuickCollection, menuSubStoreTodayIncome, menuTodayIncome, miniMemberMall, mqLayout,
          myStoreCoupon, orderFlow, preferentialCardApplication, scanData, singleMarqueeView, space,
          storeManagement, storeOtherInfo, storeRedPackageAd, subStoreBill, subStoreTodayIncome,
          tellerLogin, todayIncome);
    }
    // getResourceName turns the int id into the package:type/entry form, which makes the message
    // readable; if that id is not a known resource, this call throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a broken layout must catch NullPointerException, because no
    // dedicated exception type is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
