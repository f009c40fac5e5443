/*
 * Inflates the full-screen native ad item layout, or wraps a view inflated elsewhere, and keeps
 * final typed references to its root and fourteen child views. Both inflate overloads hand the
 * inflated root to bind. bind looks up each child by id in a fixed order, casts the root, and only
 * then calls the constructor. If any lookup fails, it throws instead of returning, so a binding it
 * returns always has every field set. Callers read the views through the public fields, or through
 * getRoot for the top-level container.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.CircleProgress;
import com.pellatra.core.common.R;
import com.pellatra.core.common.ad.NativeADUnifiedAdInfoView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public final class ItemNativeUnifiedAdFullScreenBinding implements ViewBinding {
  /**
   * Root of the layout. bind fills it by casting the view it was given, so it is the same object
   * as nativeAdContainer.
   */
  @NonNull
  public final NativeAdContainer rootView;

  @NonNull
  public final RelativeLayout adInfoContainer;

  @NonNull
  public final NativeADUnifiedAdInfoView adInfoView;

  @NonNull
  public final RelativeLayout customContainer;

  @NonNull
  public final MediaView gdtMediaView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final FrameLayout layoutGuZhong;

  @NonNull
  public final CircleProgress mCircleProgress;

  @NonNull
  public final LinearLayout native3img;

  @NonNull
  public final LinearLayout native3imgAdContainer;

  @NonNull
  public final TextView native3imgDesc;

  @NonNull
  public final TextView native3imgTitle;

  /**
   * Same reference as rootView, because bind passes one cast root for both arguments.
   */
  @NonNull
  public final NativeAdContainer nativeAdContainer;

  /**
   * Stores each reference as given, with no lookup or null check. bind is the path that confirms
   * every view exists before calling it.
   */
  public ItemNativeUnifiedAdFullScreenBinding(@NonNull NativeAdContainer rootView,
      @NonNull RelativeLayout adInfoContainer, @NonNull NativeADUnifiedAdInfoView adInfoView,
      @NonNull RelativeLayout customContainer, @NonNull MediaView gdtMediaView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView imgPoster, @NonNull FrameLayout layoutGuZhong,
      @NonNull CircleProgress mCircleProgress, @NonNull LinearLayout native3img,
      @NonNull LinearLayout native3imgAdContainer, @NonNull TextView native3imgDesc,
      @NonNull TextView native3imgTitle, @NonNull NativeAdContainer nativeAdContainer) {
    this.rootView = rootView;
    this.adInfoContainer = adInfoContainer;
    this.adInfoView = adInfoView;
    this.customContainer = customContainer;
    this.gdtMediaView = gdtMediaView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgPoster = imgPoster;
    this.layoutGuZhong = layoutGuZhong;
    this.mCircleProgress = mCircleProgress;
    this.native3img = native3img;
    this.native3imgAdContainer = native3imgAdContainer;
    this.native3imgDesc = native3imgDesc;
    this.native3imgTitle = native3imgTitle;
    this.nativeAdContainer = nativeAdContainer;
  }

  /**
   * Narrows the ViewBinding return type so callers get the ad container without casting.
   */
  @Override
  @NonNull
  public NativeAdContainer getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater creates no LayoutParams from the root's layout_ attributes
   * until the view is added somewhere.
   */
  @NonNull
  public static ItemNativeUnifiedAdFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeUnifiedAdFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its LayoutParams are generated for the root. attachToRoot stays
    // false so that adding is left to the next step and skipped when attachToParent is false.
    View root = inflater.inflate(R.layout.item_native_unified_ad_full_screen, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemNativeUnifiedAdFullScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each id is assigned before its lookup, so when a lookup returns null, id still holds that
    // view's id for the message below. Lookups run in this order, so when several views are absent
    // only the first is reported. For example, with both img_2 and img_poster absent, the message
    // names img_2 and img_poster is never searched.
    missingId: {
      id = R.id.ad_info_container;
      RelativeLayout adInfoContainer = rootView.findViewById(id);
      if (adInfoContainer == null) {
        break missingId;
      }

      id = R.id.ad_info_view;
      NativeADUnifiedAdInfoView adInfoView = rootView.findViewById(id);
      if (adInfoView == null) {
        break missingId;
      }

      id = R.id.custom_container;
      RelativeLayout customContainer = rootView.findViewById(id);
      if (customContainer == null) {
        break missingId;
      }

      id = R.id.gdt_media_view;
      MediaView gdtMediaView = rootView.findViewById(id);
      if (gdtMediaView == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.layoutGuZhong;
      FrameLayout layoutGuZhong = rootView.findViewById(id);
      if (layoutGuZhong == null) {
        break missingId;
      }

      id = R.id.mCircleProgress;
      CircleProgress mCircleProgress = rootView.findViewById(id);
      if (mCircleProgress == null) {
        break missingId;
      }

      id = R.id.native_3img;
      LinearLayout native3img = rootView.findViewById(id);
      if (native3img == null) {
        break missingId;
      }

      id = R.id.native_3img_ad_container;
      LinearLayout native3imgAdContainer = rootView.findViewById(id);
      if (native3imgAdContainer == null) {
        break missingId;
      }

      id = R.id.native_3img_desc;
      TextView native3imgDesc = rootView.findViewById(id);
      if (native3imgDesc == null) {
        break missingId;
      }

      id = R.id.native_3img_title;
      TextView native3imgTitle = rootView.findViewById(id);
      if (native3imgTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // root given to bind is not a NativeAdContainer.
      NativeAdContainer nativeAdContainer = (NativeAdContainer) rootView;

      return new ItemNativeUnifiedAdFullScreenBinding(nativeAdContainer, adInfoContainer,
          adInfoView, customContainer, gdtMediaView, img1, img2, img3, imgPoster, layoutGuZhong,
          mCircleProgress, native3img, native3imgAdContainer, native3imgDesc, native3imgTitle,
          nativeAdContainer);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception rather than a null field, so no caller
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
