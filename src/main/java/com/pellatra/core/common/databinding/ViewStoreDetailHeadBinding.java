/*
 * Holds typed references to the twelve views under the view_store_detail_head layout's top-level
 * LinearLayout, among them the logo card, store name, address, notice, discount, score text,
 * rating bar, counts and two icons. Both inflate overloads end in bind, which looks each view up
 * by ID under the root and builds an instance only when every lookup succeeds, otherwise throwing.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.RatingBar;
import com.pellatra.core.common.R;

public final class ViewStoreDetailHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CardView logoLayout;

  @NonNull
  public final ImageView mapNavigation;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeDiscount;

  @NonNull
  public final ImageView storeFavorite;

  @NonNull
  public final TextView storeMemberCount;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeNotice;

  @NonNull
  public final TextView storeSaleCount;

  @NonNull
  public final RatingBar storeScoreRating;

  public ViewStoreDetailHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull CardView logoLayout, @NonNull ImageView mapNavigation, @NonNull TextView score,
      @NonNull TextView storeAddress, @NonNull TextView storeDiscount,
      @NonNull ImageView storeFavorite, @NonNull TextView storeMemberCount,
      @NonNull TextView storeName, @NonNull TextView storeNotice,
      @NonNull TextView storeSaleCount, @NonNull RatingBar storeScoreRating) {
    this.rootView = rootView;
    this.logo = logo;
    this.logoLayout = logoLayout;
    this.mapNavigation = mapNavigation;
    this.score = score;
    this.storeAddress = storeAddress;
    this.storeDiscount = storeDiscount;
    this.storeFavorite = storeFavorite;
    this.storeMemberCount = storeMemberCount;
    this.storeName = storeName;
    this.storeNotice = storeNotice;
    this.storeSaleCount = storeSaleCount;
    this.storeScoreRating = storeScoreRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always left to the next step; with attachToParent true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_store_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreDetailHeadBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. For
    // example, if logo, logo_layout and map_navigation are found but score is not, control leaves
    // the block with id equal to R.id.score and the three views already found are dropped. The
    // order of these lookups decides which ID is reported when several are missing.
    missingId: {
      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      CardView logoLayout = rootView.findViewById(id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.map_navigation;
      ImageView mapNavigation = rootView.findViewById(id);
      if (mapNavigation == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      TextView storeAddress = rootView.findViewById(id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_discount;
      TextView storeDiscount = rootView.findViewById(id);
      if (storeDiscount == null) {
        break missingId;
      }

      id = R.id.store_favorite;
      ImageView storeFavorite = rootView.findViewById(id);
      if (storeFavorite == null) {
        break missingId;
      }

      id = R.id.store_member_count;
      TextView storeMemberCount = rootView.findViewById(id);
      if (storeMemberCount == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_notice;
      TextView storeNotice = rootView.findViewById(id);
      if (storeNotice == null) {
        break missingId;
      }

      id = R.id.store_sale_count;
      TextView storeSaleCount = rootView.findViewById(id);
      if (storeSaleCount == null) {
        break missingId;
      }

      id = R.id.store_score_rating;
      RatingBar storeScoreRating = rootView.findViewById(id);
      if (storeScoreRating == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ViewStoreDetailHeadBinding((LinearLayout) rootView, logo, logoLayout, mapNavigation,
          score, storeAddress, storeDiscount, storeFavorite, storeMemberCount, storeName,
          storeNotice, storeSaleCount, storeScoreRating);
    }
    // Reached only through a break; getResourceName turns the int ID into its full
    // package:type/name form for the message, and throws if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
