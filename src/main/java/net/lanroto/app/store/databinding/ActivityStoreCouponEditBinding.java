/*
 * Holds typed references to the views of the coupon-edit layout, so callers need not look each one
 * up by ID. Callers get an instance from inflate, which builds the view tree from the layout
 * resource and passes its root to bind, or they call bind on a tree they already hold. bind finds
 * every required child in a fixed order and throws at the first absent one, so it never returns a
 * binding with a null field. The object has only final fields and keeps no other state.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public final class ActivityStoreCouponEditBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it is given to LinearLayout, and does so only
   * after all children are found, so a root of another type fails with ClassCastException at that
   * point.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText discountAmount;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final EditText payAmount;

  @NonNull
  public final EditText publishNumber;

  @NonNull
  public final SettingCenterItem scEndTime;

  @NonNull
  public final SettingCenterItem scScopeType;

  @NonNull
  public final SettingCenterItem scStartTime;

  @NonNull
  public final SettingCenterItem scSubStore;

  @NonNull
  public final SettingCenterItem scTakeLimit;

  @NonNull
  public final SettingCenterItem scValidTime;

  @NonNull
  public final TextView tv1;

  /**
   * Stores the views as given without checking them; bind is the path that ensures none is null.
   */
  public ActivityStoreCouponEditBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull EditText discountAmount, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull EditText payAmount, @NonNull EditText publishNumber,
      @NonNull SettingCenterItem scEndTime, @NonNull SettingCenterItem scScopeType,
      @NonNull SettingCenterItem scStartTime, @NonNull SettingCenterItem scSubStore,
      @NonNull SettingCenterItem scTakeLimit, @NonNull SettingCenterItem scValidTime,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.discountAmount = discountAmount;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.payAmount = payAmount;
    this.publishNumber = publishNumber;
    this.scEndTime = scEndTime;
    this.scScopeType = scScopeType;
    this.scStartTime = scStartTime;
    this.scSubStore = scSubStore;
    this.scTakeLimit = scTakeLimit;
    this.scValidTime = scValidTime;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until the caller adds it somewhere, for example through setContentView.
   */
  @NonNull
  public static ActivityStoreCouponEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCouponEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater builds layout params that suit
    // the parent's type while attaching is left to the step below. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_store_coupon_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so the returned object refers to the same views now held by
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCouponEditBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the first
    // missing view. For example, if confirm is found but discount_amount is not, the exception
    // names discount_amount.
    int id;
    // Each null lookup breaks out of this labeled block. Control reaches the return only when all
    // thirteen children are found, so the code after the block runs only on failure.
    missingId: {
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

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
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

      id = R.id.sc_end_time;
      SettingCenterItem scEndTime = rootView.findViewById(id);
      if (scEndTime == null) {
        break missingId;
      }

      id = R.id.sc_scope_type;
      SettingCenterItem scScopeType = rootView.findViewById(id);
      if (scScopeType == null) {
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

      id = R.id.sc_take_limit;
      SettingCenterItem scTakeLimit = rootView.findViewById(id);
      if (scTakeLimit == null) {
        break missingId;
      }

      id = R.id.sc_valid_time;
      SettingCenterItem scValidTime = rootView.findViewById(id);
      if (scValidTime == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new ActivityStoreCouponEditBinding((LinearLayout) rootView, confirm, discountAmount,
          ll1, ll2, payAmount, publishNumber, scEndTime, scScopeType, scStartTime, scSubStore,
          scTakeLimit, scValidTime, tv1);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, but it is thrown here at bind time with
    // the ID named, rather than at some later dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
