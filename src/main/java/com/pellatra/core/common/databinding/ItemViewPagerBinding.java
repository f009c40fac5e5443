/*
 * Binds the item_view_pager layout, whose top view is a FrameLayout, to twenty-one typed fields
 * covering a product panel, store details, a player container and video action views. Both inflate
 * overloads inflate without attaching, optionally add the result to the parent, and delegate to
 * bind. bind resolves nineteen child ids in field order, throws a NullPointerException with the
 * resource name of the first absent one, and otherwise builds the instance. It keeps two root
 * fields, rootView_ and rootView, and bind fills both with the same object.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.RatingBar;
import com.hedan.textdrawablelibrary.TextViewDrawable;
import com.pellatra.core.common.R;

public final class ItemViewPagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView_;

  @NonNull
  public final ImageView closeProduct;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView locationDistance;

  @NonNull
  public final FrameLayout playerView;

  @NonNull
  public final TextView productAddCart;

  @NonNull
  public final ImageView productCover;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productSaleCount;

  /**
   * Not looked up by id: bind passes the cast root for both this field and rootView_, so the two
   * point to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView storeLogo;

  @NonNull
  public final RatingBar storeRating;

  @NonNull
  public final TextView storeScoreRating;

  @NonNull
  public final TextView videoCollection;

  @NonNull
  public final TextViewDrawable videoIntroduction;

  @NonNull
  public final TextView videoShare;

  @NonNull
  public final TextView videoWriteComment;

  @NonNull
  public final TextView videoZan;

  /**
   * Assigns every argument as given, with no null checks; only bind's earlier lookups make the
   * non-null annotations hold.
   */
  public ItemViewPagerBinding(@NonNull FrameLayout rootView_, @NonNull ImageView closeProduct,
      @NonNull ImageView imgThumb, @NonNull LinearLayout ll, @NonNull TextView locationDistance,
      @NonNull FrameLayout playerView, @NonNull TextView productAddCart,
      @NonNull ImageView productCover, @NonNull ConstraintLayout productLayout,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView productSaleCount, @NonNull FrameLayout rootView,
      @NonNull ImageView storeLogo, @NonNull RatingBar storeRating,
      @NonNull TextView storeScoreRating, @NonNull TextView videoCollection,
      @NonNull TextViewDrawable videoIntroduction, @NonNull TextView videoShare,
      @NonNull TextView videoWriteComment, @NonNull TextView videoZan) {
    this.rootView_ = rootView_;
    this.closeProduct = closeProduct;
    this.imgThumb = imgThumb;
    this.ll = ll;
    this.locationDistance = locationDistance;
    this.playerView = playerView;
    this.productAddCart = productAddCart;
    this.productCover = productCover;
    this.productLayout = productLayout;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productSaleCount = productSaleCount;
    this.rootView = rootView;
    this.storeLogo = storeLogo;
    this.storeRating = storeRating;
    this.storeScoreRating = storeScoreRating;
    this.videoCollection = videoCollection;
    this.videoIntroduction = videoIntroduction;
    this.videoShare = videoShare;
    this.videoWriteComment = videoWriteComment;
    this.videoZan = videoZan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater. With attachToParent true, addView
    // attaches the root instead, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error message: the first absent id in this sequence is the one
      // reported. For example, if close_product and video_zan are both missing, close_product is
      // named.
      id = R.id.close_product;
      ImageView closeProduct = rootView.findViewById(id);
      if (closeProduct == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = rootView.findViewById(id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.location_distance;
      TextView locationDistance = rootView.findViewById(id);
      if (locationDistance == null) {
        break missingId;
      }

      id = R.id.player_view;
      // player_view is resolved as a FrameLayout; a subclass also satisfies the assignment, while
      // any other view type throws ClassCastException here.
      FrameLayout playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.product_add_cart;
      TextView productAddCart = rootView.findViewById(id);
      if (productAddCart == null) {
        break missingId;
      }

      id = R.id.product_cover;
      ImageView productCover = rootView.findViewById(id);
      if (productCover == null) {
        break missingId;
      }

      id = R.id.product_layout;
      ConstraintLayout productLayout = rootView.findViewById(id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_sale_count;
      TextView productSaleCount = rootView.findViewById(id);
      if (productSaleCount == null) {
        break missingId;
      }

      // The root is cast only here, after the first eleven lookups succeed. A non-FrameLayout root
      // with all of those present therefore throws ClassCastException at this point, before
      // store_logo or any later id is checked. A missing earlier id still yields the
      // NullPointerException first.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.store_logo;
      ImageView storeLogo = rootView.findViewById(id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.store_rating;
      // RatingBar is the class imported from com.android.common.widget, not
      // android.widget.RatingBar, so the view with this id must be that class or a subclass.
      RatingBar storeRating = rootView.findViewById(id);
      if (storeRating == null) {
        break missingId;
      }

      id = R.id.store_score_rating;
      TextView storeScoreRating = rootView.findViewById(id);
      if (storeScoreRating == null) {
        break missingId;
      }

      id = R.id.video_collection;
      TextView videoCollection = rootView.findViewById(id);
      if (videoCollection == null) {
        break missingId;
      }

      id = R.id.video_introduction;
      // video_introduction must be a TextViewDrawable, the imported library view, for this
      // assignment to succeed.
      TextViewDrawable videoIntroduction = rootView.findViewById(id);
      if (videoIntroduction == null) {
        break missingId;
      }

      id = R.id.video_share;
      TextView videoShare = rootView.findViewById(id);
      if (videoShare == null) {
        break missingId;
      }

      id = R.id.video_write_comment;
      TextView videoWriteComment = rootView.findViewById(id);
      if (videoWriteComment == null) {
        break missingId;
      }

      id = R.id.video_zan;
      TextView videoZan = rootView.findViewById(id);
      if (videoZan == null) {
        break missingId;
      }

      // rootView_ appears twice in the argument list: once for the field getRoot returns and once
      // for rootView.
      return new ItemViewPagerBinding(rootView_, closeProduct, imgThumb, ll,
          locationDistance, playerView, productAddCart, productCover, productLayout, productName,
          productPrice, productSaleCount, rootView_, storeLogo, storeRating, storeScoreRating,
          videoCollection, videoIntroduction, videoShare, videoWriteComment, videoZan);
    }
    // id still holds the id whose lookup failed, so getResourceName gives the readable name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
