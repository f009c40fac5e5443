/*
 * Binds the item_store_product_package layout, whose root is a ShadowLayout, to fourteen final
 * fields: the root plus thirteen children, among them the cover image and several text views.
 * Either inflate overload produces the root and defers to bind, which looks each child up by ID
 * before calling the constructor. A missing child stops the lookup with a NullPointerException
 * that names its resource.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.SelectableRoundedImageView;
import com.lihang.ShadowLayout;

import net.lanroto.app.store.R;

public final class ItemStoreProductPackageBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardUseTime;

  @NonNull
  public final TextView cardValidTime;

  @NonNull
  public final SelectableRoundedImageView cover;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView moreDetail;

  @NonNull
  public final LinearLayout opLayout;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView stateDesc;

  @NonNull
  public final TextView takeDetail;

  public ItemStoreProductPackageBinding(@NonNull ShadowLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView cardTitle, @NonNull TextView cardUseTime,
      @NonNull TextView cardValidTime, @NonNull SelectableRoundedImageView cover,
      @NonNull LinearLayout itemRoot, @NonNull TextView moreDetail, @NonNull LinearLayout opLayout,
      @NonNull TextView originalPrice, @NonNull TextView payAmount, @NonNull TextView stateDesc,
      @NonNull TextView takeDetail) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.cardTitle = cardTitle;
    this.cardUseTime = cardUseTime;
    this.cardValidTime = cardValidTime;
    this.cover = cover;
    this.itemRoot = itemRoot;
    this.moreDetail = moreDetail;
    this.opLayout = opLayout;
    this.originalPrice = originalPrice;
    this.payAmount = payAmount;
    this.stateDesc = stateDesc;
    this.takeDetail = takeDetail;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreProductPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreProductPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that inflate returns this layout's root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_store_product_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreProductPackageBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the search.
    int id;
    // The thirteen lookups run in field order; a failure at the cover lookup, for example, leaves
    // id equal to R.id.cover, and the views found before it are discarded.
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

      id = R.id.cover;
      // findViewById returns the type of the variable it is assigned to, so a view with ID cover
      // that is not a SelectableRoundedImageView throws ClassCastException here rather than
      // reaching the missing-view message.
      SelectableRoundedImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.item_root;
      LinearLayout itemRoot = rootView.findViewById(id);
      if (itemRoot == null) {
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

      id = R.id.original_price;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = rootView.findViewById(id);
      if (payAmount == null) {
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

      // The root must be a ShadowLayout or this cast throws ClassCastException.
      return new ItemStoreProductPackageBinding((ShadowLayout) rootView, btn1, btn2, cardTitle,
          cardUseTime, cardValidTime, cover, itemRoot, moreDetail, opLayout, originalPrice,
          payAmount, stateDesc, takeDetail);
    }
    // Reached only through a break; the exception text ends with the resource name of the ID that
    // failed, for instance one ending in id/cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
