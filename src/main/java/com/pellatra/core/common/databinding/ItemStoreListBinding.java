/*
 * Binds the store list card in layout item_store_list: a CardView root with twelve child views
 * covering the store image, name, category, address, distance, score with RatingBar, discount,
 * member, fans and visit count. inflate creates the tree and passes it to bind. bind checks every
 * required child by ID and only then builds the binding, so every field of a returned object is
 * non-null. The first missing ID is reported through a NullPointerException.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.RatingBar;
import com.hedan.textdrawablelibrary.TextViewDrawable;
import com.pellatra.core.common.R;

public final class ItemStoreListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView score;

  /**
   * A TextViewDrawable rather than a plain TextView; bind looks it up with that type, so the
   * layout must declare the same class for this ID.
   */
  @NonNull
  public final TextViewDrawable storeAddress;

  @NonNull
  public final TextView storeCategory;

  @NonNull
  public final TextView storeDiscount;

  @NonNull
  public final TextView storeDistance;

  @NonNull
  public final TextView storeFans;

  @NonNull
  public final ImageView storeImg;

  @NonNull
  public final TextView storeMember;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final RatingBar storeScoreRating;

  @NonNull
  public final TextView visitCount;

  /**
   * Stores the references as given without checking them; bind is the path that verifies each view
   * exists before calling this.
   */
  public ItemStoreListBinding(@NonNull CardView rootView, @NonNull TextView score,
      @NonNull TextViewDrawable storeAddress, @NonNull TextView storeCategory,
      @NonNull TextView storeDiscount, @NonNull TextView storeDistance,
      @NonNull TextView storeFans, @NonNull ImageView storeImg, @NonNull TextView storeMember,
      @NonNull TextView storeName, @NonNull RatingBar storeScoreRating,
      @NonNull TextView visitCount) {
    this.rootView = rootView;
    this.score = score;
    this.storeAddress = storeAddress;
    this.storeCategory = storeCategory;
    this.storeDiscount = storeDiscount;
    this.storeDistance = storeDistance;
    this.storeFans = storeFans;
    this.storeImg = storeImg;
    this.storeMember = storeMember;
    this.storeName = storeName;
    this.storeScoreRating = storeScoreRating;
    this.visitCount = visitCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left unattached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; a non-null parent only lends its layout
    // params. Attaching happens below, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreListBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id first and then looks it up, so a break leaves id pointing at the absent
    // view. The eleven lookups run in this order and stop at the first null.
    missingId: {
      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.store_address;
      TextViewDrawable storeAddress = rootView.findViewById(id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_category;
      TextView storeCategory = rootView.findViewById(id);
      if (storeCategory == null) {
        break missingId;
      }

      id = R.id.store_discount;
      TextView storeDiscount = rootView.findViewById(id);
      if (storeDiscount == null) {
        break missingId;
      }

      id = R.id.store_distance;
      TextView storeDistance = rootView.findViewById(id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.store_fans;
      TextView storeFans = rootView.findViewById(id);
      if (storeFans == null) {
        break missingId;
      }

      id = R.id.store_img;
      ImageView storeImg = rootView.findViewById(id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.store_member;
      TextView storeMember = rootView.findViewById(id);
      if (storeMember == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_score_rating;
      RatingBar storeScoreRating = rootView.findViewById(id);
      if (storeScoreRating == null) {
        break missingId;
      }

      id = R.id.visit_count;
      TextView visitCount = rootView.findViewById(id);
      if (visitCount == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most are TextViews, so swapping
      // two of them would still compile but bind the wrong views to the fields.
      return new ItemStoreListBinding((CardView) rootView, score, storeAddress, storeCategory,
          storeDiscount, storeDistance, storeFans, storeImg, storeMember, storeName,
          storeScoreRating, visitCount);
    }
    // getResourceName maps the stored integer ID back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
