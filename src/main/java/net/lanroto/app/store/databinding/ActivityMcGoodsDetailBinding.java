/*
 * Binds the goods detail layout to typed fields, each found by id under the RelativeLayout root: a
 * DragLayout, two FrameLayout containers, a LinearLayout and six text views. Both inflate
 * overloads inflate the layout and delegate to bind, which checks every lookup in order and throws
 * on the first id it cannot find. The root is exposed twice, as rootView and as detailRoot.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.drag.DragLayout;

import net.lanroto.app.store.R;

public final class ActivityMcGoodsDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView. bind assigns the root itself here rather than looking it up, so both
   * fields refer to one view when built through bind.
   */
  @NonNull
  public final RelativeLayout detailRoot;

  @NonNull
  public final FrameLayout dragGoodsInfo;

  @NonNull
  public final FrameLayout dragGoodsPhotoShow;

  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final TextView goodsDetailAddToCart;

  @NonNull
  public final LinearLayout goodsDetailBottom;

  @NonNull
  public final TextView goodsDetailBuyNow;

  @NonNull
  public final TextView goodsDetailCart;

  @NonNull
  public final TextView goodsDetailCustomerServer;

  @NonNull
  public final TextView goodsDetailFavorite;

  @NonNull
  public final TextView goodsDetailStore;

  /**
   * Assigns fields without checks. bind passes the same RelativeLayout as both rootView and
   * detailRoot.
   */
  public ActivityMcGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailRoot, @NonNull FrameLayout dragGoodsInfo,
      @NonNull FrameLayout dragGoodsPhotoShow, @NonNull DragLayout dragLayout,
      @NonNull TextView goodsDetailAddToCart, @NonNull LinearLayout goodsDetailBottom,
      @NonNull TextView goodsDetailBuyNow, @NonNull TextView goodsDetailCart,
      @NonNull TextView goodsDetailCustomerServer, @NonNull TextView goodsDetailFavorite,
      @NonNull TextView goodsDetailStore) {
    this.rootView = rootView;
    this.detailRoot = detailRoot;
    this.dragGoodsInfo = dragGoodsInfo;
    this.dragGoodsPhotoShow = dragGoodsPhotoShow;
    this.dragLayout = dragLayout;
    this.goodsDetailAddToCart = goodsDetailAddToCart;
    this.goodsDetailBottom = goodsDetailBottom;
    this.goodsDetailBuyNow = goodsDetailBuyNow;
    this.goodsDetailCart = goodsDetailCart;
    this.goodsDetailCustomerServer = goodsDetailCustomerServer;
    this.goodsDetailFavorite = goodsDetailFavorite;
    this.goodsDetailStore = goodsDetailStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMcGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMcGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; the add happens below. With a null
    // parent, that add throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mc_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMcGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and outside the missing-id handling. A root that isn't a
      // RelativeLayout therefore throws ClassCastException instead of the missing-view message.
      RelativeLayout detailRoot = (RelativeLayout) rootView;

      // From here on, each id is stored before its lookup, so a break leaves id on the first view
      // not found. For example, if goods_detail_buy_now is absent, id is R.id.goods_detail_buy_now
      // and the lookups after it never run.
      id = R.id.drag_goods_info;
      FrameLayout dragGoodsInfo = rootView.findViewById(id);
      if (dragGoodsInfo == null) {
        break missingId;
      }

      id = R.id.drag_goods_photo_show;
      FrameLayout dragGoodsPhotoShow = rootView.findViewById(id);
      if (dragGoodsPhotoShow == null) {
        break missingId;
      }

      id = R.id.dragLayout;
      DragLayout dragLayout = rootView.findViewById(id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.goods_detail_add_to_cart;
      TextView goodsDetailAddToCart = rootView.findViewById(id);
      if (goodsDetailAddToCart == null) {
        break missingId;
      }

      id = R.id.goods_detail_bottom;
      LinearLayout goodsDetailBottom = rootView.findViewById(id);
      if (goodsDetailBottom == null) {
        break missingId;
      }

      id = R.id.goods_detail_buy_now;
      TextView goodsDetailBuyNow = rootView.findViewById(id);
      if (goodsDetailBuyNow == null) {
        break missingId;
      }

      id = R.id.goods_detail_cart;
      TextView goodsDetailCart = rootView.findViewById(id);
      if (goodsDetailCart == null) {
        break missingId;
      }

      id = R.id.goods_detail_customer_server;
      TextView goodsDetailCustomerServer = rootView.findViewById(id);
      if (goodsDetailCustomerServer == null) {
        break missingId;
      }

      id = R.id.goods_detail_favorite;
      TextView goodsDetailFavorite = rootView.findViewById(id);
      if (goodsDetailFavorite == null) {
        break missingId;
      }

      id = R.id.goods_detail_store;
      TextView goodsDetailStore = rootView.findViewById(id);
      if (goodsDetailStore == null) {
        break missingId;
      }

      // The root is passed twice: once cast again as rootView, and once as the detailRoot already
      // cast above.
      return new ActivityMcGoodsDetailBinding((RelativeLayout) rootView, detailRoot, dragGoodsInfo,
          dragGoodsPhotoShow, dragLayout, goodsDetailAddToCart, goodsDetailBottom, goodsDetailBuyNow,
          goodsDetailCart, goodsDetailCustomerServer, goodsDetailFavorite, goodsDetailStore);
    }
    // Only reachable through a break. The id left from the failed step is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
