/*
 * Gives typed access to the child views of the item_store_membership_card layout. Both inflate
 * overloads inflate the layout and pass its root to bind, which finds each required child by ID
 * and hands them, with the root cast to FrameLayout, to the constructor. bind also works on a view
 * inflated elsewhere, and it throws NullPointerException naming the first ID it cannot find.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemStoreMembershipCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView cardDiscount;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardUseTime;

  @NonNull
  public final TextView cardValidTime;

  @NonNull
  public final TextView fullMinusCondition;

  @NonNull
  public final TextView moreDetail;

  @NonNull
  public final LinearLayout opLayout;

  @NonNull
  public final TextView takeDetail;

  /**
   * Only stores the references and checks nothing; bind is the path that guarantees every argument
   * is non-null before it gets here.
   */
  public ItemStoreMembershipCardBinding(@NonNull FrameLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView cardDiscount, @NonNull TextView cardTitle,
      @NonNull TextView cardUseTime, @NonNull TextView cardValidTime,
      @NonNull TextView fullMinusCondition, @NonNull TextView moreDetail,
      @NonNull LinearLayout opLayout, @NonNull TextView takeDetail) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.cardDiscount = cardDiscount;
    this.cardTitle = cardTitle;
    this.cardUseTime = cardUseTime;
    this.cardValidTime = cardValidTime;
    this.fullMinusCondition = fullMinusCondition;
    this.moreDetail = moreDetail;
    this.opLayout = opLayout;
    this.takeDetail = takeDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreMembershipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreMembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root, while false keeps inflate
    // returning the root itself; attaching is then done by hand below. With attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_store_membership_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreMembershipCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the search.
    int id;
    // id is declared outside the labeled block so that after any break it still holds the ID that
    // failed. Checks run in the order below, so if both btn2 and card_title are missing, only btn2
    // is reported.
    missingId: {
      id = R.id.btn1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.card_discount;
      TextView cardDiscount = rootView.findViewById(id);
      if (cardDiscount == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_use_time;
      TextView cardUseTime = rootView.findViewById(id);
      if (cardUseTime == null) {
        break missingId;
      }

      id = R.id.card_valid_time;
      TextView cardValidTime = rootView.findViewById(id);
      if (cardValidTime == null) {
        break missingId;
      }

      id = R.id.full_minus_condition;
      TextView fullMinusCondition = rootView.findViewById(id);
      if (fullMinusCondition == null) {
        break missingId;
      }

      id = R.id.more_detail;
      TextView moreDetail = rootView.findViewById(id);
      if (moreDetail == null) {
        break missingId;
      }

      id = R.id.op_layout;
      LinearLayout opLayout = rootView.findViewById(id);
      if (opLayout == null) {
        break missingId;
      }

      id = R.id.take_detail;
      TextView takeDetail = rootView.findViewById(id);
      if (takeDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a FrameLayout.
      return new ItemStoreMembershipCardBinding((FrameLayout) rootView, btn1, btn2, cardDiscount,
          cardTitle, cardUseTime, cardValidTime, fullMinusCondition, moreDetail, opLayout,
          takeDetail);
    }
    // getResourceName turns the numeric ID into a package:id/entry name, so a missing btn2 yields
    // a message ending in id/btn2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
