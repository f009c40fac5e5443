/*
 * Binds the item_store_coupon layout to typed fields: a FrameLayout root holding seven TextViews,
 * a LinearLayout and a Space. inflate creates the view tree and passes it to bind, which looks up
 * all nine children in a fixed order. Only a tree containing every one of them yields a binding;
 * any gap stops bind with an exception that names the first missing ID.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemStoreCouponBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView couponAmountInfo;

  @NonNull
  public final TextView couponTimeInfo;

  /**
   * Held as a container; views such as the two buttons may sit inside it, and they are still found
   * because bind searches the whole subtree from the root.
   */
  @NonNull
  public final LinearLayout opLayout;

  /**
   * Even the Space is a required child: a layout without it fails in bind like any other missing
   * view.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView stateDesc;

  @NonNull
  public final TextView takeDetail;

  @NonNull
  public final TextView typeDesc;

  /**
   * Seven of the ten parameters are TextViews, so only their order keeps btn1, btn2 and the info
   * and description fields from being swapped; it must match the call in bind.
   */
  public ItemStoreCouponBinding(@NonNull FrameLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView couponAmountInfo,
      @NonNull TextView couponTimeInfo, @NonNull LinearLayout opLayout, @NonNull Space space,
      @NonNull TextView stateDesc, @NonNull TextView takeDetail, @NonNull TextView typeDesc) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.couponAmountInfo = couponAmountInfo;
    this.couponTimeInfo = couponTimeInfo;
    this.opLayout = opLayout;
    this.space = space;
    this.stateDesc = stateDesc;
    this.takeDetail = takeDetail;
    this.typeDesc = typeDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent, so no layout params are taken from a container and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false yields the item root itself plus
    // parent-derived layout params; the attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id on the failing ID; if space is
    // missing, for example, id equals R.id.space and state_desc, take_detail and type_desc are
    // never looked up.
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

      id = R.id.coupon_amount_info;
      TextView couponAmountInfo = rootView.findViewById(id);
      if (couponAmountInfo == null) {
        break missingId;
      }

      id = R.id.coupon_time_info;
      TextView couponTimeInfo = rootView.findViewById(id);
      if (couponTimeInfo == null) {
        break missingId;
      }

      id = R.id.op_layout;
      LinearLayout opLayout = rootView.findViewById(id);
      if (opLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.state_desc;
      TextView stateDesc = rootView.findViewById(id);
      if (stateDesc == null) {
        break missingId;
      }

      id = R.id.take_detail;
      TextView takeDetail = rootView.findViewById(id);
      if (takeDetail == null) {
        break missingId;
      }

      id = R.id.type_desc;
      TextView typeDesc = rootView.findViewById(id);
      if (typeDesc == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires a FrameLayout root and
      // throws ClassCastException for any other type.
      return new ItemStoreCouponBinding((FrameLayout) rootView, btn1, btn2, couponAmountInfo,
          couponTimeInfo, opLayout, space, stateDesc, takeDetail, typeDesc);
    }
    // getResourceName converts the failed int ID to its package:id/entry name so the message
    // identifies the view; it throws Resources.NotFoundException if the resources do not know the
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
