/*
 * Binds the activity_store_vip_card_edit layout, rooted in a ScrollView, to nine typed child
 * views: two EditTexts, three TextViews, a LinearLayout, an ImageView and two SettingCenterItem
 * rows. Both inflate overloads inflate the layout and hand the root to bind. bind resolves each
 * child by id and throws on the first absent one; otherwise it builds the holder. Each field is
 * final and set once by the constructor.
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
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public final class ActivityStoreVipCardEditBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText cardDesc;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final ImageView packageImg;

  @NonNull
  public final EditText payAmount;

  /**
   * SettingCenterItem comes from com.pellatra.core.common.view. Both scCardType and scSubStore
   * share this type, so bind's casts require both sc_card_type and sc_sub_store to be that view.
   */
  @NonNull
  public final SettingCenterItem scCardType;

  @NonNull
  public final SettingCenterItem scSubStore;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * The parameter order must match the order in which bind passes the found views. Because
   * scCardType and scSubStore share a type, swapping them would still compile.
   */
  public ActivityStoreVipCardEditBinding(@NonNull ScrollView rootView,
      @NonNull EditText cardDesc, @NonNull TextView confirm, @NonNull LinearLayout ll2,
      @NonNull ImageView packageImg, @NonNull EditText payAmount,
      @NonNull SettingCenterItem scCardType, @NonNull SettingCenterItem scSubStore,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.cardDesc = cardDesc;
    this.confirm = confirm;
    this.ll2 = ll2;
    this.packageImg = packageImg;
    this.payAmount = payAmount;
    this.scCardType = scCardType;
    this.scSubStore = scSubStore;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreVipCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the ScrollView root gets no parent LayoutParams and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreVipCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The parent, when given, only provides LayoutParams,
    // and attachment happens below only on request.
    View root = inflater.inflate(R.layout.activity_store_vip_card_edit, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreVipCardEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The nine lookups run from card_desc to tv2 in this order. If both pay_amount and tv1 are
      // missing, only pay_amount is named in the error.
      id = R.id.card_desc;
      EditText cardDesc = rootView.findViewById(id);
      if (cardDesc == null) {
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

      id = R.id.sc_card_type;
      SettingCenterItem scCardType = rootView.findViewById(id);
      if (scCardType == null) {
        break missingId;
      }

      id = R.id.sc_sub_store;
      SettingCenterItem scSubStore = rootView.findViewById(id);
      if (scSubStore == null) {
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

      // Every lookup succeeded at this point. rootView must be a ScrollView for the cast, or
      // ClassCastException is thrown.
      return new ActivityStoreVipCardEditBinding((ScrollView) rootView, cardDesc, confirm, ll2,
          packageImg, payAmount, scCardType, scSubStore, tv1, tv2);
    }
    // The id left by the failed lookup is turned into a name of the form package:id/entry. This
    // gives, for example, "Missing required view with ID: <package>:id/sc_sub_store".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
