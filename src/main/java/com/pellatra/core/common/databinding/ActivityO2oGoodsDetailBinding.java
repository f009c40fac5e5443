/*
 * Wraps the inflated goods-detail layout so a screen can reach its header, banner, favorite and
 * share icons, price, sales count, stock and description as typed fields. Both inflate overloads
 * lead to bind, which looks up each child id once on the given root. It then passes the results,
 * together with the root, to the constructor. Unlike the others, detailRoot is not looked up: it
 * is the root itself, so detailRoot and rootView refer to one object. A missing child stops
 * binding with a NullPointerException that names its id.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;
import com.youth.banner.Banner;

public final class ActivityO2oGoodsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view that bind searched, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View barStatus;

  /**
   * Holds the same RelativeLayout as rootView, because bind stores the root here instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout detailRoot;

  @NonNull
  public final TextView goodsDescription;

  @NonNull
  public final Banner goodsDetailBanner;

  @NonNull
  public final ImageView goodsDetailFavorite;

  @NonNull
  public final TextView goodsDetailName;

  @NonNull
  public final TextView goodsDetailSalePrice;

  @NonNull
  public final RelativeLayout goodsHead;

  @NonNull
  public final ImageView goodsShare;

  @NonNull
  public final View headBottomLine;

  @NonNull
  public final TextView saleCount;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView stock;

  public ActivityO2oGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull View barStatus, @NonNull RelativeLayout detailRoot,
      @NonNull TextView goodsDescription, @NonNull Banner goodsDetailBanner,
      @NonNull ImageView goodsDetailFavorite, @NonNull TextView goodsDetailName,
      @NonNull TextView goodsDetailSalePrice, @NonNull RelativeLayout goodsHead,
      @NonNull ImageView goodsShare, @NonNull View headBottomLine, @NonNull TextView saleCount,
      @NonNull NestedScrollView scrollView, @NonNull TextView stock) {
    this.rootView = rootView;
    this.back = back;
    this.barStatus = barStatus;
    this.detailRoot = detailRoot;
    this.goodsDescription = goodsDescription;
    this.goodsDetailBanner = goodsDetailBanner;
    this.goodsDetailFavorite = goodsDetailFavorite;
    this.goodsDetailName = goodsDetailName;
    this.goodsDetailSalePrice = goodsDetailSalePrice;
    this.goodsHead = goodsHead;
    this.goodsShare = goodsShare;
    this.headBottomLine = headBottomLine;
    this.saleCount = saleCount;
    this.scrollView = scrollView;
    this.stock = stock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityO2oGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityO2oGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_o2o_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityO2oGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out of this labelled block to the throw below. Because id is assigned
    // before each lookup, it still names the view that failed. For example, a missing goods_share
    // leaves id equal to R.id.goods_share.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bar_status;
      View barStatus = rootView.findViewById(id);
      if (barStatus == null) {
        break missingId;
      }

      // No lookup or null check happens for detailRoot, so a missing-view message can never name
      // it. The cast runs before the remaining lookups, so a root that is not a RelativeLayout
      // throws ClassCastException even if later views are missing too.
      RelativeLayout detailRoot = (RelativeLayout) rootView;

      id = R.id.goods_description;
      TextView goodsDescription = rootView.findViewById(id);
      if (goodsDescription == null) {
        break missingId;
      }

      id = R.id.goods_detail_banner;
      Banner goodsDetailBanner = rootView.findViewById(id);
      if (goodsDetailBanner == null) {
        break missingId;
      }

      id = R.id.goods_detail_favorite;
      ImageView goodsDetailFavorite = rootView.findViewById(id);
      if (goodsDetailFavorite == null) {
        break missingId;
      }

      id = R.id.goods_detail_name;
      TextView goodsDetailName = rootView.findViewById(id);
      if (goodsDetailName == null) {
        break missingId;
      }

      id = R.id.goods_detail_sale_price;
      TextView goodsDetailSalePrice = rootView.findViewById(id);
      if (goodsDetailSalePrice == null) {
        break missingId;
      }

      id = R.id.goods_head;
      RelativeLayout goodsHead = rootView.findViewById(id);
      if (goodsHead == null) {
        break missingId;
      }

      id = R.id.goods_share;
      ImageView goodsShare = rootView.findViewById(id);
      if (goodsShare == null) {
        break missingId;
      }

      id = R.id.head_bottom_line;
      View headBottomLine = rootView.findViewById(id);
      if (headBottomLine == null) {
        break missingId;
      }

      id = R.id.sale_count;
      TextView saleCount = rootView.findViewById(id);
      if (saleCount == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stock;
      TextView stock = rootView.findViewById(id);
      if (stock == null) {
        break missingId;
      }

      // Casting rootView again gives the same object already held in detailRoot, so those two
      // constructor arguments are identical.
      return new ActivityO2oGoodsDetailBinding((RelativeLayout) rootView, back, barStatus,
          detailRoot, goodsDescription, goodsDetailBanner, goodsDetailFavorite, goodsDetailName,
          goodsDetailSalePrice, goodsHead, goodsShare, headBottomLine, saleCount, scrollView, stock);
    }
    // getResourceName gives the package:type/entry form of the failed id, and that form is used in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
