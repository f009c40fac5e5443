/*
 * Links the goods detail screen to its views: twenty-one fields are found by id, and nine views
 * get debounced click handlers that call one of three activity methods. Each click view is
 * recorded so that unbind can strip the listeners after nulling the fields. Several views are both
 * a field and a click source, such as back, favorite, cart, add to cart and buy now.
 */
package net.lanroto.app.store.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.common.widget.DrawableTextView;
import com.android.common.widget.ScrollListView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  public GoodsDetailActivity target;

  /** The views bound to a click method. */
  public List<View> clickViews = new ArrayList<>();

  /**
   * Uses the window's decor view as the root, so setContentView must already have run or every
   * required lookup throws.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or holds another view type; the quoted name goes
    // into the error message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.detailRoot = Utils.findRequiredViewAsType(source, R.id.detailRoot, "field 'detailRoot'", RelativeLayout.class);
    target.headRoot = Utils.findRequiredViewAsType(source, R.id.goods_head, "field 'headRoot'", RelativeLayout.class);
    target.mLine = Utils.findRequiredViewAsType(source, R.id.head_bottom_line, "field 'mLine'", View.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.goods_share, "field 'mShare'", ImageView.class);
    target.mFavorite = Utils.findRequiredViewAsType(source, R.id.goods_detail_favorite, "field 'mFavorite'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.goods_detail_banner, "field 'mBanner'", Banner.class);
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.goods_detail_name, "field 'mGoodsName'", TextView.class);
    target.mGoodsHotDes = Utils.findRequiredViewAsType(source, R.id.goods_detail_hot_description, "field 'mGoodsHotDes'", TextView.class);
    target.mGoodsSalePrice = Utils.findRequiredViewAsType(source, R.id.goods_detail_sale_price, "field 'mGoodsSalePrice'", TextView.class);
    target.mGoodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_detail_price, "field 'mGoodsPrice'", TextView.class);
    target.mSalePromotion = Utils.findRequiredViewAsType(source, R.id.sale_promotion, "field 'mSalePromotion'", TextView.class);
    target.mSaleCount = Utils.findRequiredViewAsType(source, R.id.sale_count, "field 'mSaleCount'", TextView.class);
    target.mDeduction = Utils.findRequiredViewAsType(source, R.id.deduction, "field 'mDeduction'", TextView.class);
    target.mEvaluateCount = Utils.findRequiredViewAsType(source, R.id.evaluate_count, "field 'mEvaluateCount'", TextView.class);
    target.mEvaluateList = Utils.findRequiredViewAsType(source, R.id.evaluate_list, "field 'mEvaluateList'", ScrollListView.class);
    target.mShopCartCount = Utils.findRequiredViewAsType(source, R.id.goods_detail_cart, "field 'mShopCartCount'", DrawableTextView.class);
    target.mOffsetPrice = Utils.findRequiredViewAsType(source, R.id.offset_price, "field 'mOffsetPrice'", TextView.class);
    target.mAddToCart = Utils.findRequiredViewAsType(source, R.id.goods_detail_add_to_cart, "field 'mAddToCart'", TextView.class);
    target.mBuyNow = Utils.findRequiredViewAsType(source, R.id.goods_detail_buy_now, "field 'mBuyNow'", TextView.class);
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable has run, so
    // a fast double tap calls the handler once. The flag is shared, so a tap on another debounced
    // view in that window is dropped too.
    click(source, R.id.back, "method 'onHeadViewClick'", new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadViewClick(p0);
      }
    });
    // Three views share onDetailClick; the handler receives the clicked view, which is what lets
    // it tell them apart.
    click(source, R.id.goods_detail, "method 'onDetailClick'", new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailClick(p0);
      }
    });
    click(source, R.id.goods_detail_customer_server, "method 'onDetailClick'", new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailClick(p0);
      }
    });
    click(source, R.id.promote_shop, "method 'onDetailClick'", new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailClick(p0);
      }
    });
    // Five views share onLoginViewClick: favorite, cart, add to cart, buy now and buy to gift.
    click(source, R.id.goods_detail_favorite, "method 'onLoginViewClick'", new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginViewClick(p0);
      }
    });
    click(source, R.id.goods_detail_cart, "method 'onLoginViewClick'", new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginViewClick(p0);
      }
    });
    click(source, R.id.goods_detail_add_to_cart, "method 'onLoginViewClick'", new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginViewClick(p0);
      }
    });
    click(source, R.id.goods_detail_buy_now, "method 'onLoginViewClick'", new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginViewClick(p0);
      }
    });
    // goods_detail_buy_to_gift has no field; it is only looked up for its click.
    click(source, R.id.goods_detail_buy_to_gift, "method 'onLoginViewClick'", new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginViewClick(p0);
      }
    });
  }

  /**
   * Finds the view or throws with the method name given in who, sets the listener, and keeps the
   * view for unbind.
   */
  private void click(View source, int id, String who, View.OnClickListener listener) {
    View view = Utils.findRequiredView(source, id, who);
    view.setOnClickListener(listener);
    // Without this record, unbind could not reach the listeners, which hold the activity.
    clickViews.add(view);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws at the check above.
    this.target = null;

    target.scrollView = null;
    target.detailRoot = null;
    target.headRoot = null;
    target.mLine = null;
    target.mBack = null;
    target.mShare = null;
    target.mFavorite = null;
    target.mBanner = null;
    target.mGoodsName = null;
    target.mGoodsHotDes = null;
    target.mGoodsSalePrice = null;
    target.mGoodsPrice = null;
    target.mSalePromotion = null;
    target.mSaleCount = null;
    target.mDeduction = null;
    target.mEvaluateCount = null;
    target.mEvaluateList = null;
    target.mShopCartCount = null;
    target.mOffsetPrice = null;
    target.mAddToCart = null;
    target.mBuyNow = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // alive.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Emptying the list leaves the binding holding no views after unbind.
    clickViews.clear();
  }
}
