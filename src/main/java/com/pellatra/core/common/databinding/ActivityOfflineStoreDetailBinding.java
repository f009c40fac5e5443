/*
 * Holds typed references to the views of the activity_offline_store_detail layout, whose root is a
 * ConstraintLayout. The inflate methods build the tree and pass its root to bind. bind finds each
 * of the 19 child views by ID, stops at the first one that is absent, and otherwise hands them all
 * to the constructor. Fields are final and set once, so a binding stays tied to the tree it was
 * created from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.AutoHeightViewPager;
import com.android.common.widget.RatingBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.hedan.textdrawablelibrary.TextViewDrawable;
import com.pellatra.core.common.R;
import com.youth.banner.Banner;

/**
 * getRoot fulfils the ViewBinding contract. Instances from inflate or bind exist only after all 19
 * lookups have succeeded.
 */
public final class ActivityOfflineStoreDetailBinding implements ViewBinding {
  /**
   * The layout's top view: the object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView receiveCard;

  @NonNull
  public final TextView receiveRedPacket;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView shareOfflineStore;

  @NonNull
  public final SlidingTabLayout slideTabLayout;

  /**
   * Typed as TextViewDrawable, not TextView. The view under store_address must be of that class,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final TextViewDrawable storeAddress;

  @NonNull
  public final Banner storeBanner;

  @NonNull
  public final TextView storeDesc;

  @NonNull
  public final LinearLayout storeDetailPic;

  @NonNull
  public final TextView storeDetailPicTitle;

  @NonNull
  public final TextView storeFavorite;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeOpenTime;

  @NonNull
  public final LinearLayout storeOpenTimeLayout;

  /**
   * RatingBar here is the imported com.android.common.widget class, not android.widget.RatingBar,
   * so code using this field must use that class's API.
   */
  @NonNull
  public final RatingBar storeScoreRating;

  @NonNull
  public final AutoHeightViewPager viewPager;

  public ActivityOfflineStoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView callPhone,
      @NonNull LinearLayout contentLayout, @NonNull TextView receiveCard,
      @NonNull TextView receiveRedPacket, @NonNull TextView score,
      @NonNull TextView shareOfflineStore, @NonNull SlidingTabLayout slideTabLayout,
      @NonNull TextViewDrawable storeAddress, @NonNull Banner storeBanner,
      @NonNull TextView storeDesc, @NonNull LinearLayout storeDetailPic,
      @NonNull TextView storeDetailPicTitle, @NonNull TextView storeFavorite,
      @NonNull TextView storeName, @NonNull TextView storeOpenTime,
      @NonNull LinearLayout storeOpenTimeLayout, @NonNull RatingBar storeScoreRating,
      @NonNull AutoHeightViewPager viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.callPhone = callPhone;
    this.contentLayout = contentLayout;
    this.receiveCard = receiveCard;
    this.receiveRedPacket = receiveRedPacket;
    this.score = score;
    this.shareOfflineStore = shareOfflineStore;
    this.slideTabLayout = slideTabLayout;
    this.storeAddress = storeAddress;
    this.storeBanner = storeBanner;
    this.storeDesc = storeDesc;
    this.storeDetailPic = storeDetailPic;
    this.storeDetailPicTitle = storeDetailPicTitle;
    this.storeFavorite = storeFavorite;
    this.storeName = storeName;
    this.storeOpenTime = storeOpenTime;
    this.storeOpenTimeLayout = storeOpenTimeLayout;
    this.storeScoreRating = storeScoreRating;
    this.viewPager = viewPager;
  }

  /**
   * Declared to return ConstraintLayout, narrowing ViewBinding.getRoot, so no cast is needed to
   * use it as a layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the root's layout params are not resolved
   * against a parent.
   */
  @NonNull
  public static ActivityOfflineStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's root, which bind needs. parent only
    // supplies layout params, and it must be non-null when attachToParent is true because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_offline_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose root is a ConstraintLayout containing all 19 IDs. A root of another class
   * fails at the cast before return.
   */
  @NonNull
  public static ActivityOfflineStoreDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out skips the return and reaches the throw, with id left at the ID that was not
    // found.
    missingId: {
      // Lookup order decides the report. For example, if both bottom_layout and view_pager are
      // missing, the message names only bottom_layout.
      id = R.id.bottom_layout;
      // A view of the wrong class under this ID throws ClassCastException on assignment, not the
      // missing-view error.
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.call_phone;
      ImageView callPhone = rootView.findViewById(id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.receive_card;
      TextView receiveCard = rootView.findViewById(id);
      if (receiveCard == null) {
        break missingId;
      }

      id = R.id.receive_red_packet;
      TextView receiveRedPacket = rootView.findViewById(id);
      if (receiveRedPacket == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.share_offline_store;
      TextView shareOfflineStore = rootView.findViewById(id);
      if (shareOfflineStore == null) {
        break missingId;
      }

      id = R.id.slide_tab_layout;
      SlidingTabLayout slideTabLayout = rootView.findViewById(id);
      if (slideTabLayout == null) {
        break missingId;
      }

      id = R.id.store_address;
      TextViewDrawable storeAddress = rootView.findViewById(id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_banner;
      Banner storeBanner = rootView.findViewById(id);
      if (storeBanner == null) {
        break missingId;
      }

      id = R.id.store_desc;
      TextView storeDesc = rootView.findViewById(id);
      if (storeDesc == null) {
        break missingId;
      }

      id = R.id.store_detail_pic;
      LinearLayout storeDetailPic = rootView.findViewById(id);
      if (storeDetailPic == null) {
        break missingId;
      }

      id = R.id.store_detail_pic_title;
      TextView storeDetailPicTitle = rootView.findViewById(id);
      if (storeDetailPicTitle == null) {
        break missingId;
      }

      id = R.id.store_favorite;
      TextView storeFavorite = rootView.findViewById(id);
      if (storeFavorite == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_open_time;
      TextView storeOpenTime = rootView.findViewById(id);
      if (storeOpenTime == null) {
        break missingId;
      }

      id = R.id.store_open_time_layout;
      LinearLayout storeOpenTimeLayout = rootView.findViewById(id);
      if (storeOpenTimeLayout == null) {
        break missingId;
      }

      id = R.id.store_score_rating;
      RatingBar storeScoreRating = rootView.findViewById(id);
      if (storeScoreRating == null) {
        break missingId;
      }

      id = R.id.view_pager;
      AutoHeightViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all 19 lookups found a view.
      return new ActivityOfflineStoreDetailBinding((ConstraintLayout) rootView, bottomLayout,
          callPhone, contentLayout, receiveCard, receiveRedPacket, score, shareOfflineStore,
          slideTabLayout, storeAddress, storeBanner, storeDesc, storeDetailPic, storeDetailPicTitle,
          storeFavorite, storeName, storeOpenTime, storeOpenTimeLayout, storeScoreRating, viewPager);
    }
    // getResourceName converts the int ID into its full resource name, such as one ending in
    // id/store_banner, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure, so callers never see a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
