/*
 * Binds the views of the product package edit layout to typed final fields under a ScrollView
 * root: editable text inputs, SettingCenterItem rows, an image, a photo RecyclerView and several
 * labels. inflate builds the layout without letting the inflater attach it, adds it to the parent
 * only on request, then hands it to bind. bind looks up eighteen required ids in a fixed order and
 * throws a NullPointerException naming the first missing one. When all succeed, it passes them in
 * that same order to the constructor, which stores them in final fields that never change
 * afterward.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public final class ActivityStoreProductPackageEditBinding implements ViewBinding {
  /**
   * The root, typed as ScrollView to match the cast in bind and returned unchanged by getRoot.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText cardDesc;

  @NonNull
  public final EditText cardTitle;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final EditText originalPrice;

  @NonNull
  public final ImageView packageImg;

  @NonNull
  public final EditText payAmount;

  @NonNull
  public final EditText publishNumber;

  @NonNull
  public final RecyclerView rcyPhoto;

  @NonNull
  public final EditText ruleDesc;

  @NonNull
  public final SettingCenterItem scEndTime;

  @NonNull
  public final SettingCenterItem scPackageDayType;

  @NonNull
  public final SettingCenterItem scPeopleNumber;

  @NonNull
  public final SettingCenterItem scStartTime;

  @NonNull
  public final SettingCenterItem scSubStore;

  @NonNull
  public final SettingCenterItem scUseDay;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Stores each reference without lookup or null check; the NonNull annotations document rather
   * than enforce the contract. There are seven EditText and six SettingCenterItem parameters, so
   * swapping two of the same type compiles yet binds fields to the wrong views; bind's argument
   * list has to follow this order exactly.
   */
  public ActivityStoreProductPackageEditBinding(@NonNull ScrollView rootView,
      @NonNull EditText cardDesc, @NonNull EditText cardTitle, @NonNull TextView confirm,
      @NonNull LinearLayout ll2, @NonNull EditText originalPrice, @NonNull ImageView packageImg,
      @NonNull EditText payAmount, @NonNull EditText publishNumber, @NonNull RecyclerView rcyPhoto,
      @NonNull EditText ruleDesc, @NonNull SettingCenterItem scEndTime,
      @NonNull SettingCenterItem scPackageDayType, @NonNull SettingCenterItem scPeopleNumber,
      @NonNull SettingCenterItem scStartTime, @NonNull SettingCenterItem scSubStore,
      @NonNull SettingCenterItem scUseDay, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.cardDesc = cardDesc;
    this.cardTitle = cardTitle;
    this.confirm = confirm;
    this.ll2 = ll2;
    this.originalPrice = originalPrice;
    this.packageImg = packageImg;
    this.payAmount = payAmount;
    this.publishNumber = publishNumber;
    this.rcyPhoto = rcyPhoto;
    this.ruleDesc = ruleDesc;
    this.scEndTime = scEndTime;
    this.scPackageDayType = scPackageDayType;
    this.scPeopleNumber = scPeopleNumber;
    this.scStartTime = scStartTime;
    this.scSubStore = scSubStore;
    this.scUseDay = scUseDay;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind received, the top of the bound hierarchy, for the caller to
    // display or attach.
    return rootView;
  }

  @NonNull
  public static ActivityStoreProductPackageEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the root is detached, and the inflater builds no
    // layout params for it, leaving its XML size attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreProductPackageEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching. Giving it the parent still lets it create
    // layout params of the parent's type, so the root keeps its XML size when added below.
    View root = inflater.inflate(R.layout.activity_store_product_package_edit, parent, false);
    // Attaching is done manually. attachToParent true with a null parent throws a
    // NullPointerException at parent.addView, so that flag requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run if requested, so when bind throws for a missing id the root remains
    // a child of the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStoreProductPackageEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup, and the first failed check breaks out, so the
      // reported id is the earliest missing one in this order; with pay_amount and sc_use_day both
      // absent, pay_amount is named.
      id = R.id.card_desc;
      // findViewById searches the root and its descendants; the result is cast to EditText on
      // assignment, so a view with this id but another class throws ClassCastException rather than
      // the missing-view error.
      EditText cardDesc = rootView.findViewById(id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.card_title;
      EditText cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.original_price;
      EditText originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.package_img;
      ImageView packageImg = rootView.findViewById(id);
      if (packageImg == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      EditText payAmount = rootView.findViewById(id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.publish_number;
      EditText publishNumber = rootView.findViewById(id);
      if (publishNumber == null) {
        break missingId;
      }

      id = R.id.rcy_photo;
      // A RecyclerView is looked up like any other view; only its presence is checked here, not
      // any adapter or layout manager.
      RecyclerView rcyPhoto = rootView.findViewById(id);
      if (rcyPhoto == null) {
        break missingId;
      }

      id = R.id.rule_desc;
      EditText ruleDesc = rootView.findViewById(id);
      if (ruleDesc == null) {
        break missingId;
      }

      id = R.id.sc_end_time;
      SettingCenterItem scEndTime = rootView.findViewById(id);
      if (scEndTime == null) {
        break missingId;
      }

      id = R.id.sc_package_day_type;
      SettingCenterItem scPackageDayType = rootView.findViewById(id);
      if (scPackageDayType == null) {
        break missingId;
      }

      id = R.id.sc_people_number;
      SettingCenterItem scPeopleNumber = rootView.findViewById(id);
      if (scPeopleNumber == null) {
        break missingId;
      }

      id = R.id.sc_start_time;
      SettingCenterItem scStartTime = rootView.findViewById(id);
      if (scStartTime == null) {
        break missingId;
      }

      id = R.id.sc_sub_store;
      SettingCenterItem scSubStore = rootView.findViewById(id);
      if (scSubStore == null) {
        break missingId;
      }

      id = R.id.sc_use_day;
      SettingCenterItem scUseDay = rootView.findViewById(id);
      if (scUseDay == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeed; the cast also requires the root to be a
      // ScrollView, or ClassCastException is thrown even though every child was found.
      return new ActivityStoreProductPackageEditBinding((ScrollView) rootView, cardDesc, cardTitle,
          confirm, ll2, originalPrice, packageImg, payAmount, publishNumber, rcyPhoto, ruleDesc,
          scEndTime, scPackageDayType, scPeopleNumber, scStartTime, scSubStore, scUseDay, tv1, tv2);
    }
    // id still carries the value of the failed lookup. getResourceName yields the
    // package:type/entry form, so failing on sc_people_number gives a message ending in
    // ":id/sc_people_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
