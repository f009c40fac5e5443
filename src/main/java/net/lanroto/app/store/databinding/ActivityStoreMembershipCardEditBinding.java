/*
 * Binds the views of the membership card edit layout to typed final fields, so callers can reach
 * them without doing their own lookups. Both inflate overloads inflate the layout detached. They
 * add it to a parent only when asked, then hand the root to bind, which also works on a view
 * inflated elsewhere. bind looks up fifteen required ids under the root in a fixed order and stops
 * at the first one it cannot find, throwing a NullPointerException that names that id. When all
 * are found, it passes every view to the constructor in the same order.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public final class ActivityStoreMembershipCardEditBinding implements ViewBinding {
  /**
   * The layout's root, typed as ScrollView because bind casts the root to that class; getRoot
   * returns this same reference.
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
  public final EditText discountAmount;

  @NonNull
  public final TextView discountDes;

  @NonNull
  public final EditText fullMinusCondition;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final EditText publishNumber;

  @NonNull
  public final SettingCenterItem scEndTime;

  @NonNull
  public final SettingCenterItem scMemberDayData;

  @NonNull
  public final SettingCenterItem scMemberDayType;

  @NonNull
  public final SettingCenterItem scStartTime;

  @NonNull
  public final SettingCenterItem scSubStore;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Stores the references as given, with no lookup or null check, since the NonNull annotations
   * only state the contract. Several parameters share a type (six EditText, five
   * SettingCenterItem), so swapped arguments would still compile and silently bind the wrong views
   * to fields; bind's argument order must keep matching this list.
   */
  public ActivityStoreMembershipCardEditBinding(@NonNull ScrollView rootView,
      @NonNull EditText cardDesc, @NonNull EditText cardTitle, @NonNull TextView confirm,
      @NonNull EditText discountAmount, @NonNull TextView discountDes,
      @NonNull EditText fullMinusCondition, @NonNull LinearLayout ll2,
      @NonNull EditText publishNumber, @NonNull SettingCenterItem scEndTime,
      @NonNull SettingCenterItem scMemberDayData, @NonNull SettingCenterItem scMemberDayType,
      @NonNull SettingCenterItem scStartTime, @NonNull SettingCenterItem scSubStore,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.cardDesc = cardDesc;
    this.cardTitle = cardTitle;
    this.confirm = confirm;
    this.discountAmount = discountAmount;
    this.discountDes = discountDes;
    this.fullMinusCondition = fullMinusCondition;
    this.ll2 = ll2;
    this.publishNumber = publishNumber;
    this.scEndTime = scEndTime;
    this.scMemberDayData = scMemberDayData;
    this.scMemberDayType = scMemberDayType;
    this.scStartTime = scStartTime;
    this.scSubStore = scSubStore;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind received, which is the root of the whole bound hierarchy,
    // so the caller can display or attach it.
    return rootView;
  }

  @NonNull
  public static ActivityStoreMembershipCardEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is detached, and the inflater has no container to build the
    // root's layout params from, so size attributes set on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreMembershipCardEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it never attaches by itself; passing the parent still
    // lets it build layout params of the parent's type for the root.
    View root = inflater.inflate(R.layout.activity_store_membership_card_edit, parent, false);
    // Attaching happens here instead. attachToParent true with a null parent makes parent.addView
    // throw a NullPointerException, so that flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if a required id is missing the root stays added to the parent
    // when the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static ActivityStoreMembershipCardEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom, so when several ids are missing the message names the first in
      // this order; with card_title and tv2 both absent it names card_title.
      id = R.id.card_desc;
      // findViewById searches the root and its descendants, and assigning the result casts it to
      // EditText, so a view with this id but another class throws ClassCastException rather than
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

      id = R.id.discount_amount;
      EditText discountAmount = rootView.findViewById(id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.discount_des;
      TextView discountDes = rootView.findViewById(id);
      if (discountDes == null) {
        break missingId;
      }

      id = R.id.full_minus_condition;
      EditText fullMinusCondition = rootView.findViewById(id);
      if (fullMinusCondition == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.publish_number;
      EditText publishNumber = rootView.findViewById(id);
      if (publishNumber == null) {
        break missingId;
      }

      id = R.id.sc_end_time;
      SettingCenterItem scEndTime = rootView.findViewById(id);
      if (scEndTime == null) {
        break missingId;
      }

      id = R.id.sc_member_day_data;
      SettingCenterItem scMemberDayData = rootView.findViewById(id);
      if (scMemberDayData == null) {
        break missingId;
      }

      id = R.id.sc_member_day_type;
      SettingCenterItem scMemberDayType = rootView.findViewById(id);
      if (scMemberDayType == null) {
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

      // Reached only when all fifteen lookups succeed; the cast also requires the root itself to
      // be a ScrollView, otherwise ClassCastException is thrown even though every child was found.
      return new ActivityStoreMembershipCardEditBinding((ScrollView) rootView, cardDesc, cardTitle,
          confirm, discountAmount, discountDes, fullMinusCondition, ll2, publishNumber, scEndTime,
          scMemberDayData, scMemberDayType, scStartTime, scSubStore, tv1, tv2);
    }
    // id still holds the value of the lookup that failed, because each step assigns it before
    // searching. getResourceName gives the package:type/entry form, so a miss on the first lookup
    // produces a message ending in ":id/card_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
