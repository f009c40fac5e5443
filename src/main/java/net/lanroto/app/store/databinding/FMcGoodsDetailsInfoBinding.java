/*
 * Binds the f_mc_goods_details_info layout, rooted at a DragBottomScrollView, to eight typed
 * references: a LinearLayout, a Banner and six TextViews. Either inflate overload creates the tree
 * and passes its root to bind, which resolves each view by ID in field order. The first failed
 * lookup ends the search and is reported by resource name. A binding is built only when all eight
 * lookups succeed, so none of its fields is ever null.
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

import com.android.common.widget.drag.DragBottomScrollView;
import com.youth.banner.Banner;

import net.lanroto.app.store.R;

public final class FMcGoodsDetailsInfoBinding implements ViewBinding {
  @NonNull
  public final DragBottomScrollView rootView;

  /**
   * Found as a plain LinearLayout; none of its children are bound here.
   */
  @NonNull
  public final LinearLayout couponsRoot;

  /**
   * The generic findViewById assignment throws ClassCastException if the view with this ID is not
   * a Banner.
   */
  @NonNull
  public final Banner goodsDetailBanner;

  @NonNull
  public final TextView goodsDetailCategory;

  @NonNull
  public final TextView goodsDetailEvaluate;

  @NonNull
  public final TextView goodsDetailHotDescription;

  @NonNull
  public final TextView goodsDetailName;

  @NonNull
  public final TextView goodsDetailPrice;

  @NonNull
  public final TextView goodsDetailSalePrice;

  public FMcGoodsDetailsInfoBinding(@NonNull DragBottomScrollView rootView,
      @NonNull LinearLayout couponsRoot, @NonNull Banner goodsDetailBanner,
      @NonNull TextView goodsDetailCategory, @NonNull TextView goodsDetailEvaluate,
      @NonNull TextView goodsDetailHotDescription, @NonNull TextView goodsDetailName,
      @NonNull TextView goodsDetailPrice, @NonNull TextView goodsDetailSalePrice) {
    this.rootView = rootView;
    this.couponsRoot = couponsRoot;
    this.goodsDetailBanner = goodsDetailBanner;
    this.goodsDetailCategory = goodsDetailCategory;
    this.goodsDetailEvaluate = goodsDetailEvaluate;
    this.goodsDetailHotDescription = goodsDetailHotDescription;
    this.goodsDetailName = goodsDetailName;
    this.goodsDetailPrice = goodsDetailPrice;
    this.goodsDetailSalePrice = goodsDetailSalePrice;
  }

  @Override
  @NonNull
  public DragBottomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FMcGoodsDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMcGoodsDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never lets the inflater attach it;
    // attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.f_mc_goods_details_info, parent, false);
    // Skipped when attachToParent is false, so parent may then be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMcGoodsDetailsInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path. break skips the constructor
    // call and drops to the exception below, with id still set to the failing view.
    missingId: {
      id = R.id.coupons_root;
      LinearLayout couponsRoot = rootView.findViewById(id);
      if (couponsRoot == null) {
        break missingId;
      }

      id = R.id.goods_detail_banner;
      Banner goodsDetailBanner = rootView.findViewById(id);
      if (goodsDetailBanner == null) {
        break missingId;
      }

      id = R.id.goods_detail_category;
      TextView goodsDetailCategory = rootView.findViewById(id);
      if (goodsDetailCategory == null) {
        break missingId;
      }

      id = R.id.goods_detail_evaluate;
      TextView goodsDetailEvaluate = rootView.findViewById(id);
      if (goodsDetailEvaluate == null) {
        break missingId;
      }

      id = R.id.goods_detail_hot_description;
      TextView goodsDetailHotDescription = rootView.findViewById(id);
      if (goodsDetailHotDescription == null) {
        break missingId;
      }

      id = R.id.goods_detail_name;
      TextView goodsDetailName = rootView.findViewById(id);
      if (goodsDetailName == null) {
        break missingId;
      }

      id = R.id.goods_detail_price;
      TextView goodsDetailPrice = rootView.findViewById(id);
      if (goodsDetailPrice == null) {
        break missingId;
      }

      // Last lookup. If only this view is absent, the exception names goods_detail_sale_price
      // after seven successful finds.
      id = R.id.goods_detail_sale_price;
      TextView goodsDetailSalePrice = rootView.findViewById(id);
      if (goodsDetailSalePrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a DragBottomScrollView and throws ClassCastException
      // for any other root type.
      return new FMcGoodsDetailsInfoBinding((DragBottomScrollView) rootView, couponsRoot,
          goodsDetailBanner, goodsDetailCategory, goodsDetailEvaluate, goodsDetailHotDescription,
          goodsDetailName, goodsDetailPrice, goodsDetailSalePrice);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
