/*
 * Holds typed references to the ten named children of the store-list layout, among them a
 * RecyclerView, a CheckBox and an EditText, under a LinearLayout root. inflate builds the view
 * tree from the layout resource and hands it to bind. bind finds every child by ID and throws,
 * naming the first absent one, rather than return a binding with a null field. The instance has
 * only final fields and no other state.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityStoreListManageBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given view to LinearLayout only after every child is
   * found, so a root of another type throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bankCardLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox changeBankCardDisplay;

  @NonNull
  public final RecyclerView globalRecyclerview;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView storeAliRate;

  @NonNull
  public final TextView storeBankCard;

  @NonNull
  public final EditText storeInfoDiscount;

  @NonNull
  public final TextView storeWxRate;

  /**
   * Stores the views without checking them; bind guarantees that all are non-null.
   */
  public ActivityStoreListManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bankCardLayout, @NonNull CardView cardView,
      @NonNull CheckBox changeBankCardDisplay, @NonNull RecyclerView globalRecyclerview,
      @NonNull LinearLayout rateLayout, @NonNull TextView selectAll,
      @NonNull TextView storeAliRate, @NonNull TextView storeBankCard,
      @NonNull EditText storeInfoDiscount, @NonNull TextView storeWxRate) {
    this.rootView = rootView;
    this.bankCardLayout = bankCardLayout;
    this.cardView = cardView;
    this.changeBankCardDisplay = changeBankCardDisplay;
    this.globalRecyclerview = globalRecyclerview;
    this.rateLayout = rateLayout;
    this.selectAll = selectAll;
    this.storeAliRate = storeAliRate;
    this.storeBankCard = storeBankCard;
    this.storeInfoDiscount = storeInfoDiscount;
    this.storeWxRate = storeWxRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreListManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreListManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only shapes the layout params. When attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_store_list_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreListManageBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it identifies the first missing child.
    int id;
    // Ten lookups run in field order. Any null breaks out of this labeled block, and the
    // constructor call inside it runs only when all ten succeed.
    missingId: {
      id = R.id.bank_card_layout;
      LinearLayout bankCardLayout = rootView.findViewById(id);
      if (bankCardLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.change_bank_card_display;
      CheckBox changeBankCardDisplay = rootView.findViewById(id);
      if (changeBankCardDisplay == null) {
        break missingId;
      }

      id = R.id.global_recyclerview;
      RecyclerView globalRecyclerview = rootView.findViewById(id);
      if (globalRecyclerview == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      LinearLayout rateLayout = rootView.findViewById(id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.store_ali_rate;
      TextView storeAliRate = rootView.findViewById(id);
      if (storeAliRate == null) {
        break missingId;
      }

      id = R.id.store_bank_card;
      TextView storeBankCard = rootView.findViewById(id);
      if (storeBankCard == null) {
        break missingId;
      }

      // R.id.store_info_discount is the same ID constant the store-info binding looks up, but
      // findViewById searches only this root and its descendants, so it returns this layout's
      // view.
      id = R.id.store_info_discount;
      EditText storeInfoDiscount = rootView.findViewById(id);
      if (storeInfoDiscount == null) {
        break missingId;
      }

      id = R.id.store_wx_rate;
      TextView storeWxRate = rootView.findViewById(id);
      if (storeWxRate == null) {
        break missingId;
      }

      return new ActivityStoreListManageBinding((LinearLayout) rootView, bankCardLayout, cardView,
          changeBankCardDisplay, globalRecyclerview, rateLayout, selectAll, storeAliRate,
          storeBankCard, storeInfoDiscount, storeWxRate);
    }
    // Converts the failing numeric ID into its full package:type/entry resource name for the
    // message. For example, a missing store_wx_rate is reported by that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time as NullPointerException, so a layout lacking any of the ten children
    // fails at once with its ID named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
